/*
 * Declares the register-screen binding. It holds final references to the layout's views and keeps
 * the bindable User and RegisterPageFragment variables, leaving their setters to a subclass that
 * also schedules rebinding. Static inflate and bind helpers load or attach
 * R.layout.fragment_register and cast the result to this type, using the default binding component
 * when none is given. Callers reach the widgets through the public fields and the variables
 * through getUser and getView.
 */
package com.brasator.candidate.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.newAuth2.models.User;
import com.brasator.candidate.ui.newAuth2.views.fragments.RegisterPageFragment;

/**
 * Abstract so a concrete subclass supplies setUser, setView and the binding logic; instances come
 * from the static factories below.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout btBack;
    @NonNull
    public final Button btContinue;
    @NonNull
    public final TextInputEditText etEmail;
    @NonNull
    public final TextInputEditText etFirstName;
    @NonNull
    public final TextInputEditText etLastName;
    @NonNull
    public final TextInputEditText etMobile;
    @NonNull
    public final TextInputEditText etPassword;
    @NonNull
    public final TextView fillDetails;
    @NonNull
    public final Guideline glV24B;
    @NonNull
    public final Guideline glV24E;
    @NonNull
    public final TextInputLayout tilEmail;
    @NonNull
    public final TextInputLayout tilFirstName;
    @NonNull
    public final TextInputLayout tilLastName;
    @NonNull
    public final TextInputLayout tilMobile;
    @NonNull
    public final TextInputLayout tilPassword;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvErrorEmail;
    @NonNull
    public final TextView tvErrorLogin;
    @NonNull
    public final TextView tvHi;
    @NonNull
    public final TextView tvPartnerRegistered;
    // variables
    @Bindable
    protected User mUser;
    /**
     * Backing field for getView, the fragment variable used when computing password-field
     * visibility.
     */
    @Bindable
    protected RegisterPageFragment mView;

    /**
     * Views arrive already resolved and cast by the subclass, so this parameter order is the
     * contract the subclass must match exactly.
     */
    protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout btBack
        , Button btContinue
        , TextInputEditText etEmail
        , TextInputEditText etFirstName
        , TextInputEditText etLastName
        , TextInputEditText etMobile
        , TextInputEditText etPassword
        , TextView fillDetails
        , Guideline glV24B
        , Guideline glV24E
        , TextInputLayout tilEmail
        , TextInputLayout tilFirstName
        , TextInputLayout tilLastName
        , TextInputLayout tilMobile
        , TextInputLayout tilPassword
        , Toolbar toolbar
        , TextView tvErrorEmail
        , TextView tvErrorLogin
        , TextView tvHi
        , TextView tvPartnerRegistered
    ) {
        // _localFieldCount sizes the parent's tracking of observable fields; the shown subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = btBack;
        this.btContinue = btContinue;
        this.etEmail = etEmail;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.etMobile = etMobile;
        this.etPassword = etPassword;
        this.fillDetails = fillDetails;
        this.glV24B = glV24B;
        this.glV24E = glV24E;
        this.tilEmail = tilEmail;
        this.tilFirstName = tilFirstName;
        this.tilLastName = tilLastName;
        this.tilMobile = tilMobile;
        this.tilPassword = tilPassword;
        this.toolbar = toolbar;
        this.tvErrorEmail = tvErrorEmail;
        this.tvErrorLogin = tvErrorLogin;
        this.tvHi = tvHi;
        this.tvPartnerRegistered = tvPartnerRegistered;
    }
    /**
     * The subclass implementation also marks the user dirty and requests a rebind.
     */
    public abstract void setUser(@Nullable User User);
    @Nullable
    public RegisterPageFragment getView() {
        return mView;
    }
    public abstract void setView(@Nullable RegisterPageFragment View);
    @Nullable
    public User getUser() {
        return mUser;
    }
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; the cast assumes
        // fragment_register is bound to this class.
        return ((FragmentRegisterBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component));
    }
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a root that is not attached to any parent.
        return ((FragmentRegisterBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register, null, false, component));
    }
    public static FragmentRegisterBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRegisterBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds to a view already inflated from fragment_register instead of inflating a new one.
        return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
    }
}
