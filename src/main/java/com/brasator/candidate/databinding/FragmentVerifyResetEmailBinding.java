/*
 * Declares the binding for the verify-reset-email layout: nineteen public final view fields and
 * two bindable variables, a VerifyResetEmail fragment and a User. setView and setUser are
 * abstract, so a subclass decides how setting each variable refreshes the views, while getView and
 * getUser just return the stored fields. The static inflate and bind overloads without a component
 * fill in DataBindingUtil.getDefaultComponent(). They then delegate to the deprecated overloads,
 * which call inflateInternal or the base bind with R.layout.fragment_verify_reset_email.
 */
package com.brasator.candidate.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.newAuth2.models.User;
import com.brasator.candidate.ui.newAuth2.views.fragments.VerifyResetEmail;

public abstract class FragmentVerifyResetEmailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btBack;

  @NonNull
  public final Button btFacebook;

  @NonNull
  public final Button btLoginOtp;

  @NonNull
  public final Guideline glH50;

  @NonNull
  public final Guideline glV32B;

  @NonNull
  public final Guideline glV32E;

  @NonNull
  public final Guideline glV80B;

  @NonNull
  public final Guideline glV80E;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvReceiveLink;

  @NonNull
  public final TextView tvResendLink;

  @NonNull
  public final TextView tvResendSuccess;

  @NonNull
  public final TextView tvSentMessage;

  @NonNull
  public final TextView tvSocialLabel;

  /**
   * Typed as a plain View, so only base View operations are available through this field.
   */
  @NonNull
  public final View vUnderscore1;

  @NonNull
  public final View vUnderscore2;

  /**
   * Set by the subclass's setView. getView returns it, so it is null until that runs.
   */
  @Bindable
  protected VerifyResetEmail mView;

  /**
   * Set by the subclass's setUser. getUser returns it, so it is null until that runs.
   */
  @Bindable
  protected User mUser;

  /**
   * Assigns the nineteen views in parameter order. A subclass must pass each view cast from its
   * slot in exactly this order, or the fields point at the wrong views.
   */
  protected FragmentVerifyResetEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btBack, Button btFacebook, Button btLoginOtp,
      Guideline glH50, Guideline glV32B, Guideline glV32E, Guideline glV80B, Guideline glV80E,
      ImageView ivLike, Toolbar toolbar, TextView tvName, TextView tvOr, TextView tvReceiveLink,
      TextView tvResendLink, TextView tvResendSuccess, TextView tvSentMessage, TextView tvSocialLabel,
      View vUnderscore1, View vUnderscore2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btFacebook = btFacebook;
    this.btLoginOtp = btLoginOtp;
    this.glH50 = glH50;
    this.glV32B = glV32B;
    this.glV32E = glV32E;
    this.glV80B = glV80B;
    this.glV80E = glV80E;
    this.ivLike = ivLike;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvOr = tvOr;
    this.tvReceiveLink = tvReceiveLink;
    this.tvResendLink = tvResendLink;
    this.tvResendSuccess = tvResendSuccess;
    this.tvSentMessage = tvSentMessage;
    this.tvSocialLabel = tvSocialLabel;
    this.vUnderscore1 = vUnderscore1;
    this.vUnderscore2 = vUnderscore2;
  }

  public abstract void setView(@Nullable VerifyResetEmail view);

  @Nullable
  public VerifyResetEmail getView() {
    return mView;
  }

  @Nullable
  public User getUser() {
    // Returns the stored user without copying it, so changes made through it affect the same
    // object the binding holds.
    return mUser;
  }

  /**
   * The implementing subclass decides whether setting the user marks the binding dirty and
   * requests a rebind.
   */
  public abstract void setUser(@Nullable User user);

  @NonNull
  public static FragmentVerifyResetEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then takes the same inflateInternal path as the overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerifyResetEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding. root and attachToRoot act as
    // in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentVerifyResetEmailBinding>inflateInternal(inflater, R.layout.fragment_verify_reset_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyResetEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerifyResetEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy.
    return ViewDataBinding.<FragmentVerifyResetEmailBinding>inflateInternal(inflater, R.layout.fragment_verify_reset_email, null, false, component);
  }

  public static FragmentVerifyResetEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyResetEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the base class result to this type.
    return (FragmentVerifyResetEmailBinding)bind(component, view, R.layout.fragment_verify_reset_email);
  }
}
