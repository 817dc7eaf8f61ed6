/*
 * Binds CreatePasswordFragment's views and click handlers with Butter Knife: the constructor looks
 * up each required view in the given source, assigns it to the fragment's fields and attaches
 * debounced click listeners that call the fragment's handlers. unbind clears those fields and
 * listeners and may be called only once.
 */
package com.brasator.candidate.ui.newauth.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.newauth.views.widgets.SocialPlugin;

public class CreatePasswordFragment_ViewBinding implements Unbinder {
  private CreatePasswordFragment target;

  private View tvResendEmailView;

  private View tvUsernameView;

  @UiThread
  public CreatePasswordFragment_ViewBinding(final CreatePasswordFragment target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field when the id is absent or of
    // the wrong type.
    target.socialPlugin = Utils.findRequiredViewAsType(source, R.id.social_plugin, "field 'socialPlugin'", SocialPlugin.class);
    target.tvSocial = Utils.findRequiredViewAsType(source, R.id.tv_social, "field 'tvSocial'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_resend_email, "field 'tvResendEmail' and method 'onResendEmailClick'");
    target.tvResendEmail = Utils.castView(view, R.id.tv_resend_email, "field 'tvResendEmail'", TextView.class);
    // Kept so unbind can detach the listener later.
    tvResendEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResendEmailClick();
      }
    });
    // tv_username is looked up twice: once here for its click handler and again below as the first
    // entry of textViews.
    view = Utils.findRequiredView(source, R.id.tv_username, "method 'onUserNameClick'");
    tvUsernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserNameClick();
      }
    });
    target.textViews = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'textViews'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_create_password_message, "field 'textViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatePasswordFragment target = this.target;
    // A second unbind throws, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.socialPlugin = null;
    target.tvSocial = null;
    target.tvResendEmail = null;
    target.textViews = null;

    tvResendEmailView.setOnClickListener(null);
    tvResendEmailView = null;
    tvUsernameView.setOnClickListener(null);
    tvUsernameView = null;
  }
}
