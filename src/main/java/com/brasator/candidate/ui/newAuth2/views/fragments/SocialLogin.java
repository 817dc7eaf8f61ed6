/*
 * Shows the social-login choices and binds the layout to this fragment and to the user held in the
 * shared AuthViewModel. Four buttons are wired in onViewCreated: back, Facebook login through the
 * hosting AuthenticationActivity, creating a password, and mobile verification through the view
 * model. All four subscriptions sit in one CompositeDisposable that onDestroyView clears.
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
import com.brasator.candidate.databinding.FragmentSocialLoginBinding;
import com.brasator.candidate.ui.newAuth2.viewmodel.AuthViewModel;
import com.brasator.candidate.ui.newAuth2.views.activities.AuthenticationActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.CompositeDisposable;

public class SocialLogin extends Fragment {

    AuthViewModel viewModel;

    private FragmentSocialLoginBinding binding;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity scope means getUser returns whatever user earlier auth screens stored.
        viewModel = ViewModelProviders.of(getActivity()).get(AuthViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_social_login,container,false);
        binding.setView(this);
        binding.setUser(viewModel.getUser());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // addAll registers all four click streams together; stream errors go to
        // Analytics.handleError.
        compositeDisposable.addAll(RxView.clicks(binding.btBack)
                        .subscribe(o -> getActivity().onBackPressed(), Analytics::handleError),

                RxView.clicks(binding.btFacebook)
                        .subscribe(o -> {
                            // Inside any other host activity the Facebook tap does nothing; the
                            // string passed along labels where the login began.
                            if(getActivity() instanceof AuthenticationActivity) {
                                ((AuthenticationActivity) getActivity()).socialLogin("Social Login Page");
                            }
                        }, Analytics::handleError),

                RxView.clicks(binding.btCreatePassword)
                        .subscribe(o -> viewModel.createPassword(), Analytics::handleError),

                RxView.clicks(binding.btVerify)
                        .subscribe(o -> viewModel.continueWithMobile(), Analytics::handleError)
              );

        Analytics.pageLoad("Social Login");

    }

    @Override
    public void onDestroyView() {
        compositeDisposable.clear();
        super.onDestroyView();
    }
}
