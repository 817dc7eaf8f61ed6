/*
 * Declares the reset-password layout binding: it exposes the twelve layout views as public final
 * fields and holds the bindable ResetPassword fragment. Callers obtain an instance through static
 * inflate or bind methods. Each short overload fills in DataBindingUtil.getDefaultComponent() and
 * delegates to the deprecated overload that takes a component, which calls inflateInternal or the
 * base bind with R.layout.fragment_user_reset_password. A subclass implements setView and supplies
 * the views through the constructor.
 */
package com.brasator.candidate.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.newAuth2.views.fragments.ResetPassword;

public abstract class FragmentUserResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btBack;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final TextInputEditText etRepeatNewPassword;

  @NonNull
  public final Guideline glV24B;

  @NonNull
  public final Guideline glV24E;

  @NonNull
  public final Guideline glV80B;

  @NonNull
  public final Guideline glV80E;

  @NonNull
  public final TextInputLayout tilNewPass;

  @NonNull
  public final TextInputLayout tilRePass;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCreatePass;

  /**
   * Holds the fragment last passed to setView. getView returns it, so it is null until setView
   * runs.
   */
  @Bindable
  protected ResetPassword mView;

  /**
   * Assigns the views in parameter order. A subclass must pass each view, cast from its slot, in
   * exactly this order, or the fields point at the wrong views.
   */
  protected FragmentUserResetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btBack, Button btContinue, TextInputEditText etNewPassword,
      TextInputEditText etRepeatNewPassword, Guideline glV24B, Guideline glV24E, Guideline glV80B,
      Guideline glV80E, TextInputLayout tilNewPass, TextInputLayout tilRePass, Toolbar toolbar,
      TextView tvCreatePass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btContinue = btContinue;
    this.etNewPassword = etNewPassword;
    this.etRepeatNewPassword = etRepeatNewPassword;
    this.glV24B = glV24B;
    this.glV24E = glV24E;
    this.glV80B = glV80B;
    this.glV80E = glV80E;
    this.tilNewPass = tilNewPass;
    this.tilRePass = tilRePass;
    this.toolbar = toolbar;
    this.tvCreatePass = tvCreatePass;
  }

  public abstract void setView(@Nullable ResetPassword view);

  @Nullable
  public ResetPassword getView() {
    return mView;
  }

  @NonNull
  public static FragmentUserResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and the same inflateInternal path as the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding. root and attachToRoot have the
    // same meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentUserResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_user_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a view hierarchy.
    return ViewDataBinding.<FragmentUserResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_user_reset_password, null, false, component);
  }

  public static FragmentUserResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout, casting the base class result to
    // this type.
    return (FragmentUserResetPasswordBinding)bind(component, view, R.layout.fragment_user_reset_password);
  }
}
