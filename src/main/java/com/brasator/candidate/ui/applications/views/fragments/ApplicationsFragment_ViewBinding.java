/*
 * Attaches a debounced click listener to the empty-state text view that calls the fragment's
 * startApplying, and removes it on unbind. The view is kept in a field only so unbind can detach
 * that listener.
 */
package com.brasator.candidate.ui.applications.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class ApplicationsFragment_ViewBinding implements Unbinder {
  private ApplicationsFragment target;

  private View tvNoApplications;

  @UiThread
  public ApplicationsFragment_ViewBinding(final ApplicationsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_no_applications, "method 'startApplying'");
    tvNoApplications = view;
    // DebouncingOnClickListener ignores clicks arriving in quick succession, so a fast double tap
    // starts the job search activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startApplying();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvNoApplications.setOnClickListener(null);
    tvNoApplications = null;
  }
}
