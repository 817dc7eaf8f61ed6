/*
 * Declares the typed view holder for the fragment_o_t_p_login layout: one final reference for each
 * identified view, plus two bindable variables, a User and an OTPLoginFragment, whose setters a
 * concrete subclass implements. The static inflate overloads build a new view tree from that
 * layout, and the bind overloads wrap a tree that already exists. Each overload without a
 * component argument forwards to its partner with DataBindingUtil's default component. The
 * constructor receives the views already located, so it only hands the root and field count to
 * ViewDataBinding and stores each reference.
 */
package com.brasator.candidate.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.newAuth2.models.User;
import com.brasator.candidate.ui.newAuth2.views.fragments.OTPLoginFragment;
import com.airbnb.lottie.LottieAnimationView;
import com.alimuzaffar.lib.pin.PinEntryEditText;

public abstract class FragmentOTPLoginBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton btBack;

    @NonNull
    public final Button btCreatePassword;

    @NonNull
    public final Button btFacebook;

    @NonNull
    public final Button btLogin;

    @NonNull
    public final Button btLoginPassword;

    @NonNull
    public final Button btVerifyEmail;

    @NonNull
    public final PinEntryEditText etPin;

    @NonNull
    public final Guideline glV24B;

    @NonNull
    public final ConstraintLayout glV24E;

    @NonNull
    public final Guideline glV80B;

    @NonNull
    public final Guideline glV80E;

    @NonNull
    public final LottieAnimationView timerAnim;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvFiveDigitLabel;

    @NonNull
    public final TextView tvInvalidOtp;

    @NonNull
    public final TextView tvMobileNo;

    @NonNull
    public final TextView tvOr;

    @NonNull
    public final TextView tvResendLink;

    @NonNull
    public final TextView tvResendMsg;

    @NonNull
    public final TextView tvResendSuccess;

    @NonNull
    public final TextView tvSmsLabel;

    @NonNull
    public final TextView tvSocialLabel;

    @NonNull
    public final View vSocial;

    @NonNull
    public final View vUnderscore1;

    @NonNull
    public final View vUnderscore2;

    @Bindable
    protected OTPLoginFragment mView;

    /**
     * Holds the last User passed to setUser; in FragmentOTPLoginBindingImpl a change here drives
     * the button visibility, group visibility and label texts.
     */
    @Bindable
    protected User mUser;

    /**
     * The parameter order must match the order in which a subclass passes views from its located
     * bindings array. Many parameters share the Button or TextView type, so swapping two would
     * still compile but bind the wrong view to the field.
     */
    protected FragmentOTPLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton btBack, Button btCreatePassword, Button btFacebook, Button btLogin,
        Button btLoginPassword, Button btVerifyEmail, PinEntryEditText etPin, Guideline glV24B,
        ConstraintLayout glV24E, Guideline glV80B, Guideline glV80E, LottieAnimationView timerAnim,
        Toolbar toolbar, TextView tvFiveDigitLabel, TextView tvInvalidOtp, TextView tvMobileNo,
        TextView tvOr, TextView tvResendLink, TextView tvResendMsg, TextView tvResendSuccess,
        TextView tvSmsLabel, TextView tvSocialLabel, View vSocial, View vUnderscore1,
        View vUnderscore2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = btBack;
        this.btCreatePassword = btCreatePassword;
        this.btFacebook = btFacebook;
        this.btLogin = btLogin;
        this.btLoginPassword = btLoginPassword;
        this.btVerifyEmail = btVerifyEmail;
        this.etPin = etPin;
        this.glV24B = glV24B;
        this.glV24E = glV24E;
        this.glV80B = glV80B;
        this.glV80E = glV80E;
        this.timerAnim = timerAnim;
        this.toolbar = toolbar;
        this.tvFiveDigitLabel = tvFiveDigitLabel;
        this.tvInvalidOtp = tvInvalidOtp;
        this.tvMobileNo = tvMobileNo;
        this.tvOr = tvOr;
        this.tvResendLink = tvResendLink;
        this.tvResendMsg = tvResendMsg;
        this.tvResendSuccess = tvResendSuccess;
        this.tvSmsLabel = tvSmsLabel;
        this.tvSocialLabel = tvSocialLabel;
        this.vSocial = vSocial;
        this.vUnderscore1 = vUnderscore1;
        this.vUnderscore2 = vUnderscore2;
    }

    /**
     * In FragmentOTPLoginBindingImpl this only stores the fragment, with no dirty bit and no
     * rebind, unlike setUser.
     */
    public abstract void setView(@Nullable OTPLoginFragment view);

    @Nullable
    public OTPLoginFragment getView() {
        return mView;
    }

    /**
     * In FragmentOTPLoginBindingImpl this stores the user, sets the user dirty bit, notifies id 4
     * and requests a rebind.
     */
    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        return mUser;
    }

    /**
     * Inflates into root and attaches the new tree only when attachToRoot is true; root may be
     * null, and then the layout's root element gets no parent layout params.
     */
    @NonNull
    public static FragmentOTPLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOTPLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the given layout id and returns the binding created for it,
        // cast to this type.
        return ViewDataBinding.<FragmentOTPLoginBinding>inflateInternal(inflater, R.layout.fragment_o_t_p_login, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a container itself.
     */
    @NonNull
    public static FragmentOTPLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOTPLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentOTPLoginBinding>inflateInternal(inflater, R.layout.fragment_o_t_p_login, null, false, bindingComponent);
    }

    /**
     * Wraps a view tree that was already inflated from fragment_o_t_p_login; the layout id is
     * passed so the lookup can pick the binding class for that layout.
     */
    public static FragmentOTPLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOTPLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentOTPLoginBinding)bind(bindingComponent, view, R.layout.fragment_o_t_p_login);
    }
}
