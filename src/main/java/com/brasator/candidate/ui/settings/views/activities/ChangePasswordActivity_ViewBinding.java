/*
 * Connects ChangePasswordActivity to its layout. The constructor looks up each required view from
 * a source view and stores it in the activity's fields. It attaches a text watcher to each
 * password field that calls that field's error-reset method on every change, and a debounced click
 * listener on the proceed button that calls proceed. The three input layouts are collected into
 * the activity's list in current, new, repeat order. unbind undoes all of it once, clearing the
 * fields and removing exactly the listeners it added.
 */
package com.brasator.candidate.ui.settings.views.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  /**
   * Each view is kept with its watcher so unbind can remove the same watcher instance it attached;
   * the other two pairs and the button field work the same way.
   */
  private View view2131362089;

  private TextWatcher view2131362089TextWatcher;

  private View view2131362107;

  private TextWatcher view2131362107TextWatcher;

  private View view2131362112;

  private TextWatcher view2131362112TextWatcher;

  private View view2131361914;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Without an explicit source view, lookups run against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // The description strings name the field or method for the error raised when a required view
    // is absent or has the wrong type.
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.et_current_password, "field 'etCurrentPassword' and method 'resetCurrentError'");
    target.etCurrentPassword = Utils.castView(view, R.id.et_current_password, "field 'etCurrentPassword'", EditText.class);
    view2131362089 = view;
    view2131362089TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.resetCurrentError();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131362089TextWatcher);
    view = Utils.findRequiredView(source, R.id.et_new_password, "field 'etNewPassword' and method 'resetNewError'");
    target.etNewPassword = Utils.castView(view, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    view2131362107 = view;
    view2131362107TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.resetNewError();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131362107TextWatcher);
    view = Utils.findRequiredView(source, R.id.et_repeat_new_password, "field 'etRepeatNewPassword' and method 'resetNewRepeatError'");
    target.etRepeatNewPassword = Utils.castView(view, R.id.et_repeat_new_password, "field 'etRepeatNewPassword'", EditText.class);
    view2131362112 = view;
    view2131362112TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.resetNewRepeatError();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131362112TextWatcher);
    view = Utils.findRequiredView(source, com.brasator.employee.aasaanjobsemployee.R.id.bt_proceed, "method 'proceed'");
    view2131361914 = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap runs
    // validation once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.proceed();
      }
    });
    view = Utils.findRequiredView(source, R.id.til_current_password, "field 'textInputLayouts'");
    // The first layout was already found just above; the other two are looked up and cast here,
    // giving a list in field order.
    target.textInputLayouts = Utils.listFilteringNull(
        Utils.castView(view, R.id.til_current_password, "field 'textInputLayouts'", TextInputLayout.class),
        Utils.findRequiredViewAsType(source, R.id.til_new_password, "field 'textInputLayouts'", TextInputLayout.class),
        Utils.findRequiredViewAsType(source, R.id.til_repeat_new_password, "field 'textInputLayouts'", TextInputLayout.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the views once unbound.
    target.toolbar = null;
    target.etCurrentPassword = null;
    target.etNewPassword = null;
    target.etRepeatNewPassword = null;
    target.textInputLayouts = null;

    ((TextView) view2131362089).removeTextChangedListener(view2131362089TextWatcher);
    view2131362089TextWatcher = null;
    view2131362089 = null;
    ((TextView) view2131362107).removeTextChangedListener(view2131362107TextWatcher);
    view2131362107TextWatcher = null;
    view2131362107 = null;
    ((TextView) view2131362112).removeTextChangedListener(view2131362112TextWatcher);
    view2131362112TextWatcher = null;
    view2131362112 = null;

    // Clearing the click listener releases the anonymous listener, which holds a reference to the
    // activity.
    view2131361914.setOnClickListener(null);
    view2131361914 = null;
  }
}
