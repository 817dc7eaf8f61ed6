/*
 * Drives the one-time-code sign-in screen. On creation it asks the shared AuthViewModel to send a
 * code for the current user, then wires the PIN field, buttons and links to view-model actions.
 * Text changes on the PIN field enable or disable the login button, and a submitted PIN is routed
 * by user type to either an OTP login or a user switch. Errors arrive through the view model's
 * error LiveData and are shown inline or as a snackbar. An optional SMS listener, started through
 * requestSMSReadPermission, fills in and submits the PIN from an incoming message and is stopped
 * in onStop.
 */
package com.brasator.candidate.ui.newAuth2.views.fragments;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.exceptions.CandidateException;
import com.brasator.candidate.databinding.FragmentOTPLoginBinding;
import com.brasator.candidate.ui.newAuth2.ErrorUtils;
import com.brasator.candidate.ui.newAuth2.models.APIError;
import com.brasator.candidate.ui.newAuth2.models.InvalidUserTypeException;
import com.brasator.candidate.ui.newAuth2.viewmodel.AuthViewModel;
import com.brasator.candidate.ui.newAuth2.views.activities.AuthenticationActivity;
import com.brasator.candidate.utils.SmsReceiver;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.tbruyelle.rxpermissions.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import retrofit2.HttpException;

public class OTPLoginFragment extends Fragment {

    /**
     * Number of digits in a complete PIN. Text of exactly this length enables login and shorter
     * text disables it, while longer text matches neither filter below.
     */
    private static final int PIN_LENGTH = 5;
    private FragmentOTPLoginBinding binding;
    AuthViewModel viewModel;
    private ErrorUtils errorUtils;

    /**
     * Shared receiver from SmsReceiver.getInstance; registered tracks whether this fragment has
     * attached to it.
     */
    protected final SmsReceiver receiver = SmsReceiver.getInstance();

    /**
     * Holds the view subscriptions made in onViewCreated; they are cleared in onDestroyView and
     * the composite is disposed in onDestroy.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * True while the receiver is registered, so registerSMSListener and unregisterSMSListener each
     * act only once per cycle.
     */
    private boolean registered = false;

    /**
     * Set only when an activity is attached during onCreate; requestSMSReadPermission relies on
     * it.
     */
    private RxPermissions permissions;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A failed lookup is printed and ignored because getViewModel below tries again.
        try {
            if (getActivity() != null) {
                viewModel = ViewModelProviders.of(getActivity()).get(AuthViewModel.class);
                permissions = new RxPermissions(getActivity());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // getViewModel returns the cached field if set, otherwise it falls back to the activity
        // provider or the activity's authComponent.
        viewModel = getViewModel();
        // A code is requested as soon as the screen is created, for the id of the user the view
        // model already holds.
        viewModel.triggerOtp(viewModel.getUser().getId());
        Analytics.pageLoad("OTP");
        // The observer is tied to the fragment lifecycle, so values arrive only once it is
        // started, after onCreateView has set binding.
        viewModel.getOtpResendLiveData().observe(this, godo -> binding.tvResendSuccess.setVisibility(View.VISIBLE));

        // Outside AuthenticationActivity errorUtils stays null, and parsing a 400 in the error
        // observer then lands in its catch and shows the snackbar.
        if (getActivity() instanceof AuthenticationActivity) {
            errorUtils = ((AuthenticationActivity) getActivity()).getErrorUtils();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout receives this fragment and the view model's user as binding variables.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_o_t_p_login, container, false);
        binding.setView(this);
        binding.setUser(getViewModel().getUser());
        return getRootView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // publish().autoConnect(2) shares one text-change stream and connects only when the second
        // filter subscribes, so both filters see the initial text that RxTextView emits on
        // subscribe.
        Observable<String> observable = RxTextView.textChanges(binding.etPin).map(CharSequence::toString).publish().autoConnect(2);

        // listen to see if pin entered is shorter than PIN_LENGTH digits or exactly PIN_LENGTH digits
        compositeDisposable.add(observable.filter(s -> s.length() == PIN_LENGTH).subscribe(s -> {
            // Each full-length PIN installs a listener that captures that exact string, e.g.
            // typing 12345 makes a tap submit 12345.
            binding.btLogin.setOnClickListener(v -> {
                binding.tvInvalidOtp.setVisibility(View.GONE);
                closeKeyboard();
                onPinEntered(s);
            });
            binding.btLogin.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        }, Analytics::handleError));

        compositeDisposable.add(observable.filter(s -> s.length() < PIN_LENGTH).subscribe(s -> {
            // Removing the listener and greying the button blocks partial PINs, e.g. deleting a
            // digit from 12345 leaves 1234 and disables login.
            binding.btLogin.setOnClickListener(null);
            binding.btLogin.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.login_color_disabled));
        }, Analytics::handleError));

        // This is set after both subscriptions, so it replaces whatever the initial text emission
        // installed. It submits the current text, once it has at least PIN_LENGTH digits, until
        // the text next changes.
        binding.btLogin.setOnClickListener(v -> {
            // Exceptions from reading the text or submitting are printed and swallowed.
            try {
                if (binding.etPin.getText().length() < PIN_LENGTH) {
                    return;
                }
                binding.tvInvalidOtp.setVisibility(View.GONE);
                onPinEntered(binding.etPin.getText().toString());
                closeKeyboard();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // The map step hides the previous success text before each new request, so it reappears
        // only when the resend LiveData emits again.
        compositeDisposable.add(RxView.clicks(binding.tvResendLink).map(o -> {
            binding.tvResendSuccess.setVisibility(View.GONE);
            return o;
        }).subscribe(o -> getViewModel().triggerOtp(viewModel.getUser().getId()), Analytics::handleError));

        compositeDisposable.add(RxView.clicks(binding.btCreatePassword).subscribe(o -> {
            closeKeyboard();
            getViewModel().createPassword();
        }, Analytics::handleError));

        compositeDisposable.add(RxView.clicks(binding.btLoginPassword).subscribe(o -> {
            closeKeyboard();
            getViewModel().continueWithEmail();
        }, Analytics::handleError));

        compositeDisposable.add(RxView.clicks(binding.btVerifyEmail).subscribe(o -> {
            viewModel.verifyEmail();
        }, Analytics::handleError));

        compositeDisposable.add(RxView.clicks(binding.btBack).subscribe(o -> {
            // Back is forwarded only when the host is AuthenticationActivity.
            if (getActivity() instanceof AuthenticationActivity) {
                getActivity().onBackPressed();
            }
        }, Analytics::handleError));

        compositeDisposable.add(RxView.clicks(binding.btFacebook).subscribe(o -> {
            if (getActivity() instanceof AuthenticationActivity) {
                ((AuthenticationActivity) getActivity()).socialLogin("OTP Page");
            }
        }, Analytics::handleError));

        // A null error is replaced so handleError always receives a value. Only a 400 whose type
        // contains "InvalidOTPError" shows the inline message. Other HTTP codes show nothing, and
        // non-HTTP errors (but InvalidUserTypeException) or parse failures show the snackbar.
        viewModel.errorLiveData().removeObservers(this);
        // removeObservers on the line above drops earlier observers registered with this fragment,
        // so a recreated view does not stack duplicate handlers.
        viewModel.errorLiveData().observe(this, e -> {
            if (e == null) {
                e = new CandidateException("Exception was null");
            }
            Analytics.handleError(e);
            if (e instanceof HttpException) {
                try {
                    HttpException httpException = (HttpException) e;
                    // Only status 400 is parsed; errorUtils turns the Retrofit response into an
                    // APIError.
                    if (httpException.code() == 400) {
                        APIError apiError = errorUtils.parseError(httpException.response());
                        // A null type is skipped, and the substring match accepts any type that
                        // contains InvalidOTPError.
                        if (apiError.getType() != null && apiError.getType().contains("InvalidOTPError")) {
                            binding.tvInvalidOtp.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception ex) {
                    Analytics.handleError(ex);
                    somethingWentWrong(view);
                }
            } else if (!(e instanceof InvalidUserTypeException)) {
                // The landing screen shows a partner's or employer's InvalidUserTypeException; it
                // is still the last error when this screen opens for the switch-user flow.
                somethingWentWrong(view);
            }
        });
    }

    /**
     * Hides the soft keyboard for the window holding the root view; it does nothing when detached
     * or when the service is missing, and prints any exception.
     */
    public void closeKeyboard() {
        try {
            if (getActivity() != null) {
                InputMethodManager inputMethodManager = (InputMethodManager)
                        getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(getRootView().getWindowToken(), 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses the action by the user type code in the view model: CA logs in with the PIN, ER or P
     * switches user with it, and any other type, null included, does nothing.
     */
    public void onPinEntered(String pin) {
        viewModel = getViewModel();
        String userType = viewModel.getUser().getUserType();
        if ("CA".equals(userType)) {
            // verify action with OTP number registered on user
            viewModel.loginViaOtp(pin);
        } else if ("ER".equals(userType) || "P".equals(userType)) {
            // change user details action
            viewModel.triggerChangeUser(pin);
        }
    }

    public void somethingWentWrong(@NonNull View rootView) {
        Snackbar.make(rootView, R.string.something_went_wrong, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onStop() {
        // The registered flag makes this a no-op when the SMS listener was never started.
        super.onStop();
        try {
            unregisterSMSListener();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        // clear keeps the composite usable so a recreated view can add new subscriptions.
        compositeDisposable.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        try {
            // The view subscriptions are cleared in onDestroyView and disposed here. A disposed
            // CompositeDisposable disposes anything added later straight away.
            compositeDisposable.dispose();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * binding is set in onCreateView, so this must not be called before it.
     */
    public View getRootView() {
        return binding.getRoot();
    }

    /**
     * Lookup order is the cached field, then the activity-scoped provider, then the static
     * authComponent; the result is null if none yields a view model.
     */
    public AuthViewModel getViewModel() {
        if (this.viewModel != null) {
            return viewModel;
        }

        if (getActivity() != null) {
            this.viewModel = ViewModelProviders.of(getActivity()).get(AuthViewModel.class);
        }

        if (this.viewModel == null && AuthenticationActivity.authComponent != null) {
            this.viewModel = AuthenticationActivity.authComponent.getViewModel();
        }

        return this.viewModel;
    }

    public void requestSMSReadPermission() {
        // Both SMS permissions are requested together and granted is true only if all are granted;
        // a grant starts the listener, a denial stops any running one.
        permissions.request(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS).subscribe(granted -> {
                    if (granted) {
                        registerSMSListener();
                    } else {
                        unregisterSMSListener();
                    }
                },
                Analytics::handleError
        );
    }

    private void registerSMSListener() {
        if (!registered) {
            // The flag is set before registering, so repeated grants register the receiver once.
            registered = true;
            // register the SMS receiver
            receiver.register(getActivity());
            // configure the callback of otp
            receiver.setOnSmsReceivedListener(new SmsReceiver.OnSMSRecievedListener() {
                @Override
                public void onSMSReceived(String messageText) {
                    // The whole message text is used as the PIN; setText also fires the
                    // text-change stream, which updates the button state.
                    binding.etPin.setText(messageText);
                    // Unregistering before submission stops later messages from submitting again.
                    unregisterSMSListener();
                    onPinEntered(messageText);

                }

                @Override
                public void onPasswordOtpReceived(String otp) {

                }
            });
        }
    }

    public void unregisterSMSListener() {
        if (registered) {
            // The flag is cleared first, so a failing unregister is printed and not retried.
            registered = false;
            try {
                receiver.unregister(getActivity());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
