/*
 * Binds an OTPFragment to its layout. It looks up the OTP pin field and stores it in otpText, and
 * wires the resend and next controls to onResendOTPClick and onNextClick. findRequiredView is used
 * for all three ids. reset clears only otpText, because the click handlers live on the views.
 */
package com.brasator.employee.aasaanjobsemployee.newLoginPackage;

import android.view.View;

import butterknife.ButterKnife;

import com.brasator.employee.aasaanjobsemployee.R;

public class OTPFragment$$ViewInjector<T extends OTPFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.auth_otp, "field 'otpText'");
    target.otpText = finder.castView(view, R.id.auth_otp, "field 'otpText'");
    view = finder.findRequiredView(source, R.id.auth_resend_otp, "method 'onResendOTPClick'");
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap does not send two
    // resend requests.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onResendOTPClick();
        }
      });
    view = finder.findRequiredView(source, R.id.otp_next, "method 'onNextClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onNextClick();
        }
      });
  }

  @Override public void reset(T target) {
    target.otpText = null;
  }
}
