/*
 * Wires RecommendedUpdateDialog's cancel and update buttons to onCancelClick and onUpdateClick
 * through debouncing listeners that drop rapid repeat taps. Both button views are kept so unbind
 * can detach their listeners, and no dialog fields are assigned. unbind clears target first, so a
 * second call throws IllegalStateException.
 */
package com.brasator.candidate.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class RecommendedUpdateDialog_ViewBinding implements Unbinder {
  private RecommendedUpdateDialog target;

  private View view2131361874;

  private View view2131361935;

  @UiThread
  public RecommendedUpdateDialog_ViewBinding(final RecommendedUpdateDialog target, View source) {
    this.target = target;

    View view;
    // The local view is reused for each button; the kept fields hold the references that unbind
    // needs.
    view = Utils.findRequiredView(source, R.id.bt_cancel, "method 'onCancelClick'");
    view2131361874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_update, "method 'onUpdateClick'");
    view2131361935 = view;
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
    RecommendedUpdateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    view2131361874.setOnClickListener(null);
    view2131361874 = null;
    view2131361935.setOnClickListener(null);
    view2131361935 = null;
  }
}
