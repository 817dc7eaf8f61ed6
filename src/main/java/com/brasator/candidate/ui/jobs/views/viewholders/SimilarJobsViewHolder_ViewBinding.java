/*
 * Fills SimilarJobsViewHolder.textViews with its three text views from a given root view, and
 * nulls the list on unbind, which may run only once per binding.
 */
package com.brasator.candidate.ui.jobs.views.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class SimilarJobsViewHolder_ViewBinding implements Unbinder {
  private SimilarJobsViewHolder target;

  @UiThread
  public SimilarJobsViewHolder_ViewBinding(SimilarJobsViewHolder target, View source) {
    this.target = target;

    // List order matches the holder's annotation: title at index 0, organization at 1 and location
    // at 2.
    target.textViews = Utils.listFilteringNull(
        Utils.<TextView>findRequiredViewAsType(source, R.id.tv_title, "field 'textViews'", TextView.class),
        Utils.<TextView>findRequiredViewAsType(source, com.brasator.employee.aasaanjobsemployee.R.id.tv_org, "field 'textViews'", TextView.class),
        Utils.<TextView>findRequiredViewAsType(source, com.brasator.employee.aasaanjobsemployee.R.id.tv_location, "field 'textViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    SimilarJobsViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViews = null;
  }
}
