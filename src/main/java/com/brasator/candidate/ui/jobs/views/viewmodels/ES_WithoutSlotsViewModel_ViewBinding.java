/*
 * Generated ButterKnife binder. The constructor finds the apply and dismiss buttons in the source
 * view and stores them on the target view model, and unbind clears them. The two ids come from
 * different R classes.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.employee.aasaanjobsemployee.R;

public class ES_WithoutSlotsViewModel_ViewBinding implements Unbinder {
  private ES_WithoutSlotsViewModel target;

  @UiThread
  public ES_WithoutSlotsViewModel_ViewBinding(ES_WithoutSlotsViewModel target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or its view is not a Button.
    target.btApply = Utils.findRequiredViewAsType(source, R.id.bt_apply, "field 'btApply'", Button.class);
    target.btDismiss = Utils.findRequiredViewAsType(source, com.brasator.candidate.R.id.bt_dismiss, "field 'btDismiss'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ES_WithoutSlotsViewModel target = this.target;
    // Unbind works once; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btApply = null;
    target.btDismiss = null;
  }
}
