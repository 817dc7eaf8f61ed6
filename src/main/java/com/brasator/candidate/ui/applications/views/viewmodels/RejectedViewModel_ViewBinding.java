/*
 * Fills RejectedViewModel's textViews list with the tv_org, tv_fa and tv_location views of the
 * source view, in that order, failing at construction if any is missing or is not a TextView.
 * unbind nulls the list and the target.
 */
package com.brasator.candidate.ui.applications.views.viewmodels;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.employee.aasaanjobsemployee.R;

public class RejectedViewModel_ViewBinding implements Unbinder {
  private RejectedViewModel target;

  @UiThread
  public RejectedViewModel_ViewBinding(RejectedViewModel target, View source) {
    this.target = target;

    target.textViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_org, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, com.brasator.candidate.R.id.tv_fa, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'textViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    RejectedViewModel target = this.target;
    // Clearing target first makes a second unbind throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViews = null;
  }
}
