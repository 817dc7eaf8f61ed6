/*
 * Connects OtpFragment's annotated fields and click handlers to views found under a root view, and
 * undoes that in unbind. The constructor looks up each required view by id, failing when one is
 * absent or of the wrong type. It then attaches debouncing click listeners that call onLoginClick,
 * onResendClick and onEditClick. unbind nulls the fragment's view fields and detaches the
 * listeners so the fragment stops holding the view tree.
 */
package com.brasator.candidate.ui.authentication.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.candidate.R;
import com.alimuzaffar.lib.pin.PinEntryEditText;

public class OtpFragment_ViewBinding implements Unbinder {
  private OtpFragment target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the fragment
   * fields are cleared.
   */
  private View btLoginView;

  private View tvResendOtpView;

  private View ivEditView;

  @UiThread
  public OtpFragment_ViewBinding(final OtpFragment target, View source) {
    this.target = target;

    View view;
    target.etOtp = Utils.findRequiredViewAsType(source, R.id.et_otp, "field 'etOtp'", PinEntryEditText.class);
    // One lookup serves both the field and the click handler, and the error text names both in
    // case the view is missing.
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onLoginClick'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    btLoginView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap triggers validation only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    target.ivClock = Utils.findRequiredViewAsType(source, R.id.iv_clock, "field 'ivClock'", ImageView.class);
    target.parentView = Utils.findRequiredView(source, com.brasator.employee.aasaanjobsemployee.R.id.parent_view,
        "field 'parentView'");
    view = Utils.findRequiredView(source, R.id.tv_resend_otp, "field 'tvResendOtp' and method 'onResendClick'");
    target.tvResendOtp = Utils.castView(view, R.id.tv_resend_otp, "field 'tvResendOtp'", TextView.class);
    tvResendOtpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResendClick();
      }
    });
    // iv_edit has no field, so the view is used only for its click listener.
    view = Utils.findRequiredView(source, R.id.iv_edit, "method 'onEditClick'");
    ivEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClick();
      }
    });
    // tv_resend_otp is also bound to tvResendOtp above, so the same view appears both there and in
    // this list.
    target.textViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_opt_text, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_resend_otp, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_password_login, "field 'textViews'", TextView.class));
  }

  /**
   * Can run only once: target is nulled first, so a second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    OtpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOtp = null;
    target.btLogin = null;
    target.ivClock = null;
    target.parentView = null;
    target.tvResendOtp = null;
    target.textViews = null;

    btLoginView.setOnClickListener(null);
    btLoginView = null;
    tvResendOtpView.setOnClickListener(null);
    tvResendOtpView = null;
    ivEditView.setOnClickListener(null);
    ivEditView = null;
  }
}
