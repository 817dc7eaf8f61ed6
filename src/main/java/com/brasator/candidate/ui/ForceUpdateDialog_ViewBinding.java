/*
 * Binds ForceUpdateDialog's update button to its onUpdateClick handler and removes that link again
 * in unbind. Only the button is bound, so no field of the dialog is touched. The view is kept so
 * unbind can clear its listener, and a second unbind throws because target is already null.
 */
package com.brasator.candidate.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class ForceUpdateDialog_ViewBinding implements Unbinder {
  private ForceUpdateDialog target;

  private View view2131361935;

  @UiThread
  public ForceUpdateDialog_ViewBinding(ForceUpdateDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_update, "method 'onUpdateClick'");
    view2131361935 = view;
    // The debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForceUpdateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    view2131361935.setOnClickListener(null);
    view2131361935 = null;
  }
}
