/*
 * Connects an SFI_CancelledWithSlotsViewModel to its layout by finding the Button with id
 * bt_reschedule and storing it in button; unbind clears it and throws on a second call.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class SFI_CancelledWithSlotsViewModel_ViewBinding implements Unbinder {
  private SFI_CancelledWithSlotsViewModel target;

  @UiThread
  public SFI_CancelledWithSlotsViewModel_ViewBinding(SFI_CancelledWithSlotsViewModel target, View source) {
    this.target = target;

    target.button = Utils.findRequiredViewAsType(source, R.id.bt_reschedule, "field 'button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SFI_CancelledWithSlotsViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view reference needs clearing; rescheduleSubject belongs to the view model itself.
    target.button = null;
  }
}
