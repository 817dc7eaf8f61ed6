/*
 * Screen where the user enters a new password twice and submits it. Tapping proceed runs the
 * Saripaar validator over the annotated fields. On success the presenter receives the new password
 * together with the username, which came in the fragment arguments, and the verification code. The
 * code is set through setVerificationCode and carried across recreation in the saved instance
 * state.
 */
package com.brasator.candidate.ui.authentication.views.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.fragments.BasePageFragment;
import com.brasator.candidate.ui.authentication.presenters.ResetPasswordPresenter;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.ConfirmPassword;
import com.mobsandgeeks.saripaar.annotation.Password;

import java.util.List;

import javax.inject.Inject;

public class ResetPasswordFragment extends BasePageFragment implements ResetPasswordView, Validator.ValidationListener {

  /**
   * Argument key under which newInstance stores the username and onCreate reads it back.
   */
  private static final String USERNAME = "userName";

  /**
   * Saved-state key for the verification code.
   */
  private static final String VERIFICATION_CODE = "verificationCode";

  @Inject
  ResetPasswordPresenter presenter;

  @Inject
  Validator validator;

  /**
   * min = 1 accepts any password that is not empty.
   */
  @Password(min = 1)
  @BindView(R.id.et_new_password)
  EditText etNewPassword;

  @ConfirmPassword
  @BindView(R.id.et_confirm_password)
  EditText etConfirmPassword;

  @BindViews({R.id.til_new_password, R.id.til_confirm_password})
  List<TextInputLayout> textInputLayouts;

  /**
   * Read once in onCreate; it stays null when the fragment was created without arguments.
   */
  private String userName;

  /**
   * Null until setVerificationCode is called or a saved state holding it is restored.
   */
  private String verificationCode;

  private String hashCode;

  @Override
  protected int getLayoutResource() {
    return R.layout.fragment_reset_password;
  }

  @OnClick(R.id.bt_proceed)
  public void onProceedClick() {
    // validate reports its result through onValidationSucceeded or onValidationFailed on this
    // fragment.
    validator.validate();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle arguments = getArguments();
    if (arguments != null) {
      userName = arguments.getString(USERNAME);
    }
    // A saved state exists only when the fragment is recreated, such as after rotation; on first
    // creation the field keeps its current value.
    if (savedInstanceState != null) {
      verificationCode = savedInstanceState.getString(VERIFICATION_CODE);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Saves the code even when it is null, so a null code is restored as null.
    outState.putString(VERIFICATION_CODE, verificationCode);
  }

  @Override
  public void onValidationSucceeded() {
    // Only the new-password text is sent; the confirmation field matters only during validation.
    presenter.resetPassword(etNewPassword.getText().toString(), userName, verificationCode);
  }

  @Override
  public void onValidationFailed(List<ValidationError> errors) {
  }

  public void setVerificationCode(String verificationCode) {
    // Kept only in this field, and outlives recreation only through onSaveInstanceState.
    this.verificationCode = verificationCode;
  }

  public static ResetPasswordFragment newInstance(String userName, String verificationCode) {

    Bundle bundle = new Bundle();
    // The bundle holds only the username under USERNAME, which onCreate reads back.
    bundle.putString(USERNAME, userName);

    ResetPasswordFragment fragment = new ResetPasswordFragment();
    fragment.setArguments(bundle);

    return fragment;

  }
}
