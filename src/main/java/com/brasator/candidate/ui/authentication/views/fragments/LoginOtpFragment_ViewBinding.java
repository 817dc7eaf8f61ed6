/*
 * Adds the password login click binding on top of the parent OTP screen's bindings, which super
 * sets up first.
 */
package com.brasator.candidate.ui.authentication.views.fragments;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class LoginOtpFragment_ViewBinding extends OtpFragment_ViewBinding {
  private LoginOtpFragment target;

  private View view7f0a048f;

  @UiThread
  public LoginOtpFragment_ViewBinding(final LoginOtpFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_password_login, "method 'onPasswordLoginClick'");
    // The view is kept so that unbind can detach the listener.
    view7f0a048f = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap calls onPasswordLoginClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPasswordLoginClick();
      }
    });
  }

  @Override
  public void unbind() {
    // This binding's own state is released before super.unbind, which then runs its own
    // already-cleared check.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f0a048f.setOnClickListener(null);
    view7f0a048f = null;

    super.unbind();
  }
}
