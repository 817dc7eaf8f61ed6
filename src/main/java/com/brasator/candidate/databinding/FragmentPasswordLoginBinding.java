/*
 * Declares the typed view holder for the fragment_password_login layout: one final reference for
 * each identified view and one bindable User variable whose setter a subclass implements. Callers
 * create it with an inflate overload, which builds a new tree from the layout, or a bind overload,
 * which wraps an existing tree. The overloads without a component argument fall back to
 * DataBindingUtil's default component. The constructor forwards the root and field count to
 * ViewDataBinding and stores each view that was already located.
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
import com.brasator.candidate.ui.newAuth2.models.User;

public abstract class FragmentPasswordLoginBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton btBack;

    @NonNull
    public final Button btFacebook;

    @NonNull
    public final Button btForgetPassword;

    @NonNull
    public final Button btLogin;

    @NonNull
    public final Button btLoginOtp;

    @NonNull
    public final TextInputEditText etPassword;

    @NonNull
    public final Guideline glH50;

    @NonNull
    public final Guideline glH70;

    @NonNull
    public final Guideline glV24B;

    @NonNull
    public final Guideline glV24E;

    @NonNull
    public final Guideline glV80B;

    @NonNull
    public final Guideline glV80E;

    @NonNull
    public final TextInputLayout tilPassword;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvOr;

    @NonNull
    public final TextView tvSocialLabel;

    @NonNull
    public final View vUnderscore1;

    @NonNull
    public final View vUnderscore2;

    @Bindable
    protected User mUser;

    /**
     * A subclass must pass views in exactly this parameter order. Most parameters share the
     * Button, Guideline or TextView type, so a swapped pair would compile but bind the wrong view.
     */
    protected FragmentPasswordLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton btBack, Button btFacebook, Button btForgetPassword, Button btLogin,
        Button btLoginOtp, TextInputEditText etPassword, Guideline glH50, Guideline glH70,
        Guideline glV24B, Guideline glV24E, Guideline glV80B, Guideline glV80E,
        TextInputLayout tilPassword, Toolbar toolbar, TextView tvOr, TextView tvSocialLabel,
        View vUnderscore1, View vUnderscore2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = btBack;
        this.btFacebook = btFacebook;
        this.btForgetPassword = btForgetPassword;
        this.btLogin = btLogin;
        this.btLoginOtp = btLoginOtp;
        this.etPassword = etPassword;
        this.glH50 = glH50;
        this.glH70 = glH70;
        this.glV24B = glV24B;
        this.glV24E = glV24E;
        this.glV80B = glV80B;
        this.glV80E = glV80E;
        this.tilPassword = tilPassword;
        this.toolbar = toolbar;
        this.tvOr = tvOr;
        this.tvSocialLabel = tvSocialLabel;
        this.vUnderscore1 = vUnderscore1;
        this.vUnderscore2 = vUnderscore2;
    }

    /**
     * A subclass decides how storing the user schedules a rebind of the layout's expressions.
     */
    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        return mUser;
    }

    /**
     * Inflates into root and attaches only when attachToRoot is true; a null root leaves the
     * layout's root element without parent layout params.
     */
    @NonNull
    public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_password_login and returns the binding created for it,
        // cast to this type.
        return ViewDataBinding.<FragmentPasswordLoginBinding>inflateInternal(inflater, R.layout.fragment_password_login, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching; the caller must add the returned root view to
     * a container.
     */
    @NonNull
    public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passes a null root and false, so the new tree is never attached here.
        return ViewDataBinding.<FragmentPasswordLoginBinding>inflateInternal(inflater, R.layout.fragment_password_login, null, false, bindingComponent);
    }

    /**
     * Wraps a tree already inflated from fragment_password_login, using the default component.
     */
    public static FragmentPasswordLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPasswordLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentPasswordLoginBinding)bind(bindingComponent, view, R.layout.fragment_password_login);
    }
}
