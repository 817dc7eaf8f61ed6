/*
 * Fills SFI_MarkAttendanceViewModel's buttons list with the absent and present buttons found in
 * the source view; unbind clears the list and fails if called twice.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class SFI_MarkAttendanceViewModel_ViewBinding implements Unbinder {
  private SFI_MarkAttendanceViewModel target;

  @UiThread
  public SFI_MarkAttendanceViewModel_ViewBinding(SFI_MarkAttendanceViewModel target, View source) {
    this.target = target;

    // Both lookups are required, so neither can be null, and the list always holds absent at index
    // 0 and present at index 1.
    target.buttons = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.bt_absent, "field 'buttons'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.bt_present, "field 'buttons'", Button.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    SFI_MarkAttendanceViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttons = null;
  }
}
