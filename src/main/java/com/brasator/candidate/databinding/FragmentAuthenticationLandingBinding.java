/*
 * Abstract binding for the fragment_authentication_landing layout. It holds final references to
 * the layout's views and exposes the AuthenticationLanding view variable through setView and
 * getView. Its static inflate and bind factories all resolve to that layout. A subclass supplies
 * the constructor arguments from its mapped view array and implements setView.
 */
package com.brasator.candidate.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.newAuth2.views.fragments.AuthenticationLanding;

public abstract class FragmentAuthenticationLandingBinding extends ViewDataBinding {

    @NonNull
    public final TextView btChangeLang;

    @NonNull
    public final Button btContinue;

    @NonNull
    public final ImageButton btFacebook;

    @NonNull
    public final ImageButton btGoogle;

    @NonNull
    public final ImageButton btLinkedin;

    @NonNull
    public final ImageButton btTruecaller;

    @NonNull
    public final Guideline glV24E;

    @NonNull
    public final Guideline glV48;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final TextInputLayout tilUsername;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final TextView tvFindJob;

    @NonNull
    public final TextView tvLoginUsing;

    @NonNull
    public final TextView tvOr;

    @NonNull
    public final TextView tvPartnerError;

    @NonNull
    public final TextView tvSearchText;

    @NonNull
    public final TextView tvWelcome;

    @NonNull
    public final TextInputEditText username;

    /**
     * The fragment set through setView. getView returns it, and it stays null until a subclass
     * implementation stores one.
     */
    @Bindable
    protected AuthenticationLanding mView;

    /**
     * Arguments are assigned in the order listed, so a subclass must pass its mapped views in
     * exactly this order. _localFieldCount is the number of observable slots that subclass will
     * register.
     */
    protected FragmentAuthenticationLandingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btChangeLang
        , Button btContinue
        , ImageButton btFacebook
        , ImageButton btGoogle
        , ImageButton btLinkedin
        , ImageButton btTruecaller
        , Guideline glV24E
        , Guideline glV48
        , ImageView ivSearch
        , TextInputLayout tilUsername
        , ConstraintLayout toolbar
        , TextView tvFindJob
        , TextView tvLoginUsing
        , TextView tvOr
        , TextView tvPartnerError
        , TextView tvSearchText
        , TextView tvWelcome
        , TextInputEditText username
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btChangeLang = btChangeLang;
        this.btContinue = btContinue;
        this.btFacebook = btFacebook;
        this.btGoogle = btGoogle;
        this.btLinkedin = btLinkedin;
        this.btTruecaller = btTruecaller;
        this.glV24E = glV24E;
        this.glV48 = glV48;
        this.ivSearch = ivSearch;
        this.tilUsername = tilUsername;
        this.toolbar = toolbar;
        this.tvFindJob = tvFindJob;
        this.tvLoginUsing = tvLoginUsing;
        this.tvOr = tvOr;
        this.tvPartnerError = tvPartnerError;
        this.tvSearchText = tvSearchText;
        this.tvWelcome = tvWelcome;
        this.username = username;
    }

    /**
     * Implementations decide whether storing the variable also schedules a rebind.
     */
    public abstract void setView(@Nullable AuthenticationLanding View);

    @Nullable
    public AuthenticationLanding getView() {
        return mView;
    }

    /**
     * Uses the default binding component. attachToRoot behaves as in LayoutInflater: when true,
     * the inflated layout is added to root.
     */
    @NonNull
    public static FragmentAuthenticationLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAuthenticationLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates through the base class and casts the result, which relies on this layout's
        // binding being a subclass of this type.
        return (FragmentAuthenticationLandingBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.fragment_authentication_landing, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAuthenticationLandingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAuthenticationLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentAuthenticationLandingBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.fragment_authentication_landing, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated fragment_authentication_landing layout, since the
     * base-class result is cast to this type.
     */
    public static FragmentAuthenticationLandingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAuthenticationLandingBinding bind(@NonNull View view,
                                                             @Nullable Object bindingComponent) {
        // Passes the fixed layout id, so every factory in this class binds to the same layout.
        return (FragmentAuthenticationLandingBinding)bind(bindingComponent, view, R.layout.fragment_authentication_landing);
    }
}
