/*
 * Fills ApplicationsViewModel's rvInterviews field from the rv_applications view inside the source
 * view, failing at construction if that view is missing or is not a RecyclerView. unbind nulls the
 * field and the target, and a second unbind throws IllegalStateException.
 */
package com.brasator.candidate.ui.applications.views.viewmodels;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class ApplicationsViewModel_ViewBinding implements Unbinder {
  private ApplicationsViewModel target;

  @UiThread
  public ApplicationsViewModel_ViewBinding(ApplicationsViewModel target, View source) {
    this.target = target;

    target.rvInterviews = Utils.findRequiredViewAsType(source, R.id.rv_applications, "field 'rvInterviews'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplicationsViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInterviews = null;
  }
}
