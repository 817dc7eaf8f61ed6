/*
 * Connects PatymSuccessDialog's refer-contact button to onReferContactClick through a debouncing
 * listener, and disconnects it in unbind. No field of the dialog is set; the button is kept only
 * so unbind can clear its listener. A second unbind throws because the first one nulled target.
 */
package com.brasator.candidate.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class PatymSuccessDialog_ViewBinding implements Unbinder {
  private PatymSuccessDialog target;

  private View view2131361917;

  @UiThread
  public PatymSuccessDialog_ViewBinding(final PatymSuccessDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_refer_contact, "method 'onReferContactClick'");
    view2131361917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReferContactClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PatymSuccessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    view2131361917.setOnClickListener(null);
    view2131361917 = null;
  }
}
