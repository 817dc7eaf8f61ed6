/*
 * Butter Knife binder that connects ChangeEmailActivity's @BindView fields to views found under
 * the window's decor view, and wires its @OnTextChanged and @OnClick handlers. The constructor
 * looks up each required view, casts it to the field's type, attaches a TextWatcher to the
 * new-email input and attaches a debounced click listener to the proceed button. It keeps those
 * two views and the watcher so unbind can detach the listeners, null the activity's fields and
 * refuse a second call.
 */
package com.brasator.candidate.ui.settings.views.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.jobs.views.widgets.ClearEditText;

public class ChangeEmailActivity_ViewBinding implements Unbinder {
  private ChangeEmailActivity target;

  /**
   * Kept so unbind can clear the click listener on the proceed button.
   */
  private View view2131361914;

  /**
   * Kept together with its watcher so unbind can remove exactly the watcher added here.
   */
  private View view2131362093;

  private TextWatcher view2131362093TextWatcher;

  /**
   * Binds against the decor view, so the layout must already be set; findRequiredView fails when
   * an id is missing.
   */
  @UiThread
  public ChangeEmailActivity_ViewBinding(ChangeEmailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeEmailActivity_ViewBinding(final ChangeEmailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // One view serves both a field and a handler, so the failure message names both.
    view = Utils.findRequiredView(source, R.id.et_email_new, "field 'etEmailNew' and method 'ResetErrorOnClick'");
    target.etEmailNew = Utils.castView(view, R.id.et_email_new, "field 'etEmailNew'", ClearEditText.class);
    view2131362093 = view;
    // Only onTextChanged forwards to the activity; the before and after callbacks do nothing.
    view2131362093TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.ResetErrorOnClick();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131362093TextWatcher);
    // The remaining views are looked up and cast the same way, and each one fails if its id is
    // missing or has another type.
    view = Utils.findRequiredView(source, R.id.tv_old_email, "field 'tvOldMail'");
    target.tvOldMail = Utils.castView(view, R.id.tv_old_email, "field 'tvOldMail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_old_email_label, "field 'tvOldMailLabel'");
    target.tvOldMailLabel = Utils.castView(view, R.id.tv_old_email_label, "field 'tvOldMailLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_resend_email, "field 'tvResendEmail'");
    target.tvResendEmail = Utils.castView(view, R.id.tv_resend_email, "field 'tvResendEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_success_msg, "field 'tvSentSuccess'");
    target.tvSentSuccess = Utils.castView(view, R.id.tv_success_msg, "field 'tvSentSuccess'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_verified, "field 'ivEmailVerified'");
    target.ivEmailVerified = Utils.castView(view, R.id.iv_verified, "field 'ivEmailVerified'", ImageView.class);
    // The proceed button has no field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.bt_proceed, "method 'proceed'");
    view2131361914 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid taps start
    // validation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.proceed();
      }
    });
  }

  /**
   * Calling unbind twice throws IllegalStateException, because target is cleared on the first
   * call.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChangeEmailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.etEmailNew = null;
    target.tvOldMail = null;
    target.tvOldMailLabel = null;
    target.tvResendEmail = null;
    target.tvSentSuccess = null;
    target.ivEmailVerified = null;

    ((TextView) view2131362093).removeTextChangedListener(view2131362093TextWatcher);
    view2131362093TextWatcher = null;
    view2131362093 = null;

    // Listener removal uses the stored view references, since the activity's fields have already
    // been set to null above.
    view2131361914.setOnClickListener(null);
    view2131361914 = null;
  }
}
