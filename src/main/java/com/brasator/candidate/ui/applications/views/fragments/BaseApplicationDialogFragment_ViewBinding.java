/*
 * Fills the dialog's textViews list with its title and organization views, found by id under the
 * given root, and clears the list on unbind. Both lookups must succeed or construction throws, and
 * unbind may be called only once.
 */
package com.brasator.candidate.ui.applications.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class BaseApplicationDialogFragment_ViewBinding implements Unbinder {
  private BaseApplicationDialogFragment target;

  @UiThread
  public BaseApplicationDialogFragment_ViewBinding(BaseApplicationDialogFragment target,
      View source) {
    this.target = target;

    // listFilteringNull builds the list from the two views in order, title first then
    // organization, leaving out any null entry.
    target.textViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, com.brasator.employee.aasaanjobsemployee.R.id.tv_org, "field 'textViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseApplicationDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail with the state exception above.
    this.target = null;

    target.textViews = null;
  }
}
