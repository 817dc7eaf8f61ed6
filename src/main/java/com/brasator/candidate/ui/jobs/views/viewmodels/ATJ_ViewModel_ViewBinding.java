/*
 * Finds the bt_not_joining button in the given root, stores it in the view model's button field,
 * and nulls that field on unbind, which throws if called a second time.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class ATJ_ViewModel_ViewBinding implements Unbinder {
  /**
   * Cleared by the first unbind; a null here marks the bindings as already released.
   */
  private ATJ_ViewModel target;

  @UiThread
  public ATJ_ViewModel_ViewBinding(ATJ_ViewModel target, View source) {
    this.target = target;

    target.button = Utils.findRequiredViewAsType(source, R.id.bt_not_joining, "field 'button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ATJ_ViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;
  }
}
