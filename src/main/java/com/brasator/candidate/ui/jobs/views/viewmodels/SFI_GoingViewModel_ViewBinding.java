/*
 * Connects an SFI_GoingViewModel to its layout by finding the Button with id bt_not_going and
 * storing it in button; unbind clears it and rejects a second call.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.employee.aasaanjobsemployee.R;

public class SFI_GoingViewModel_ViewBinding implements Unbinder {
  private SFI_GoingViewModel target;

  @UiThread
  public SFI_GoingViewModel_ViewBinding(SFI_GoingViewModel target, View source) {
    this.target = target;

    target.button = Utils.findRequiredViewAsType(source, R.id.bt_not_going, "field 'button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SFI_GoingViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the target no longer references the button view.
    target.button = null;
  }
}
