/*
 * Shows the page that follows a verification or password email and lets the user resend it, switch
 * to mobile login, go back or start a Facebook login. The resetType argument, read in onCreate,
 * picks which view model action a resend-link click runs. Each click first hides the success
 * label, and the view model's auth state shows it again once an email state arrives. Click
 * subscriptions live in one CompositeDisposable that is cleared when the view goes away, and
 * Facebook clicks are forwarded through a subject that callers reach via socialLoginObservable.
 */
package com.brasator.candidate.ui.newAuth2.views.fragments;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.data.exceptions.CandidateException;
import com.brasator.candidate.databinding.FragmentVerifyResetEmailBinding;
import com.brasator.candidate.ui.newAuth2.viewmodel.AuthViewModel;
import com.brasator.candidate.ui.newAuth2.views.activities.VerifyEmailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

public class VerifyResetEmail extends Fragment {
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Emits the page label on each Facebook click; as a PublishSubject it delivers only to
     * observers subscribed at that moment.
     */
    private final PublishSubject<String> socialLoginSubject = PublishSubject.create();
    /**
     * Argument key whose value is matched case-insensitively against "Email verification", "Reset
     * password" and "Create password" in onViewCreated.
     */
    public static final String RESET_TYPE = "reset_type";
    public String resetType;
    private FragmentVerifyResetEmailBinding binding;
    AuthViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // The default is used only when arguments exist but lack the key; with no arguments at
            // all resetType stays null.
            resetType = getArguments().getString(RESET_TYPE, "Email verification");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_verify_reset_email, container, false);
        binding.setView(this);

        // Fetched here, before onViewCreated, because the layout's user binding needs the model at
        // inflation time.
        viewModel = getViewModel();
        binding.setUser(viewModel.getUser());
        return binding.getRoot();
    }
    /**
     * Returns the cached model first, then, in VerifyEmailActivity, the one held by its component,
     * then the activity-scoped one. It can still return null when there is no activity.
     */
    public AuthViewModel getViewModel() {
        if (viewModel != null)
            return viewModel;
        if (getActivity() instanceof VerifyEmailActivity
                && VerifyEmailActivity.component != null && VerifyEmailActivity.component.getViewModel() != null)
            viewModel = VerifyEmailActivity.component.getViewModel();
        if (viewModel == null && getActivity() != null)
            viewModel = ViewModelProviders.of(getActivity()).get(AuthViewModel.class);

        return viewModel;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel = getViewModel();

        // publish().autoConnect(3) shares one click stream and connects only once the third
        // subscriber below attaches, so every click hides the success label a single time and then
        // reaches all three resetType filters, of which at most one matches.
        Observable<Object> resendLinkObservable =
                RxView.clicks(binding.tvResendLink)
                        .map(o -> {
                            binding.tvResendSuccess.setVisibility(View.GONE);
                            return o;
                        }).publish().autoConnect(3);

        // Every subscription goes into compositeDisposable so onDestroyView can drop them
        // together.
        compositeDisposable.addAll(
                resendLinkObservable.filter(o -> resetType.equalsIgnoreCase("Email verification"))
                        .subscribe(o -> {
                            viewModel.verifyEmail();
                        }, Analytics::handleError),
                RxView.clicks(binding.btLoginOtp)
                        .subscribe(o -> {
                            viewModel.continueWithMobile();
                        }, Analytics::handleError),
                RxView.clicks(binding.btBack)
                        .subscribe(o -> {
                            goBack();
                        }, Analytics::handleError),
                RxView.clicks(binding.btFacebook)
                        .subscribe(o -> {
                            socialLoginSubject.onNext("Reset Password Page");
                        }, Analytics::handleError),
                resendLinkObservable
                        .filter(o -> resetType.equalsIgnoreCase("Reset password"))
                        .subscribe(o -> {
                            viewModel.resetPassword();
                        }, Analytics::handleError),
                resendLinkObservable.filter(o -> resetType.equalsIgnoreCase("Create password"))
                        .subscribe(o -> {
                            viewModel.createPassword();
                        }, Analytics::handleError)
        );

        // Observed with the view as lifecycle owner, so updates stop once the view is destroyed.
        viewModel.authViewState().observe(getViewLifecycleOwner(), authViewState -> {
            if (authViewState == null) {
                Analytics.handleError(new CandidateException("AuthState is null - Verify Email Page"));
                return;
            }
            // Any of the three email-sent states re-shows the success label hidden by the last
            // resend click; other states leave it as is.
            switch (authViewState.getState()) {
                case VERIFY_EMAIL:
                case RESET_PASSWORD_EMAIL:
                case CREATE_PASSWORD_EMAIL:
                    binding.tvResendSuccess.setVisibility(View.VISIBLE);
                    break;

                default:
                    break;
            }
        });

        Analytics.pageLoad("Verify Reset Email");
    }


    @Override
    public void onDestroyView() {
        // clear() disposes the current subscriptions but, unlike dispose(), leaves the composite
        // usable when the view is created again.
        compositeDisposable.clear();
        super.onDestroyView();
    }

    public void goBack() {
        // An exception from onBackPressed is printed and swallowed instead of reaching the caller.
        try {
            if (getActivity() != null)
                getActivity().onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Observable<String> socialLoginObservable() {
        return socialLoginSubject;
    }
}
