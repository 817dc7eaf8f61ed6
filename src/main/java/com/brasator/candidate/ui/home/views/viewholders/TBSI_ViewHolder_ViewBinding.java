/*
 * Looks up TBSI_ViewHolder's tbsiView, dismiss button and fix-interview button in source, and
 * nulls all three on unbind().
 */
package com.brasator.candidate.ui.home.views.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class TBSI_ViewHolder_ViewBinding implements Unbinder {
  private TBSI_ViewHolder target;

  @UiThread
  public TBSI_ViewHolder_ViewBinding(TBSI_ViewHolder target, View source) {
    this.target = target;

    target.tbsiView = Utils.findRequiredView(source, R.id.v_tbsi, "field 'tbsiView'");
    // The two buttons must be Button instances, while tbsiView on the line above may be any View.
    target.btDismiss = Utils.findRequiredViewAsType(source, R.id.bt_dismiss, "field 'btDismiss'", Button.class);
    target.btFixInterview = Utils.findRequiredViewAsType(source, R.id.bt_fix_interview, "field 'btFixInterview'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TBSI_ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind() fail with IllegalStateException.
    this.target = null;

    target.tbsiView = null;
    target.btDismiss = null;
    target.btFixInterview = null;
  }
}
