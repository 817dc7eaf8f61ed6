/*
 * Wires the dialog's OK view to onOkClicked and undoes it on unbind; only the click handler is
 * bound and no dialog fields are assigned.
 */
package com.brasator.candidate.ui.settings.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class SuccessModalDialog_ViewBinding implements Unbinder {
  private SuccessModalDialog target;

  private View okSubmitView;

  @UiThread
  public SuccessModalDialog_ViewBinding(final SuccessModalDialog target, View source) {
    this.target = target;

    View view;
    // The required lookup throws if tv_ok_submit is absent, so a layout without the OK view fails
    // at bind time.
    view = Utils.findRequiredView(source, R.id.tv_ok_submit, "method 'onOkClicked'");
    okSubmitView = view;
    // Debounced, so a quick double tap calls onOkClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onOkClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuccessModalDialog target = this.target;
    // A second unbind throws; removing the click listener stops the view from referencing the
    // dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    okSubmitView.setOnClickListener(null);
    okSubmitView = null;
  }
}
