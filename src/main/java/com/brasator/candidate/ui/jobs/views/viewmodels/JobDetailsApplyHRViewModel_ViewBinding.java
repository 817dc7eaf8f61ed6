/*
 * Connects a JobDetailsApplyHRViewModel to its layout. The constructor finds the required bt_apply
 * and bt_call_hr buttons and stores them as a list in that order. unbind clears the list and the
 * target, and throws if the bindings were already cleared.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.employee.aasaanjobsemployee.R;

public class JobDetailsApplyHRViewModel_ViewBinding implements Unbinder {
  private JobDetailsApplyHRViewModel target;

  @UiThread
  public JobDetailsApplyHRViewModel_ViewBinding(JobDetailsApplyHRViewModel target, View source) {
    this.target = target;

    target.buttons = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.bt_apply, "field 'buttons'", Button.class),
        Utils.findRequiredViewAsType(source, com.brasator.candidate.R.id.bt_call_hr, "field 'buttons'", Button.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    JobDetailsApplyHRViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttons = null;
  }
}
