/*
 * Binds PasswordFragment's views with ButterKnife. The constructor looks up each required view in
 * the inflated layout, checks its type, and stores it in the fragment's fields. It also connects
 * password taps, password text changes, username taps, forgot-password clicks and login clicks to
 * the fragment's handlers. The views that carry listeners, and the text watcher, are also kept in
 * this binding's own fields, so unbind can detach them after clearing the fragment's references.
 * unbind can succeed only once per binding.
 */
package com.brasator.candidate.ui.authentication.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.newauth.views.widgets.SocialPlugin;

public class PasswordFragment_ViewBinding implements Unbinder {
  private PasswordFragment target;

  /**
   * The exact watcher instance is kept because removeTextChangedListener needs the same object
   * that was added.
   */
  private View etPasswordView;
  private TextWatcher etPasswordTextWatcher;
  private View tvUserNameView;
  private View btForgotPasswordView;
  private View btLoginView;

  @UiThread
  public PasswordFragment_ViewBinding(final PasswordFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and methods in that error.
    view = Utils.findRequiredView(source, R.id.et_password, "field 'etPassword', method 'clickP', and method 'onPasswordChange'");
    target.etPassword = Utils.castView(view, R.id.et_password, "field 'etPassword'", EditText.class);
    etPasswordView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap logs one keyword event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickP();
      }
    });
    // Only onTextChanged is forwarded, so every edit, including a programmatic setText, calls
    // onPasswordChange once per change.
    etPasswordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPasswordChange();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etPasswordTextWatcher);
    // findRequiredViewAsType also checks the view's class and fails if the layout holds a
    // different type.
    target.tilPassword = Utils.findRequiredViewAsType(source, R.id.til_password, "field 'tilPassword'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_username, "field 'tvUserName' and method 'onEditClick'");
    target.tvUserName = Utils.castView(view, R.id.tv_username, "field 'tvUserName'", TextView.class);
    tvUserNameView = view;
    // Tapping the username calls onEditClick, which emits an edit request to the host.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClick();
      }
    });
    target.parentView = Utils.findRequiredView(source, com.brasator.employee.aasaanjobsemployee.R.id.parent_view, "field 'parentView'");
    target.tvSocial = Utils.findRequiredViewAsType(source, R.id.tv_social_plugin_message, "field 'tvSocial'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_forgot_password, "field 'btForgotPassword' and method 'onForgotPasswordClick'");
    target.btForgotPassword = Utils.castView(view, R.id.bt_forgot_password, "field 'btForgotPassword'", Button.class);
    btForgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPasswordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onLoginClick'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    btLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    // The remaining views are bound as fields only and get no listeners.
    target.llAllOauths = Utils.findRequiredViewAsType(source, R.id.ll_all_oauth, "field 'llAllOauths'", LinearLayout.class);
    target.llSpecificOaths = Utils.findRequiredViewAsType(source, R.id.ll_specific_oauth, "field 'llSpecificOaths'", LinearLayout.class);
    target.socialPlugin = Utils.findRequiredViewAsType(source, R.id.social_plugin, "field 'socialPlugin'", SocialPlugin.class);
    target.socialPlugin1 = Utils.findRequiredViewAsType(source, R.id.social_plugin_1, "field 'socialPlugin1'", SocialPlugin.class);
    target.tvSpecificAuthMessage = Utils.findRequiredViewAsType(source, R.id.tv_social_message, "field 'tvSpecificAuthMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before any other work, so a second unbind call hits the
    // IllegalStateException instead of acting twice.
    PasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops it from holding views after they are destroyed.
    target.etPassword = null;
    target.tilPassword = null;
    target.tvUserName = null;
    target.parentView = null;
    target.tvSocial = null;
    target.btForgotPassword = null;
    target.btLogin = null;
    target.llAllOauths = null;
    target.llSpecificOaths = null;
    target.socialPlugin = null;
    target.socialPlugin1 = null;
    target.tvSpecificAuthMessage = null;

    // Listeners are removed through the binding's own view references, because the fragment's
    // fields have already been cleared.
    etPasswordView.setOnClickListener(null);
    ((TextView) etPasswordView).removeTextChangedListener(etPasswordTextWatcher);
    etPasswordTextWatcher = null;
    etPasswordView = null;
    tvUserNameView.setOnClickListener(null);
    tvUserNameView = null;
    btForgotPasswordView.setOnClickListener(null);
    btForgotPasswordView = null;
    btLoginView.setOnClickListener(null);
    btLoginView = null;
  }
}
