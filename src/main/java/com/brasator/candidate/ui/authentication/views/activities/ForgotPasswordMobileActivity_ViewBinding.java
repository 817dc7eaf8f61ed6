/*
 * Connects the activity's annotated fields and handlers to views under a root view. Each view is
 * looked up by id and cast to the field type; a missing view or wrong type fails with a message
 * naming the field. Text watchers on the code and password fields forward onTextChanged to
 * onOtpChange and onPasswordChange. A debounced click listener on the resend button calls
 * onResendClick. The three listened views and two watchers are kept so unbind can detach them and
 * null every bound field.
 */
package com.brasator.candidate.ui.authentication.views.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.candidate.R;
import com.alimuzaffar.lib.pin.PinEntryEditText;

public class ForgotPasswordMobileActivity_ViewBinding implements Unbinder {
  private ForgotPasswordMobileActivity target;

  /**
   * The et_otp view, kept so unbind can remove its watcher.
   */
  private View view2131362108;

  /**
   * Watcher on the code field; only onTextChanged does anything.
   */
  private TextWatcher view2131362108TextWatcher;

  /**
   * The bt_resend view, kept so unbind can clear its click listener.
   */
  private View view2131361924;

  /**
   * The et_password view, kept so unbind can remove its watcher.
   */
  private View view2131362109;

  private TextWatcher view2131362109TextWatcher;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window.
   */
  @UiThread
  public ForgotPasswordMobileActivity_ViewBinding(ForgotPasswordMobileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPasswordMobileActivity_ViewBinding(final ForgotPasswordMobileActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string appears in the exception if the view is missing.
    view = Utils.findRequiredView(source, R.id.et_otp, "field 'etOtp' and method 'onOtpChange'");
    target.etOtp = Utils.castView(view, R.id.et_otp, "field 'etOtp'", PinEntryEditText.class);
    view2131362108 = view;
    view2131362108TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onOtpChange();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131362108TextWatcher);
    view = Utils.findRequiredView(source, R.id.bt_resend, "field 'btResend' and method 'onResendClick'");
    target.btResend = Utils.castView(view, R.id.bt_resend, "field 'btResend'", Button.class);
    view2131361924 = view;
    // The debouncing listener ignores clicks that arrive while one is still being handled, so a
    // quick double tap sends one resend request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResendClick();
      }
    });
    target.ivClock = Utils.findRequiredViewAsType(source, R.id.iv_clock, "field 'ivClock'", ImageView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv_forgot_password, "field 'nestedScrollView'", NestedScrollView.class);
    target.btContinue = Utils.findRequiredViewAsType(source, R.id.bt_continue, "field 'btContinue'", Button.class);
    view = Utils.findRequiredView(source, R.id.et_password, "field 'etPassword' and method 'onPasswordChange'");
    target.etPassword = Utils.castView(view, R.id.et_password, "field 'etPassword'", EditText.class);
    view2131362109 = view;
    view2131362109TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPasswordChange();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131362109TextWatcher);
    target.tilPassword = Utils.findRequiredViewAsType(source, R.id.til_password, "field 'tilPassword'", TextInputLayout.class);
    target.tilOtp = Utils.findRequiredViewAsType(source, R.id.til_otp, "field 'tilOtp'", TextInputLayout.class);
    // listFilteringNull drops nulls, but both lookups are required and non-null, so the list
    // always holds tv_opt_text then tv_username.
    target.textViews = Utils.listFilteringNull(
      Utils.findRequiredViewAsType(source, R.id.tv_opt_text, "field 'textViews'", TextView.class), 
      Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'textViews'", TextView.class));
  }

  /**
   * Clears target first, so a second call throws IllegalStateException. Removing the watchers and
   * click listener stops the views from calling into the activity after this.
   */
  @Override
  @CallSuper
  public void unbind() {
    ForgotPasswordMobileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOtp = null;
    target.btResend = null;
    target.ivClock = null;
    target.nestedScrollView = null;
    target.btContinue = null;
    target.etPassword = null;
    target.tilPassword = null;
    target.tilOtp = null;
    target.textViews = null;

    ((TextView) view2131362108).removeTextChangedListener(view2131362108TextWatcher);
    view2131362108TextWatcher = null;
    view2131362108 = null;
    view2131361924.setOnClickListener(null);
    view2131361924 = null;
    ((TextView) view2131362109).removeTextChangedListener(view2131362109TextWatcher);
    view2131362109TextWatcher = null;
    view2131362109 = null;
  }
}
