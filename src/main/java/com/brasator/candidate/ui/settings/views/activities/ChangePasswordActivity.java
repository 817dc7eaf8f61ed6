/*
 * Runs a password-change screen: tapping proceed runs the injected annotation validator over the
 * three password fields, and on success the activity applies its own length, sameness and match
 * checks before handing the current and new passwords to the presenter. Field errors are shown on
 * the wrapping input layouts and cleared again as soon as the user edits the matching field. The
 * presenter reports back through the view interface, either flagging a field by short code or
 * calling returnResult, which sets the activity result and finishes. The presenter and validator
 * are injected in onCreate, so proceed cannot work before that.
 */
package com.brasator.candidate.ui.settings.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.activities.BaseActivity;
import com.brasator.candidate.ui.settings.di.modules.ChangePasswordModule;
import com.brasator.candidate.ui.settings.presenters.ChangePasswordPresenter;
import com.brasator.candidate.ui.settings.views.ChangePasswordView;
import com.mobsandgeeks.saripaar.Rule;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ChangePasswordActivity extends BaseActivity implements ChangePasswordView, Validator.ValidationListener {

    private static final String CHANGE_PASSWORD_PAGE = "Change Password Page";
    /**
     * Extra key set to true on the result Intent when the password was changed, for the calling
     * screen to read.
     */
    public static final String PASSWORD_CHANGED = "passwordChanged";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * The sequence numbers order the two rules, so an empty field is reported with the
     * required-field message before the password rule is applied; the other two fields use the
     * same pair.
     */
    @BindView(R.id.et_current_password)
    @NotEmpty(messageResId = R.string.field_required,sequence = 1)
    @Password(sequence = 2)
    EditText etCurrentPassword;

    @BindView(R.id.et_new_password)
    @NotEmpty(messageResId = R.string.field_required,sequence = 1)
    @Password(sequence = 2)
    EditText etNewPassword;

    @BindView(R.id.et_repeat_new_password)
    @NotEmpty(messageResId = R.string.field_required,sequence = 1)
    @Password(sequence = 2)
    EditText etRepeatNewPassword;

    /**
     * Listed in current, new, repeat order; used only to clear every error after a successful
     * submit.
     */
    @BindViews({R.id.til_current_password,R.id.til_new_password,R.id.til_repeat_new_password})
    List<TextInputLayout> textInputLayouts;

    @Inject
    ChangePasswordPresenter presenter;

    @Inject
    Validator validator;

    /**
     * Override this method to provide the id of the layout for the Activity here View Binding will automatically bind the
     * to the views
     *
     * @return The Resource ID of the layout of this Activity
     */
    @Override
    protected int getLayoutRes() {
        return R.layout.activity_change_password;
    }

    @OnClick(com.brasator.employee.aasaanjobsemployee.R.id.bt_proceed)
    public void proceed() {
        // The outcome arrives through onValidationSucceeded or onValidationFailed below, not as a
        // return value.
        validator.validate();
    }

    @Override
    public void onValidationSucceeded() {
        closeKeyboard();
        // The analytics event is sent for every submit that passes the annotation rules, even when
        // the custom checks then reject it.
        sendClick();

        if(checkCustomValidation()) {
            String currentPassword = etCurrentPassword.getText().toString();
            String newPassword = etNewPassword.getText().toString();
            // The repeat field is not sent; it serves only the match check.
            presenter.changePassword(currentPassword, newPassword);
            // Errors are cleared after the request is handed off, so a failure the presenter
            // reports later through showErrorInTil can set them again.
            for (TextInputLayout textInputLayout : textInputLayouts) {
                try {
                    textInputLayout.setError(null);
                    textInputLayout.setErrorEnabled(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    protected void sendClick() {
        HashMap<String, Object> eventMap = new HashMap<>();
        eventMap.put("Page", CHANGE_PASSWORD_PAGE);
        eventMap.put("Type", "Change Password Submit");
        Analytics.event("Clicks", eventMap);
    }


    /**
     * Runs every check without stopping at the first failure so all problems show at once. Two
     * checks target the new-password layout, so the sameness message replaces a length message
     * there. Returns true only when none fail.
     */
    public boolean checkCustomValidation() {
        boolean isValid = true;
        // A length of 5 fails and 6 passes: "abc12" is rejected while "abc123" is accepted.
        if(etCurrentPassword.getText().toString().length() < 6) {
            showErrorInTil(R.id.til_current_password, "Password should be more than 6 characters");
            isValid = false;
        }
        if(etNewPassword.getText().toString().length() < 6) {
            showErrorInTil(R.id.til_new_password, "Password should be more than 6 characters");
            isValid = false;
        }
        // The comparison ignores case, so "Secret1" as current and "secret1" as new count as the
        // same password.
        if(etCurrentPassword.getText().toString().equalsIgnoreCase(etNewPassword.getText().toString())) {
            showErrorInTil(R.id.til_new_password, "New Password should not be same as current password");
            isValid = false;
        }

        // Unlike the sameness check this one is case-sensitive: "Secret1" and "secret1" do not
        // match.
        if (!etNewPassword.getText().toString().equals(
                etRepeatNewPassword.getText().toString())) {
            showErrorInTil(R.id.til_repeat_new_password, "Passwords do not match.");
            isValid = false;
        }

        return isValid;
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Maps each failing field to its input layout and shows the first failed rule's message
        // there. With several failures each field requests focus in turn, so the last one in the
        // list ends up focused.
        for (ValidationError error : errors) {
            // Stays -1 when the view id is none of the three password fields.
            int errorResId = -1;
            View view = error.getView();
            if (view instanceof EditText) {

                switch (view.getId()) {

                    case R.id.et_current_password:
                        errorResId = R.id.til_current_password;
                        break;

                    case R.id.et_new_password:
                        errorResId = R.id.til_new_password;
                        break;

                    case R.id.et_repeat_new_password:
                        errorResId = R.id.til_repeat_new_password;
                        break;
                }
                TextInputLayout textInputLayout = (TextInputLayout) findView(errorResId);
                if (textInputLayout != null) {
                    textInputLayout.setErrorEnabled(true);
                    Rule<?> rule = error.getFailedRules().get(0);
                    textInputLayout.setError(rule.getMessage(this));
                }
                view.requestFocus();
            }
        }
    }


    /**
     * Each of the three handlers clears only its own field's error on any edit, so a message
     * disappears as soon as the user starts correcting that field.
     */
    @OnTextChanged(R.id.et_current_password)
    public void resetCurrentError() {
        hideError(R.id.til_current_password);
    }

    @OnTextChanged(R.id.et_new_password)
    public void resetNewError() {
        hideError(R.id.til_new_password);
    }

    @OnTextChanged(R.id.et_repeat_new_password)
    public void resetNewRepeatError() {
        hideError(R.id.til_repeat_new_password);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // The home arrow acts like back, and the item is still passed on to the superclass.
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection sets the presenter and validator that proceed and onValidationSucceeded rely
        // on.
        getComponent().provideChangePasswordComponent(new ChangePasswordModule(this)).inject(this);

        setUpToolbar();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Adds a dialog indicator on top of whatever the base class shows; hideLoading removes
        // both in the same order.
        showDialogLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        hideDialogLoading();
    }

    /**
     * Set the toolbar contents from here
     */
    private void setUpToolbar() {
        // Needs the toolbar field already bound, since it becomes the action bar; the null check
        // covers the case where no action bar results.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }

    @Override
    public void showErrorInTil(String model, int identifier) {

    }

    @Override
    public void showErrorInTil(String identifier, String message) {
        int errorResId = -1;
        switch (identifier) {
            case "CP":
                errorResId = R.id.til_current_password;
                break;

            case "NP":
                errorResId = R.id.til_new_password;
                break;

            case "RP":
                errorResId = R.id.til_repeat_new_password;
                break;
        }
        if (errorResId == -1) {
            return;
        }

        TextInputLayout textInputLayout = (TextInputLayout) findView(errorResId);
        textInputLayout.setErrorEnabled(true);
        textInputLayout.setError(message);
    }

    @Override
    public void returnResult(Boolean hasChanged) {
        Intent intent = getIntent();
        // Null and false both count as unchanged and give RESULT_CANCELED; true gives RESULT_OK
        // and puts PASSWORD_CHANGED on the launching Intent, which is passed as the result data.
        // Either way the screen closes.
        if (hasChanged != null && hasChanged) {
            setResult(RESULT_OK, intent);
            intent.putExtra(PASSWORD_CHANGED, true);
        } else {
            setResult(RESULT_CANCELED, intent);
        }
        finish();
    }
}
