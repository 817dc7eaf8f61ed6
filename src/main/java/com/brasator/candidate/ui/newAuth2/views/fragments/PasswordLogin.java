/*
 * Runs the password sign-in screen. A Saripaar Validator checks the password field when login is
 * tapped, and on success the activity-scoped AuthViewModel records a submit event and logs in with
 * the entered text. Other buttons hand off to the view model (reset password, switch to mobile) or
 * to the host activity (back, social login). A 401 reported through the view model's error
 * LiveData marks the password field as wrong.
 */
package com.brasator.candidate.ui.newAuth2.views.fragments;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.databinding.FragmentPasswordLoginBinding;
import com.brasator.candidate.elasticfilter.newFilter.FilterUtil;
import com.brasator.candidate.ui.authentication.validators.adapters.EditTextStringAdapter;
import com.brasator.candidate.ui.newAuth2.viewmodel.AuthViewModel;
import com.brasator.candidate.ui.newAuth2.views.activities.AuthenticationActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import retrofit2.HttpException;

public class PasswordLogin extends Fragment implements Validator.ValidationListener {
    private static final int PASSWORD_LENGTH = 6;
    /**
     * Saripaar reads these annotations from etPassword, checking emptiness first and the password
     * rule second, so the field must point at the bound view before validate runs.
     */
    @NotEmpty(messageResId = R.string.password_empty_error, sequence = 1)
    @Password(messageResId = R.string.invalid_password_error, sequence = 2)
    EditText etPassword;
    private FragmentPasswordLoginBinding binding;
    /**
     * A new one is made in each onCreateView, because onDestroyView disposes it and a disposed
     * composite disposes anything added later straight away.
     */
    private CompositeDisposable compositeDisposable;
    AuthViewModel viewModel;
    private Validator validator;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs an attached activity; the activity scope gives the same view model instance as
        // other fragments in that activity.
        viewModel = ViewModelProviders.of(getActivity()).get(AuthViewModel.class);
        validator = new Validator(this);
        // Registering EditTextStringAdapter lets NotEmpty read text from an EditText; the
        // registration is static and repeats on every onCreate.
        Validator.registerAnnotation(NotEmpty.class, EditText.class, new EditTextStringAdapter());
        validator.setValidationListener(this);
        Analytics.pageLoad("Password");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_password_login, container, false);
        binding.setUser(viewModel.getUser());
        compositeDisposable = new CompositeDisposable();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Points the annotated field at the bound input so the validator checks the current view.
        etPassword = binding.etPassword;
        compositeDisposable.add(RxView.clicks(binding.btLogin).subscribe(o -> {
            closeKeyboard();
            // validate reports back through onValidationSucceeded or onValidationFailed on this
            // fragment.
            validator.validate();
        }, Analytics::handleError));

        compositeDisposable.add(RxView.clicks(binding.btForgetPassword).subscribe(o -> viewModel.resetPassword(), Analytics::handleError));
        compositeDisposable.add(RxView.clicks(binding.btLoginOtp).subscribe(o -> {
            closeKeyboard();
            viewModel.continueWithMobile();
        }, Analytics::handleError));
        compositeDisposable.add(RxView.clicks(binding.btBack).subscribe(o -> back(), Analytics::handleError));
        compositeDisposable.add(RxView.clicks(binding.btFacebook).subscribe(this::triggerSocialLogin, Analytics::handleError));

        // Tied to the view lifecycle, so the observer goes away with the view and is added again
        // for a new one; errors other than HTTP 401 are ignored here.
        viewModel.errorLiveData().observe(getViewLifecycleOwner(), e -> {
            if (e instanceof HttpException && ((HttpException) e).code() == 401) {
                binding.tilPassword.setError(getString(R.string.invalid_password_error));
                binding.tilPassword.setErrorEnabled(true);
            }
        });
    }

    @Override
    public void onDestroyView() {
        if (compositeDisposable != null) {
            // Disposed instead of cleared because onCreateView builds a fresh composite for the
            // next view.
            compositeDisposable.dispose();
        }
        super.onDestroyView();
    }

    public void closeKeyboard() {
        try {
            if (getActivity() != null) {
                InputMethodManager inputMethodManager = (InputMethodManager)
                        getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void back() {
        try {
            getActivity().onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void triggerSocialLogin(Object o) {
        if (getActivity() instanceof AuthenticationActivity) {
            ((AuthenticationActivity) getActivity()).socialLogin("Password page");
        }
    }

    @Override
    public void onValidationSucceeded() {
        // S and NA go to passwordSubmit before the login request is made with the field's text.
        viewModel.passwordSubmit("S", "NA");
        viewModel.loginViaPassword(binding.etPassword.getText().toString());
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Stays empty if building the message throws, so F is still reported with an empty text.
        String errorMessage = "";
        try {
            StringBuilder errorsErrorMessageBuilder = new StringBuilder();
            for (ValidationError error : errors) {
                View view = error.getView();
                if (view instanceof EditText) {
                    // Only the first failed rule of each field is shown and collected.
                    String message = error.getFailedRules().get(0).getMessage(getActivity());
                    ((EditText) view).setError(message);
                    // Messages are joined with a trailing comma each, then the builder is passed
                    // to FilterUtil.cleanComma.
                    errorsErrorMessageBuilder.append(message).append(",");
                }
            }
            errorMessage = FilterUtil.cleanComma(errorsErrorMessageBuilder);
        } catch (Exception e) {
            e.printStackTrace();
        }
        viewModel.passwordSubmit("F", errorMessage);
    }
}
