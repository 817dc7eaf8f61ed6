/*
 * Screen for entering a new mobile number. Dependencies are injected once the view exists. A
 * submit click runs the Saripaar validator, whose callbacks either show the first failure under
 * the input or log an analytics click, close the keyboard and hand the typed number to the
 * presenter. The EditMobileView methods show errors in the input layout or republish a number
 * through getNavigateObservable. Editing the field clears any shown error.
 */
package com.brasator.candidate.ui.settings.views.fragments;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.ui.authentication.validators.validator.MobilePattern;
import com.brasator.candidate.ui.dashboard.SightFragment;
import com.brasator.candidate.ui.jobs.views.widgets.ClearEditText;
import com.brasator.candidate.ui.settings.di.components.DaggerEditMobileComponent;
import com.brasator.candidate.ui.settings.di.modules.EditMobileModule;
import com.brasator.candidate.ui.settings.presenters.EditMobilePresenter;
import com.brasator.candidate.ui.settings.views.EditMobileView;
import com.mobsandgeeks.saripaar.Rule;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.PublishSubject;

public class EditUserMobileFragment extends SightFragment implements EditMobileView, Validator.ValidationListener {

    private static final String CHANGE_MOBILE_PAGE = "Change Mobile Page";
    @BindView(R.id.til_mobile)
    TextInputLayout tilUsername;
    /**
     * Sequence numbers order the rules, so the not-empty check (1) comes before the mobile-pattern
     * check (2). For an empty field, the required-field rule is the first failed rule that
     * onValidationFailed displays.
     */
    @BindView(R.id.et_mobile)
    @MobilePattern(sequence = 2)
    @NotEmpty(messageResId = R.string.field_required, sequence = 1)
    ClearEditText etUserName;
    @BindView(R.id.bt_submit)
    Button btProceed;

    @Inject
    EditMobilePresenter presenter;

    @Inject
    Validator validator;

    /**
     * PublishSubject delivers only to current subscribers, so a number emitted before anyone
     * subscribes to getNavigateObservable is not replayed.
     */
    private final PublishSubject<String> navigateSubject = PublishSubject.create();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Injection runs after super.onViewCreated; presenter and validator stay null until this
        // point, so no click or validation callback may arrive earlier.
        DaggerEditMobileComponent.builder()
                .applicationComponent(CandidateApp.component())
                .editMobileModule(new EditMobileModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onViewCreatedFirstSight(View view) {
        super.onViewCreatedFirstSight(view);

        etUserName.setLight(false);
    }

    /**
     * Fires on every text change so an error disappears as soon as the user edits;
     * setErrorEnabled(false) also removes the space reserved for the error text.
     */
    @OnTextChanged(R.id.et_mobile)
    public void clearError() {
        tilUsername.setError(null);
        tilUsername.setErrorEnabled(false);
    }

    @OnClick(R.id.bt_submit)
    public void onProceedClick() {
        // The result comes back through the ValidationListener callbacks below, not as a return
        // value.
        validator.validate();
    }

    @Override
    public void onValidationSucceeded() {
        // Analytics and keyboard closing happen before the request, which gets the raw field text
        // without trimming.
        sendClick();
        closeKeyboard();
        presenter.requestChange(etUserName.getText().toString());
    }

    protected void sendClick() {

        HashMap<String, Object> properties = new HashMap<>();
        properties.put("Page", CHANGE_MOBILE_PAGE);
        properties.put("Type", "Change Mobile Submit");

        Analytics.event("Clicks", properties);
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Only the first failed rule of the first error is shown and later failures are dropped;
        // an empty errors list would throw here.
        Rule<?> failedRule = errors.get(0).getFailedRules().get(0);

        showErrorInTil(failedRule.getMessage(getActivity()));
    }

    @Override
    public void navigateToOtpScreen(String mobileNumber) {
        // Hands the number to subscribers of getNavigateObservable; this fragment does not
        // navigate itself.
        navigateSubject.onNext(mobileNumber);
    }

    @Override
    public void showErrorInTil(String error) {
        tilUsername.setError(error);
        tilUsername.setErrorEnabled(true);
    }

    @Override
    public void showErrorInTil(int errorResId) {
        // Resolves the string resource, then behaves like the String overload.
        tilUsername.setError(getResources().getString(errorResId));
        tilUsername.setErrorEnabled(true);
    }

    @Override
    public void showError() {
        // Delegates to showError(int) with the generic something_went_wrong text.
        showError(R.string.something_went_wrong);
    }

    /**
     * Typed as Observable so callers subscribe to numbers rather than push them.
     */
    public Observable<String> getNavigateObservable() {
        return navigateSubject;
    }

    public static EditUserMobileFragment create() {
        return new EditUserMobileFragment();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_edit_mobile;
    }
}
