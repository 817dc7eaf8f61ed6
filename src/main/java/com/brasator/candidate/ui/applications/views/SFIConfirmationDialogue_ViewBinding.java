/*
 * Binds the dialogue's OK view to its onOkclicked handler and removes that binding again on
 * unbind.
 */
package com.brasator.candidate.ui.applications.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class SFIConfirmationDialogue_ViewBinding implements Unbinder {
  private SFIConfirmationDialogue target;

  private View tvOk;

  @UiThread
  public SFIConfirmationDialogue_ViewBinding(final SFIConfirmationDialogue target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onOkclicked'");
    tvOk = view;
    // Debouncing listener, so a burst of rapid taps on OK does not run the handler several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onOkclicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvOk.setOnClickListener(null);
    tvOk = null;
  }
}
