/*
 * Binds the fragment's two RecyclerView fields to the rv_dates and rv_slices views inside the
 * given root, and clears them again on unbind.
 */
package com.brasator.candidate.ui.applications.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class InterviewDateTimeFragment_ViewBinding implements Unbinder {
  private InterviewDateTimeFragment target;

  @UiThread
  public InterviewDateTimeFragment_ViewBinding(InterviewDateTimeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the view is missing or is not a
    // RecyclerView.
    target.rvDates = Utils.findRequiredViewAsType(source, R.id.rv_dates, "field 'rvDates'", RecyclerView.class);
    target.rvSlices = Utils.findRequiredViewAsType(source, R.id.rv_slices, "field 'rvSlices'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterviewDateTimeFragment target = this.target;
    // Unbinding is allowed only once; the target is dropped before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDates = null;
    target.rvSlices = null;
  }
}
