/*
 * Resets a password from two entries. Saripaar checks the first with the Password rule and
 * requires the second to match it through ConfirmPassword. On success the keyboard is hidden,
 * errors are cleared, and the new password goes to the shared AuthViewModel together with the
 * userName and hashCode arguments read in onCreate. Click subscriptions are held in one
 * CompositeDisposable and dropped when the view is destroyed.
 */
package com.brasator.candidate.ui.newAuth2.views.fragments;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.databinding.FragmentUserResetPasswordBinding;
import com.brasator.candidate.ui.authentication.validators.adapters.TILStringAdapter;
import com.brasator.candidate.ui.newAuth2.viewmodel.AuthViewModel;
import com.jakewharton.rxbinding2.view.RxView;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.ConfirmPassword;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class ResetPassword extends Fragment implements Validator.ValidationListener {

    AuthViewModel viewModel;

    private FragmentUserResetPasswordBinding binding;

    @NotEmpty(messageResId = R.string.password_empty_error)
    @Password(messageResId = R.string.invalid_password_error)
    TextInputLayout newPasswordTIL;

    /**
     * Saripaar's ConfirmPassword compares this field's text with the field annotated with
     * Password, so newPasswordTIL must keep that annotation.
     */
    @NotEmpty(messageResId = R.string.password_empty_error)
    @ConfirmPassword(messageResId = R.string.password_mismatch_error)
    TextInputLayout confirmPasswordTIL;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private Validator validator;

    private final List<TextInputLayout> tilList = new ArrayList<>();
    /**
     * Both stay null when the fragment is created without arguments, and are passed to
     * updatePassword as they are.
     */
    private String username;
    private String hash;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity scope gives this screen the same view model as the other auth fragments.
        viewModel = ViewModelProviders.of(getActivity()).get(AuthViewModel.class);
        validator = new Validator(this);
        validator.setValidationListener(this);
        validator.registerAdapter(TextInputLayout.class, new TILStringAdapter());

        if(getArguments() != null) {
            username = getArguments().getString("userName");
            hash     = getArguments().getString("hashCode");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_reset_password, container, false);
        newPasswordTIL = binding.tilNewPass;
        confirmPasswordTIL = binding.tilRePass;
        tilList.add(newPasswordTIL);
        tilList.add(confirmPasswordTIL);
        // These click subscriptions live until onDestroyView, where the container is cleared.
        compositeDisposable.add(RxView.clicks(binding.btBack)
                .subscribe(o -> getActivity().onBackPressed(),Throwable::printStackTrace));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each continue tap runs a full validation, which ends in exactly one of the two listener
        // callbacks.
        compositeDisposable.add(RxView.clicks(binding.btContinue)
                .subscribe(o -> validator.validate(),Throwable::printStackTrace));
        Analytics.pageLoad("Reset Password");
    }

    @Override
    public void onDestroyView() {
        tilList.clear();
        compositeDisposable.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        tilList.clear();
        compositeDisposable.clear();
        super.onDestroy();
    }

    @Override
    public void onValidationSucceeded() {
        closeKeyboard();
        hideError();
        // Only the first field is read, since passing validation already means the confirmation
        // matches it.
        viewModel.updatePassword(binding.etNewPassword.getText().toString(),username,hash);
    }

    @Override
    public void onValidationFailed(List<ValidationError> validationErrorList) {
        // The collated message lists every failed rule for the field, unlike the register form,
        // which shows only the first.
        for (ValidationError validationError : validationErrorList) {
            if (validationError.getView() instanceof TextInputLayout) {
                ((TextInputLayout) validationError.getView()).setErrorEnabled(true);
                ((TextInputLayout) validationError.getView()).setError(validationError.getCollatedErrorMessage(getActivity()));
            }
        }
    }


    /**
     * The window token comes from the binding's root, so this needs the view to still exist.
     */
    public void closeKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
    }

    /**
     * Disables the error area as well as clearing its text, so the layouts shrink back after a
     * successful submit.
     */
    private void hideError() {
        for (TextInputLayout textInputLayout : tilList) {
            textInputLayout.setErrorEnabled(false);
            textInputLayout.setError("");
        }
    }
}
