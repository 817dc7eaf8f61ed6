/*
 * Declares the social-login binding: final references to the layout's buttons, guidelines, toolbar
 * and labels, plus bindable User and SocialLogin variables. A subclass implements the setters and
 * decides what they schedule. Static inflate and bind helpers produce instances from
 * R.layout.fragment_social_login, using the default binding component when none is given.
 */
package com.brasator.candidate.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.newAuth2.models.User;
import com.brasator.candidate.ui.newAuth2.views.fragments.SocialLogin;

/**
 * Abstract so a concrete subclass supplies setUser, setView and the binding logic.
 */
public abstract class FragmentSocialLoginBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton btBack;
    @NonNull
    public final Button btCreatePassword;
    @NonNull
    public final Button btFacebook;
    @NonNull
    public final Button btVerify;
    @NonNull
    public final Guideline glV30B;
    @NonNull
    public final Guideline glV30E;
    @NonNull
    public final Guideline glV80B;
    @NonNull
    public final Guideline glV80E;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvEmailLabel;
    @NonNull
    public final TextView tvLoginLabel;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOr;
    @NonNull
    public final TextView tvSocialDisclaim;
    // variables
    @Bindable
    protected User mUser;
    @Bindable
    protected SocialLogin mView;

    /**
     * The subclass passes views already cast in exactly this parameter order.
     */
    protected FragmentSocialLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton btBack
        , Button btCreatePassword
        , Button btFacebook
        , Button btVerify
        , Guideline glV30B
        , Guideline glV30E
        , Guideline glV80B
        , Guideline glV80E
        , Toolbar toolbar
        , TextView tvEmailLabel
        , TextView tvLoginLabel
        , TextView tvName
        , TextView tvOr
        , TextView tvSocialDisclaim
    ) {
        // _localFieldCount tells the parent how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = btBack;
        this.btCreatePassword = btCreatePassword;
        this.btFacebook = btFacebook;
        this.btVerify = btVerify;
        this.glV30B = glV30B;
        this.glV30E = glV30E;
        this.glV80B = glV80B;
        this.glV80E = glV80E;
        this.toolbar = toolbar;
        this.tvEmailLabel = tvEmailLabel;
        this.tvLoginLabel = tvLoginLabel;
        this.tvName = tvName;
        this.tvOr = tvOr;
        this.tvSocialDisclaim = tvSocialDisclaim;
    }
    /**
     * Left to the subclass, which stores the user and handles rebinding.
     */
    public abstract void setUser(@Nullable User User);
    @Nullable
    public SocialLogin getView() {
        // Returns the SocialLogin variable; the layout's root view comes from getRoot.
        return mView;
    }
    public abstract void setView(@Nullable SocialLogin View);
    @Nullable
    public User getUser() {
        return mUser;
    }
    @NonNull
    public static FragmentSocialLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSocialLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_social_login; the cast assumes that layout is bound to
        // this class.
        return ((FragmentSocialLoginBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_social_login, root, attachToRoot, component));
    }
    @NonNull
    public static FragmentSocialLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSocialLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root.
        return ((FragmentSocialLoginBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_social_login, null, false, component));
    }
    public static FragmentSocialLoginBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSocialLoginBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Attaches to a view already inflated from fragment_social_login.
        return (FragmentSocialLoginBinding)bind(component, view, R.layout.fragment_social_login);
    }
}
