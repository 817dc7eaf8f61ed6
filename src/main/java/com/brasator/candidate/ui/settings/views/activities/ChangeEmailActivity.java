/*
 * Screen where a candidate enters a new email address: onCreate injects dependencies, then shows
 * the stored email from shared preferences or from the launching intent. Pressing proceed runs the
 * Saripaar validator. On success the address goes to ChangeEmailPresenter along with whether the
 * current email is verified; on failure the first rule message appears under the input. The
 * presenter answers through the ChangeEmailView methods, and returnResult puts the new address on
 * the launching intent and closes the screen, reporting RESULT_OK only when success is true.
 */
package com.brasator.candidate.ui.settings.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.activities.BaseActivity;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.jobs.views.widgets.ClearEditText;
import com.brasator.candidate.ui.settings.di.modules.ChangeEmailActivityModule;
import com.brasator.candidate.ui.settings.presenters.ChangeEmailPresenter;
import com.brasator.candidate.ui.settings.views.ChangeEmailView;
import com.brasator.candidate.utils.StringUtils;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class ChangeEmailActivity extends BaseActivity implements ChangeEmailView, Validator.ValidationListener {

    @Inject
    ChangeEmailPresenter presenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Sequence numbers order the rules, with NotEmpty before Email, and onValidationFailed shows
     * only the first failed rule, so an empty field gets the field_required message.
     */
    @BindView(R.id.et_email_new)
    @Email(sequence = 2)
    @NotEmpty(messageResId = R.string.field_required, sequence = 1)
    ClearEditText etEmailNew;
    @BindView(R.id.tv_old_email)
    TextView tvOldMail;
    @BindView(R.id.tv_old_email_label)
    TextView tvOldMailLabel;
    @BindView(R.id.tv_resend_email)
    TextView tvResendEmail;
    @BindView(R.id.tv_success_msg)
    TextView tvSentSuccess;
    @BindView(R.id.iv_verified)
    ImageView ivEmailVerified;

    @Inject
    Validator validator;
    @Inject
    SharedPrefService sharedPrefService;

    /**
     * Read from preferences in setUpExistingEmail, with false when nothing is stored, and passed
     * to the presenter as is.
     */
    private Boolean currentEmailVerified;
    /**
     * Starts empty so returnResult adds no email extra unless an address passed validation; it is
     * set only in onValidationSucceeded.
     */
    private String emailNew = "";

    /**
     * Only starts validation; the outcome is delivered to the ValidationListener callbacks this
     * activity implements.
     */
    @OnClick(R.id.bt_proceed)
    public void proceed() {
        validator.validate();
    }

    /**
     * The keyboard is closed and the click logged before the presenter call; emailNew is kept so
     * returnResult can later put it on the result intent.
     */
    @Override
    public void onValidationSucceeded() {
        closeKeyboard();
        sendClick();
        emailNew = etEmailNew.getText().toString();
        presenter.initiateEmailChange(emailNew, currentEmailVerified);
    }

    /**
     * Takes the first failed rule of the first failing view; etEmailNew is the only annotated
     * field here, so the message always goes under til_email_new.
     */
    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        showErrorInTil(R.id.til_email_new, errors.get(0).getFailedRules().get(0).getMessage(this));
    }

    /**
     * Logs a Clicks analytics event tagged with this page's source name and the submit type.
     */
    protected void sendClick() {
        HashMap<String, Object> map = new HashMap<>();

        map.put("Page", ChangeEmailView.PAGE_SOURCE);
        map.put("Type", "Change Email Submit");
        Analytics.event("Clicks", map);
    }

    /**
     * Runs on each text change, so the error under the new-email input is cleared as soon as the
     * user edits it.
     */
    @OnTextChanged(R.id.et_email_new)
    public void ResetErrorOnClick() {
        hideError(R.id.til_email_new);
    }


    /**
     * The toolbar up arrow acts as back, and the event is still passed to the superclass
     * afterwards.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Injection must come after super.onCreate and before setUpExistingEmail, because
     * sharedPrefService is null until inject runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().provideChangeEmailActivityComponent(new ChangeEmailActivityModule(this))
                .inject(this);
        setUpToolbar();
        setUpExistingEmail();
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
        return R.layout.activity_change_email;
    }


    private void setUpToolbar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }

    /**
     * Email source order is the stored candidateEmail first, then the intent's email extra. For
     * example, with nothing stored and an extra present, the extra is shown; with neither, the
     * old-email label and value are both hidden.
     */
    private void setUpExistingEmail() {
        currentEmailVerified = sharedPrefService.retrieveValue("emailVerified", false);
        String email = sharedPrefService.retrieveValue("candidateEmail", "");
        if(StringUtils.isEmpty(email) && receivedEmailBundle()){
            email = getEmailFromBundle();
        }
        if(StringUtils.notEmpty(email)){
            tvOldMail.setText(email);
        } else {
            tvOldMail.setVisibility(View.GONE);
            tvOldMailLabel.setVisibility(View.GONE);
        }
        tvResendEmail.setText(StringUtils.fromHtml(getString(R.string.resend_email_text)));
        etEmailNew.setLight(false);
    }

    /**
     * True only when there is an intent whose email extra StringUtils.notEmpty accepts.
     */
    private boolean receivedEmailBundle() {
        return getIntent() != null
            && StringUtils.notEmpty(getIntent().getStringExtra("email"));
    }

    /**
     * Its only caller first checks receivedEmailBundle, so the intent and the extra are present.
     */
    private String getEmailFromBundle(){
        return getIntent().getStringExtra("email");
    }


    @Override
    public void showErrorInTil(String err) {
        showErrorInTil(R.id.til_email_new, err);
    }

    /**
     * The string resource is resolved before it is shown; any failure during the lookup is
     * printed, and then no error is displayed.
     */
    @Override
    public void showErrorInTil(@StringRes int message) {
        try {
            showErrorInTil(R.id.til_email_new, getResources().getString(message));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The new email is added to the intent even when success is not true. RESULT_OK is set only
     * for a true success, so a null or false success finishes without setting a result here.
     */
    @Override
    public void returnResult(Boolean success) {
        Intent mIntent = getIntent();
        if(StringUtils.notEmpty(emailNew)){
            mIntent.putExtra("candidateEmail", emailNew);
        }
        if(success!= null && success){
            setResult(RESULT_OK, mIntent);
        }
        finish();
    }
}
