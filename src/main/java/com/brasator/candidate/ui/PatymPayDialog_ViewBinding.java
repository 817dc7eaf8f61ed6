/*
 * Binds PatymPayDialog's two TextInputLayouts, both as single fields and as the textInputLayouts
 * list. It also wires the confirm button to onConfirmClick through a debouncing listener. unbind
 * nulls the three fields, detaches the button listener and throws if called a second time. The
 * EditTexts inside the layouts are not bound here; the dialog finds them itself.
 */
package com.brasator.candidate.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class PatymPayDialog_ViewBinding implements Unbinder {
  private PatymPayDialog target;

  private View view2131361877;

  @UiThread
  public PatymPayDialog_ViewBinding(final PatymPayDialog target, View source) {
    this.target = target;

    View view;
    target.tilMobile = Utils.findRequiredViewAsType(source, R.id.til_paytm_number, "field 'tilMobile'", TextInputLayout.class);
    target.tilEncashAmt = Utils.findRequiredViewAsType(source, R.id.til_encash_amount, "field 'tilEncashAmt'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onConfirmClick'");
    // The confirm button is kept so unbind can detach its listener.
    view2131361877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
    // Each layout is looked up again for the list; listFilteringNull builds the list from the two
    // results, dropping any null.
    target.textInputLayouts = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.til_paytm_number, "field 'textInputLayouts'", TextInputLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.til_encash_amount, "field 'textInputLayouts'", TextInputLayout.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    PatymPayDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilMobile = null;
    target.tilEncashAmt = null;
    target.textInputLayouts = null;

    view2131361877.setOnClickListener(null);
    view2131361877 = null;
  }
}
