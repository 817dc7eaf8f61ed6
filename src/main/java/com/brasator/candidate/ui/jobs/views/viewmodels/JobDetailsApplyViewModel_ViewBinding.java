/*
 * Binds the apply button of a JobDetailsApplyViewModel to the view with id bt_apply inside the
 * given source view, and clears that field again on unbind.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.employee.aasaanjobsemployee.R;

public class JobDetailsApplyViewModel_ViewBinding implements Unbinder {
  private JobDetailsApplyViewModel target;

  @UiThread
  public JobDetailsApplyViewModel_ViewBinding(JobDetailsApplyViewModel target, View source) {
    this.target = target;

    target.apply = Utils.findRequiredViewAsType(source, R.id.bt_apply, "field 'apply'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobDetailsApplyViewModel target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.apply = null;
  }
}
