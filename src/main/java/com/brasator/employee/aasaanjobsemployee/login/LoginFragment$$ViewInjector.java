/*
 * Binds the login layout's views to the fragment's fields and hooks up its click handlers. inject
 * looks up each id in source, fails with the quoted description when a view is missing, and casts
 * the view to the field's type. It gives the register, forgot-password, Google and Facebook views
 * a debouncing click listener that calls the matching fragment method. reset nulls every field
 * that inject assigned, but the listeners stay attached to the views.
 */
package com.brasator.employee.aasaanjobsemployee.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasator.employee.aasaanjobsemployee.R;

public class LoginFragment$$ViewInjector<T extends LoginFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.username, "field 'username'");
    target.username = finder.castView(view, R.id.username, "field 'username'");
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
    view = finder.findRequiredView(source, R.id.login, "field 'login'");
    target.login = finder.castView(view, R.id.login, "field 'login'");
    // The description names both the field and the click method because this one lookup serves the
    // cast and the listener below.
    view = finder.findRequiredView(source, R.id.register_button, "field 'registerButton' and method 'onRegisterClick'");
    target.registerButton = finder.castView(view, R.id.register_button, "field 'registerButton'");
    // A debouncing listener drops a rapid second click, so a double tap calls onRegisterClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onRegisterClick();
      }
    });
    view = finder.findRequiredView(source, R.id.forgot_password, "field 'forgotPassword' and method 'onForgotPasswordClick'");
    target.forgotPassword = finder.castView(view, R.id.forgot_password, "field 'forgotPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onForgotPasswordClick();
      }
    });
    view = finder.findRequiredView(source, R.id.base_layout, "field 'baseLayout'");
    target.baseLayout = finder.castView(view, R.id.base_layout, "field 'baseLayout'");
    view = finder.findRequiredView(source, R.id.login_scroll_view, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.login_scroll_view, "field 'scrollView'");
    // The Google and Facebook views have no field of their own, only click methods, so no cast is
    // done here; they are looked up again below for the list.
    view = finder.findRequiredView(source, R.id.google_login_button, "method 'onGoogleLoginButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onGoogleLoginButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.facebook_login_button, "method 'onFacebookLoginButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onFacebookLoginButtonClick();
      }
    });
    // The list keeps the order of the ids: Google first, then Facebook.
    target.socialLoginButtons = ButterKnife.Finder.listOf(
      finder.<android.widget.LinearLayout>findRequiredView(source, R.id.google_login_button, "field 'socialLoginButtons'"), 
      finder.<android.widget.LinearLayout>findRequiredView(source, R.id.facebook_login_button, "field 'socialLoginButtons'")
    );
  }

  /**
   * Only the fields are cleared. Listeners set in inject still hold the target until the views
   * themselves are released.
   */
  @Override public void reset(T target) {
    target.username = null;
    target.password = null;
    target.login = null;
    target.registerButton = null;
    target.forgotPassword = null;
    target.baseLayout = null;
    target.scrollView = null;
    target.socialLoginButtons = null;
  }
}
