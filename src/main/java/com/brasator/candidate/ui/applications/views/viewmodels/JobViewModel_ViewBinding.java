/*
 * Fills JobViewModel's textViews list with the tv_org and tv_fa views of the source view, in that
 * order, failing at construction if either is missing or is not a TextView. unbind nulls the list
 * and the target, and a repeated unbind throws IllegalStateException.
 */
package com.brasator.candidate.ui.applications.views.viewmodels;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.employee.aasaanjobsemployee.R;

public class JobViewModel_ViewBinding implements Unbinder {
  private JobViewModel target;

  @UiThread
  public JobViewModel_ViewBinding(JobViewModel target, View source) {
    this.target = target;

    // listFilteringNull drops null entries, although both lookups here are required ones.
    target.textViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_org, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, com.brasator.candidate.R.id.tv_fa, "field 'textViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    JobViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViews = null;
  }
}
