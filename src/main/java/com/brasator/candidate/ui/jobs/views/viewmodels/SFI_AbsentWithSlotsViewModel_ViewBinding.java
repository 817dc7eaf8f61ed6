/*
 * Connects an SFI_AbsentWithSlotsViewModel to its layout by finding the Button with id
 * bt_reschedule and storing it in button; unbind clears it and may run only once.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class SFI_AbsentWithSlotsViewModel_ViewBinding implements Unbinder {
  private SFI_AbsentWithSlotsViewModel target;

  @UiThread
  public SFI_AbsentWithSlotsViewModel_ViewBinding(SFI_AbsentWithSlotsViewModel target, View source) {
    this.target = target;

    target.button = Utils.findRequiredViewAsType(source, R.id.bt_reschedule, "field 'button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SFI_AbsentWithSlotsViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field releases the view so the view model does not hold on to the layout after
    // unbinding.
    target.button = null;
  }
}
