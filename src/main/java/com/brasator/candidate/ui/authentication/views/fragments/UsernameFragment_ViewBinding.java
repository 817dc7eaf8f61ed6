/*
 * Connects UsernameFragment's view fields and handlers to an inflated layout and later disconnects
 * them. The constructor looks up each view by id, assigns it to the fragment, and attaches click
 * listeners and a text watcher that call the fragment's methods. unbind nulls those fields and
 * removes the listeners. It can only be constructed after inflation and can be unbound only once.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.newauth.views.widgets.SocialPlugin;

public class UsernameFragment_ViewBinding implements Unbinder {
  private UsernameFragment target;

  /**
   * These references let unbind detach the listeners after the fragment's own fields have been
   * nulled.
   */
  private View etUsernameView;
  private TextWatcher etUsernameTextWatcher;
  private View btProceedView;
  private View btRegisterView;

  @UiThread
  public UsernameFragment_ViewBinding(final UsernameFragment target, View source) {
    this.target = target;

    View view;
    target.tvWelcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tvWelcome'", TextView.class);
    target.socialPlugin = Utils.findRequiredViewAsType(source, R.id.social_plugin, "field 'socialPlugin'", SocialPlugin.class);
    // A required lookup throws if the id is missing from the layout, naming in its message the
    // field and methods that depend on the view.
    view = Utils.findRequiredView(source, R.id.et_username, "field 'etUserName', method 'clickU', and method 'onUserNameTextChange'");
    target.etUserName = Utils.castView(view, R.id.et_username, "field 'etUserName'", EditText.class);
    etUsernameView = view;
    // The debounced listener keeps a quick repeat tap from calling clickU twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickU();
      }
    });
    // Only onTextChanged is forwarded, so every keystroke or setText clears the field's error.
    etUsernameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onUserNameTextChange();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etUsernameTextWatcher);
    target.tilUsername = Utils.findRequiredViewAsType(source, R.id.til_username, "field 'tilUsername'", TextInputLayout.class);
    view = Utils.findRequiredView(source, com.brasator.employee.aasaanjobsemployee.R.id.bt_proceed, "field 'btProceed' and method 'onProceedClick'");
    target.btProceed = Utils.castView(view, com.brasator.employee.aasaanjobsemployee.R.id.bt_proceed, "field 'btProceed'", Button.class);
    btProceedView = view;
    // Debouncing keeps a double tap from starting two validations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onProceedClick();
      }
    });
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", ProgressBar.class);
    target.parentView = Utils.findRequiredView(source, com.brasator.employee.aasaanjobsemployee.R.id.parent_view, "field 'parentView'");
    view = Utils.findRequiredView(source, R.id.bt_register, "method 'onRegisterClick'");
    btRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRegisterClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UsernameFragment target = this.target;
    // A second unbind fails instead of running on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment's view fields are null, which is why showLoading and
    // hideLoading check btProceed.
    target.tvWelcome = null;
    target.socialPlugin = null;
    target.etUserName = null;
    target.tilUsername = null;
    target.btProceed = null;
    target.ivLoading = null;
    target.parentView = null;

    etUsernameView.setOnClickListener(null);
    ((TextView) etUsernameView).removeTextChangedListener(etUsernameTextWatcher);
    etUsernameTextWatcher = null;
    etUsernameView = null;
    btProceedView.setOnClickListener(null);
    btProceedView = null;
    btRegisterView.setOnClickListener(null);
    btRegisterView = null;
  }
}
