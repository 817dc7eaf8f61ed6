/*
 * Binds the forgot-password fragment's widgets and click handlers to its layout. inject looks up
 * each view in the source by resource id, casts it to the declared field type and stores it on the
 * target fragment, so the fragment's fields are non-null only after inject has run. The reset,
 * edit-phone and change-password buttons also get click listeners that forward to the fragment's
 * handler methods, where input is checked before the presenter is called. reset clears each bound
 * field that inject set.
 */
package com.brasator.employee.aasaanjobsemployee.forgotPassword;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasator.employee.aasaanjobsemployee.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class ForgotPasswordFragment$$ViewInjector<T extends ForgotPasswordFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string passed with each lookup names the field, and method where there is
    // one, so a missing id fails with a message saying which binding broke.
    view = finder.findRequiredView(source, R.id.fragment_forget_pwd_new_pwd_et, "field 'mNewPassword'");
    target.mNewPassword = finder.castView(view, R.id.fragment_forget_pwd_new_pwd_et, "field 'mNewPassword'");
    view = finder.findRequiredView(source, R.id.fragment_forget_pwd_confirmt_new_pwd_et, "field 'mConfirmNewPassword'");
    target.mConfirmNewPassword = finder.castView(view, R.id.fragment_forget_pwd_confirmt_new_pwd_et, "field 'mConfirmNewPassword'");
    view = finder.findRequiredView(source, R.id.fragment_forget_pwd_phone_no_et, "field 'mPhoneNumber'");
    target.mPhoneNumber = finder.castView(view, R.id.fragment_forget_pwd_phone_no_et, "field 'mPhoneNumber'");
    view = finder.findRequiredView(source, R.id.fragment_forget_pwd_otp_et, "field 'mOTP'");
    target.mOTP = finder.castView(view, R.id.fragment_forget_pwd_otp_et, "field 'mOTP'");
    view = finder.findRequiredView(source, R.id.fragment_forget_pwd_progress_bar, "field 'mSpinnerProgressBar'");
    target.mSpinnerProgressBar = finder.castView(view, R.id.fragment_forget_pwd_progress_bar, "field 'mSpinnerProgressBar'");
    view = finder.findRequiredView(source, R.id.fragment_forget_pwd_progress_msg_tv, "field 'mProgessMsg'");
    target.mProgessMsg = finder.castView(view, R.id.fragment_forget_pwd_progress_msg_tv, "field 'mProgessMsg'");
    // The same view is both stored on mResetBtn and given the listener, so the handler fires on
    // the button the fragment shows or hides.
    view = finder.findRequiredView(source, R.id.fragment_forget_pwd_reset_btn, "field 'mResetBtn' and method 'onResetBtnClick'");
    target.mResetBtn = finder.castView(view, R.id.fragment_forget_pwd_reset_btn, "field 'mResetBtn'");
    // The debouncing listener drops rapid repeat clicks, so a quick double tap calls
    // onResetBtnClick once and sends one reset request, not two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onResetBtnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.fragment_forget_pwd_edit_phone_no_btn, "field 'mEditPhoneNumberBtn' and method 'onEditPhoneNumberClick'");
    target.mEditPhoneNumberBtn = finder.castView(view, R.id.fragment_forget_pwd_edit_phone_no_btn, "field 'mEditPhoneNumberBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onEditPhoneNumberClick();
        }
      });
    view = finder.findRequiredView(source, R.id.fragment_forget_pwd_change_pwd_btn, "field 'mDoneBtn' and method 'onChangePasswordClicked'");
    target.mDoneBtn = finder.castView(view, R.id.fragment_forget_pwd_change_pwd_btn, "field 'mDoneBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onChangePasswordClicked();
        }
      });
  }

  /**
   * Sets the same nine fields back to null; it does not remove the click listeners set in inject.
   */
  @Override public void reset(T target) {
    target.mNewPassword = null;
    target.mConfirmNewPassword = null;
    target.mPhoneNumber = null;
    target.mOTP = null;
    target.mSpinnerProgressBar = null;
    target.mProgessMsg = null;
    target.mResetBtn = null;
    target.mEditPhoneNumberBtn = null;
    target.mDoneBtn = null;
  }
}
