/*
 * Lets a user reset a password by entering a one-time code and a new password for the username
 * passed in the launching intent. onCreate injects the presenter, validator and permissions, shows
 * the username and sends each Continue click to the validator. On success the form values, device
 * data and marketing data go to the presenter's updatePassword. On failure the first failed rule's
 * message appears in the matching TextInputLayout. The presenter reports back through the view
 * interface: a loading dialog, toasts, or navigation to registration or the dashboard, and both
 * navigation methods finish this screen.
 */
package com.brasator.candidate.ui.authentication.views.activities;

import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.app.models.MarketingSourceDO;
import com.brasator.candidate.base.views.activities.BaseActivity;
import com.brasator.candidate.ui.authentication.RegistrationType;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.GCMDeviceDO;
import com.brasator.candidate.ui.authentication.presenters.ForgotPasswordMobilePresenter;
import com.brasator.candidate.ui.authentication.validators.validator.OtpPattern;
import com.brasator.candidate.ui.dashboard.DashboardActivity;
import com.brasator.candidate.utils.GCMUtil;
import com.brasator.candidate.utils.MarketingUtil;
import com.brasator.candidate.utils.SmsReceiver;
import com.brasator.candidate.utils.StringUtils;
import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.jakewharton.rxbinding2.view.RxView;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.tbruyelle.rxpermissions.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import com.brasator.candidate.ui.authentication.di.components.ForgotPasswordMobileModule;

import javax.inject.Inject;

import org.parceler.Parcels;

@Deprecated
public class ForgotPasswordMobileActivity extends BaseActivity implements Validator.ValidationListener,
        ForgotPasswordMobileView {

    /**
     * Sent under the "Page" key of the analytics event built in sendRequest.
     */
    private static final Object PAGE_SOURCE = "Forgot Password Page";

    /**
     * Checked by the injected Saripaar validator. The not-empty and code-pattern rules share
     * sequence 1, and any failure is shown on til_otp by onValidationFailed.
     */
    @BindView(R.id.et_otp)
    @NotEmpty(sequence = 1, messageResId = R.string.field_required)
    @OtpPattern(sequence = 1)
    protected PinEntryEditText etOtp;

    @BindView(R.id.bt_resend)
    Button btResend;

    @BindView(R.id.iv_clock)
    ImageView ivClock;

    @BindView(R.id.nsv_forgot_password)
    NestedScrollView nestedScrollView;

    @BindView(R.id.bt_continue)
    Button btContinue;

    /**
     * The not-empty rule runs at sequence 1 and the password rule, with a minimum length of 1, at
     * sequence 2, so an empty field reports the required-field message first.
     */
    @NotEmpty(sequence = 1, messageResId = R.string.field_required)
    @Password(min = 1, sequence = 2)
    @BindView(R.id.et_password)
    EditText etPassword;

    @BindView(R.id.til_password)
    TextInputLayout tilPassword;

    @BindView(R.id.til_otp)
    TextInputLayout tilOtp;

    /**
     * Holds tv_opt_text and tv_username, in that order.
     */
    @BindViews({R.id.tv_opt_text, R.id.tv_username})
    List<TextView> textViews;

    /**
     * Read from the "userName" intent extra in onCreate and passed as the account to
     * updatePassword; it is null if the extra is absent.
     */
    protected String userName;

    @Inject
    ForgotPasswordMobilePresenter presenter;

    @Inject
    Validator validator;

    @Inject
    RxPermissions permissions;

    /**
     * Clears the password error as soon as the text changes, so a message from an earlier failed
     * validation does not stay after the user edits.
     */
    @OnTextChanged(R.id.et_password)
    public void onPasswordChange() {
        hideError(R.id.til_password);
    }

    /**
     * Same as onPasswordChange, for the code field; it also fires when the SMS listener fills the
     * code.
     */
    @OnTextChanged(R.id.et_otp)
    public void onOtpChange() {
        hideError(R.id.til_otp);
    }

    /**
     * The presenter sends a new code and reports the outcome through the view callbacks.
     */
    @OnClick(R.id.bt_resend)
    public void onResendClick() {
        presenter.resendOtp();
    }

    /**
     * A shared receiver instance; registerSMSListener and unregisterSMSListener attach it to and
     * detach it from this activity.
     */
    protected final SmsReceiver receiver = SmsReceiver.getInstance();

    /**
     * True between registerSMSListener and unregisterSMSListener. This makes both calls
     * idempotent, so the receiver is never registered twice or unregistered while detached.
     */
    private boolean registered = false;

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before anything touches presenter, validator or permissions; the module is
        // given this activity as the view.
        getComponent().provideForgotPasswordMobileComponent(new ForgotPasswordMobileModule(this)).inject(this);
        // The resend label resource holds HTML, so it is converted to styled text before display.
        btResend.setText(StringUtils.fromHtml(getString(R.string.resend_otp_text)));
        TextView textView = (TextView) findView(R.id.tv_username);
        userName = getIntent().getStringExtra("userName");
        textView.setText(userName);
        // Each Continue click only starts validation; the result arrives in onValidationSucceeded
        // or onValidationFailed, and stream errors go to Analytics.handleError.
        Disposable disposable = RxView.clicks(btContinue).subscribe(v -> {
            validator.validate();
        }, Analytics::handleError);
        // Kept in the inherited disposables collection rather than dropped.
        disposables.add(disposable);
    }



    @Override
    public void showLoading() {
        showDialogLoading();
    }

    @Override
    public void hideLoading() {
        hideDialogLoading();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_forgot_passsword_mobile;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    @Deprecated
    public void requestSMSReadPermission() {
    }


    /**
     * Starts the clock animation and attaches the receiver. When a password code arrives, it fills
     * the code field, detaches again and scrolls the form to the bottom.
     */
    private void registerSMSListener() {
        if (registered) {
            return;
        }
        registered = true;
        startClock();
        receiver.register(this);
        receiver.setOnSmsReceivedListener(new SmsReceiver.OnSMSRecievedListener() {
            @Override
            public void onPasswordOtpReceived(String otp) {
                etOtp.setText(otp);
                unregisterSMSListener();
                nestedScrollView.fullScroll(View.FOCUS_DOWN);
            }

            @Override
            public void onSMSReceived(String mobile) {

            }
        });
    }

    /**
     * The clock image's drawable must implement Animatable; any other drawable makes the cast
     * throw ClassCastException.
     */
    private void startClock() {
        Drawable drawable = ivClock.getDrawable();
        ((Animatable) drawable).start();
    }

    /**
     * The flag is reset before the try, so the listener counts as detached even if stopping the
     * clock or unregistering throws; such exceptions are printed and swallowed.
     */
    public void unregisterSMSListener() {
        if (registered == false) {
            return;
        }
        registered = false;
        try {
            stopClock();
            receiver.unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void stopClock() {
        Drawable drawable = ivClock.getDrawable();
        ((Animatable) drawable).stop();
    }

    /**
     * Logs a "Request Permission" event with Type "Read SMS", this page and the given grant
     * status.
     */
    private void sendRequest(Boolean status) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("Type", "Read SMS");
        params.put("Page", PAGE_SOURCE);
        params.put("Status", status);
        Analytics.event("Request Permission", params);
    }

    @Override
    public void onValidationSucceeded() {
        // Device registration data and the marketing source are collected at submit time and sent
        // with the username, code and new password.
        GCMDeviceDO gcmDO = GCMUtil.provideGcmDO(this);
        MarketingSourceDO marketingSourceDO = MarketingUtil.getMarketingDO();
        presenter.updatePassword(userName, etOtp.getText().toString(), etPassword.getText().toString(), gcmDO, marketingSourceDO);
    }

    /**
     * Only the first failed rule per view is shown. For example, an empty password fails NotEmpty
     * on et_password, which maps to til_password, so the required-field message appears there. A
     * view without a mapping keeps layoutId at -1 and is skipped.
     */
    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            String message = error.getFailedRules().get(0).getMessage(this);
            View view = error.getView();
            int layoutId = -1;
            switch (view.getId()) {
                case R.id.et_otp:
                    layoutId = R.id.til_otp;
                    break;
                case R.id.et_password:
                    layoutId = R.id.til_password;
                    break;
            }
            if (layoutId != -1)
                showErrorInTil(layoutId, message);
        }
    }

    /**
     * Forwards the pending-application flag, wraps the candidate with Parceler inside a nested
     * bundle under "candidateBundle" and sets the registration type extra to ACTIVATED_MOBILE.
     * finish removes this screen from the back stack.
     */
    @Override
    public void navigateToRegisterActivity(RegistrationType registrationType, CandidateSourceDO candidateDO) {
        Intent intent = new Intent(this, RegisterActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtra("jobApplicationPending", getIntent().getBooleanExtra("jobApplicationPending", false));
        bundle.putParcelable("candidate", Parcels.wrap(CandidateSourceDO.class, candidateDO));
        intent.putExtra("candidateBundle", bundle);
        intent.putExtra("registrationType", RegistrationType.ACTIVATED_MOBILE.toString());
        startActivity(intent);
        finish();
    }

    @Override
    public void navigateToHomeActivity() {
        // finish keeps Back from returning to the reset form.
        navigator.navigate(DashboardActivity.class);
        finish();
    }

    @Override
    public void showMessage(int messageId) {
        Toast.makeText(this, messageId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean isApplicationPending() {
        // Reads the same extra that navigateToRegisterActivity forwards; false when absent.
        return getIntent().getBooleanExtra("jobApplicationPending", false);
    }
}
