/*
 * Screen where a user enters an email address so a password email can be sent again. The field is
 * prefilled from the "userName" intent extra and carries Saripaar's @Email rule. Tapping the
 * resend text runs the injected validator, and the activity receives the outcome as a Saripaar
 * ValidationListener. On success the presenter gets the field text. The presenter reports back
 * through the ForgotPasswordEmailView methods for loading, toasts and field errors. Any edit to
 * the field hides the current error.
 */
package com.brasator.candidate.ui.authentication.views.activities;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.activities.BaseActivity;
import com.brasator.candidate.ui.authentication.presenters.ForgotPasswordEmailPresenter;
import com.brasator.candidate.ui.authentication.presenters.ForgotPasswordEmailView;
import com.brasator.candidate.utils.StringUtils;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;

import java.util.List;

import com.brasator.candidate.ui.authentication.di.modules.ForgotPasswordEmailModule;

import javax.inject.Inject;

@Deprecated
public class ForgotPasswordEmailActivity extends BaseActivity
        implements Validator.ValidationListener, ForgotPasswordEmailView {

    /**
     * Page name reported to analytics when the screen loads.
     */
    private static final String FORGOT_PASSWORD = "Forgot Password";

    @BindView(R.id.til_email)
    TextInputLayout textInputLayout;

    @BindView(R.id.et_email)
    @Email
    EditText etEmail;

    @BindView(R.id.tv_resend)
    TextView tvResend;

    @Inject
    ForgotPasswordEmailPresenter presenter;

    @Inject
    Validator validator;

    @OnTextChanged(R.id.et_email)
    public void onEmailChange() {
        hideError(R.id.til_email);
    }

    @OnClick(R.id.tv_resend)
    public void onResendClick() {
        validator.validate();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before any click or validation callback can reach the presenter or
        // validator.
        getComponent().provideForgotPasswordEmailComponent(new ForgotPasswordEmailModule(this)).inject(this);

        tvResend.setText(StringUtils.fromHtml(getString(R.string.resend_email_text)));

        // Without this extra, getStringExtra returns null, and TextView.setText treats null as
        // empty text.
        String userName = getIntent().getStringExtra("userName");
        // Setting text fires the bound text watcher, so onEmailChange runs here and clears any
        // error.
        etEmail.setText(userName);

        Analytics.pageLoad(FORGOT_PASSWORD);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_forgot_password_email;
    }

    /*----------------------------- View Impl -------------------------------*/

    @Override
    public void showLoading() {
        showDialogLoading();
    }

    @Override
    public void hideLoading() {
        hideDialogLoading();
    }

    @Override
    public void onValidationSucceeded() {
        hideError(R.id.til_email);

        // Sends the text exactly as typed, with no trimming, once it has passed the @Email rule.
        presenter.resendEmail(etEmail.getText().toString());
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Shows only the first failed rule of the first error. An empty list leaves the layout
        // unchanged.
        if (errors.size() > 0) {
            showErrorInTil(R.id.til_email, errors.get(0).getFailedRules().get(0).getMessage(this));
        }
    }

    @Override
    public void showMessage(int messageResId) {
        Toast.makeText(this, messageResId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Resolves a string resource and always shows it on the email input layout.
     */
    @Override
    public void showErrorInTil(int messageId) {
        showErrorInTil(R.id.til_email, getString(messageId));
    }

}
