/*
 * Shows a login screen with a single username field, validates the entered text and hands it to
 * the presenter for authentication, while social and TrueCaller sign-in results from the
 * SocialPlugin widget go to the same presenter. Validation starts from the proceed button, from
 * the keyboard Done action or from a non-empty username passed to setUserName, and each validation
 * outcome is also reported as a "Login - Click" analytics event. The presenter answers through the
 * UsernameView callbacks, and these are re-emitted on three subjects that the hosting screen
 * subscribes to for navigation or registration. Injection in onCreate must come before
 * onViewCreated, which uses both the presenter and the validator.
 */
package com.brasator.candidate.ui.authentication.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.ui.authentication.RegistrationType;
import com.brasator.candidate.ui.authentication.di.components.DaggerUsernameComponent;
import com.brasator.candidate.ui.authentication.di.modules.UsernameModule;
import com.brasator.candidate.ui.authentication.interactors.UsernameUseCase;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.presenters.UsernamePresenter;
import com.brasator.candidate.ui.authentication.validators.validator.Username;
import com.brasator.candidate.ui.dashboard.SightFragment;
import com.brasator.candidate.ui.newauth.views.widgets.SocialPlugin;
import com.brasator.candidate.utils.GCMUtil;
import com.brasator.candidate.utils.MarketingUtil;
import com.brasator.candidate.utils.StringUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Serves as the presenter's view and implements the Saripaar listener callbacks that receive the
 * result of validator.validate().
 */
public class UsernameFragment extends SightFragment implements UsernameView, Validator.ValidationListener {
    @Inject
    UsernamePresenter presenter;

    @BindView(R.id.tv_welcome)
    TextView tvWelcome;

    @BindView(R.id.social_plugin)
    SocialPlugin socialPlugin;

    /**
     * The sequence values order the rules, so an empty field fails with field_required before the
     * Username rule is checked.
     */
    @BindView(R.id.et_username)
    @NotEmpty(messageResId = R.string.field_required, sequence = 1)
    @Username(sequence = 2)
    EditText etUserName;

    @BindView(R.id.til_username)
    TextInputLayout tilUsername;

    @BindView(com.brasator.employee.aasaanjobsemployee.R.id.bt_proceed)
    Button btProceed;

    @BindView(R.id.iv_loading)
    ProgressBar ivLoading;

    @BindView(com.brasator.employee.aasaanjobsemployee.R.id.parent_view)
    View parentView;

    @Inject
    Validator validator;

    /**
     * Holds the last value passed to setUserName, so a username supplied before the views are
     * bound is still applied in onViewCreated.
     */
    private String user;

    /**
     * PublishSubjects deliver only the events emitted after a subscriber attaches, so the host
     * must subscribe before the presenter reports a result or the event is lost.
     */
    private final PublishSubject<UsernameUseCase.UsernameType.UserNameModel> navigateSubject = PublishSubject.create();
    private final PublishSubject<RegisterModel> registerSubject = PublishSubject.create();

    private final PublishSubject<Boolean> navigateToHomeSubject = PublishSubject.create();

    /**
     * PAGE_SOURCE names the page in login and keyword events, while LOGIN names it in the
     * register-link event and as the SocialPlugin's current page.
     */
    private static final String PAGE_SOURCE = "Login Page";
    private static final String LOGIN = "Login";

    @OnTextChanged(R.id.et_username)
    public void onUserNameTextChange() {
        // Any edit, including setText from setUserName, clears the error left by validation or by
        // the presenter and hides the error area.
        tilUsername.setError(null);
        tilUsername.setErrorEnabled(false);
    }

    @OnClick(R.id.bt_register)
    public void onRegisterClick() {
        // Plain registration carries no candidate source, unlike navigateToRegisterActivity, which
        // forwards the presenter's source object.
        RegisterModel model = new RegisterModel(RegistrationType.NORMAL, null);
        sendClickRegisterLinkEvent();
        registerSubject.onNext(model);
    }

    void sendClickRegisterLinkEvent() {
        HashMap<String, Object> props = new HashMap<>();
        props.put("Type", "Register");
        props.put("Page", LOGIN);
        Analytics.event("Clicks", props);
    }

    /**
     * A tap on the field only records an analytics event and does not change the input.
     */
    @OnClick(R.id.et_username)
    public void clickU(){
        sendKeyword();
    }

    public void sendKeyword(){
        HashMap<String, Object> props = new HashMap<>();
        props.put("Type", "User Name");
        props.put("Page", PAGE_SOURCE);
        Analytics.event("Keyword - Start", props);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tvWelcome.setText(StringUtils.fromHtml(getString(R.string.welcome_message)));

        // The keyboard Done action runs the same validation as the proceed button, and other IME
        // actions are dropped.
        Disposable editorActionDisposable = RxTextView.editorActions(etUserName)
                .filter(id -> id == EditorInfo.IME_ACTION_DONE)
                .subscribe(id -> validator.validate(), Analytics::handleError);

        setSocialPage();

        // For each social login result, MarketingUtil and GCMUtil are called first, then the
        // access token and provider go to presenter.authenticate.
        socialPlugin.getPluginObservable()
                .subscribe(socialModel -> {
                    MarketingUtil.getMarketingDO();
                    GCMUtil.provideGcmDO(getActivity());

                    String accessToken = socialModel.getAccessToken();
                    String provider = socialModel.getProvider();
                    presenter.authenticate(accessToken, provider);
                }, Analytics::handleError);

        socialPlugin.getTrueProfileObservable()
                .subscribe(presenter::authenticateTrueCaller, Analytics::handleError);

        // Long-click login shortcut; the filter keeps it disabled
        Disposable longClickDisposable = RxView.longClicks(tvWelcome)
                .filter(o -> false)
                .doOnNext(o -> etUserName.setText("9000000000"))
                .map(o -> etUserName.getText().toString())
                .subscribe(presenter::authenticate, Analytics::handleError);



        // Both RxBinding subscriptions go into the inherited disposables container.
        disposables.addAll(editorActionDisposable, longClickDisposable);

        // Applies a username stored by an earlier setUserName call now that etUserName is bound.
        setUserName(user);
    }

    private void setSocialPage(){
        if(socialPlugin!=null){
            socialPlugin.setCurrentPage(LOGIN);
        }
    }

    /**
     * The value is always stored, but the field is filled and validation started only when the
     * field is bound and the value is non-empty, and a passing validation authenticates at once.
     * For example, a call before onViewCreated only stores the number, and onViewCreated then
     * fills the field and validates.
     */
    public void setUserName(String user){
        this.user = user;
        if(etUserName!=null && StringUtils.notEmpty(user)){
            etUserName.setText(this.user);
            autoProceed();
        }
    }

    private void autoProceed(){
        onProceedClick();
    }

    @OnClick(com.brasator.employee.aasaanjobsemployee.R.id.bt_proceed)
    public void onProceedClick() {
        // The result arrives through onValidationSucceeded or onValidationFailed, not as a return
        // value.
        validator.validate();
    }

    @Override
    public void onValidationSucceeded() {
        // Passing null errors records the Success status before the error is hidden and
        // authentication starts with the field's text.
        loginClick(null);

        hideError(R.id.til_username);
        presenter.authenticate(etUserName.getText().toString());
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        loginClick(errors);

        // Only the first error is shown, with its first failed rule's message, and only when that
        // error belongs to etUserName.
        if (errors.size() > 0) {
            View failedView = errors.get(0).getView();
            if (failedView instanceof EditText &&
                    failedView.getId() == R.id.et_username) {
                tilUsername.setErrorEnabled(true);
                tilUsername.setError(errors.get(0).getFailedRules().get(0).getMessage(getActivity()));
            }
        }
    }

    /**
     * Builds the "Login - Click" event from the current field text and the validation errors.
     */
    public void loginClick(List<ValidationError> errors){
        String loginType = "NA";
        // The switch has no default, so any username type other than MOBILE or EMAIL leaves the
        // login type as "NA".
        switch (UsernameUseCase.UsernameType.getUsernameType(etUserName.getText().toString())){
            case MOBILE:
                loginType = "Mobile";
                break;
            case EMAIL:
                loginType = "Email";
                break;
        }

        String status;
        String errMsgs = "NA";

        // With a null or empty list the status is Success and Errors stays "NA"; otherwise the
        // status is Failed and Errors takes the first rule message of the last error on
        // etUserName, so when two such errors exist the later one wins.
        if(errors==null || errors.size()==0) {
            status = "Success";
        }else {
            for (ValidationError error : errors) {
                View failedView = error.getView();
                if (failedView instanceof EditText &&
                        failedView.getId() == R.id.et_username) {
                    errMsgs = error.getFailedRules().get(0).getMessage(getActivity());
                }
            }
            status = "Failed";
        }

        HashMap<String, Object> props = new HashMap<>();
        props.put("Login Type", loginType);
        props.put("Status", status);
        props.put("Errors", errMsgs);
        props.put("Page", PAGE_SOURCE);

        Analytics.event("Login - Click", props);
    }

    @Override
    public void showLoading() {
        // Closes the keyboard and disables proceed so the request cannot be started again while it
        // runs; btProceed is null-checked because unbinding sets it to null.
        closeKeyboard();
        if(btProceed!=null){
            btProceed.setEnabled(false);
        }
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        if(btProceed!=null){
            btProceed.setEnabled(true);
        }
        super.hideLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed to the social plugin, whatever its request code.
        socialPlugin.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection happens here, before onViewCreated subscribes and validates; UsernameModule
        // receives this fragment.
        DaggerUsernameComponent.builder()
                .applicationComponent(CandidateApp.component())
                .usernameModule(new UsernameModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The plugin's page is set to Login again on each start and resume, not only when the view
        // is created.
        setSocialPage();
    }

    @Override
    public void onResume() {
        super.onResume();
        setSocialPage();
    }

    @Override
    public void showError(@StringRes int resId) {
        showSnackBar(parentView, resId);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_username_1;
    }

    /**
     * Relays the presenter's username model to the host through navigateSubject.
     */
    @Override
    public void navigate(UsernameUseCase.UsernameType.UserNameModel model) {
        navigateSubject.onNext(model);
    }

    @Override
    public void showErrorInTil(@StringRes int resId) {
        tilUsername.setErrorEnabled(true);
        tilUsername.setError(getString(resId));
    }

    @Override
    public void navigateToRegisterActivity(CandidateSourceDO sourceDO, RegistrationType type) {
        RegisterModel model = new RegisterModel(type, sourceDO);
        registerSubject.onNext(model);
    }

    /**
     * The overload without a model signals navigation to home by emitting a constant true.
     */
    @Override
    public void navigate() {
        navigateToHomeSubject.onNext(true);
    }

    @Override
    public void disableButtons() {
        btProceed.setEnabled(false);
    }

    @Override
    public void enableButtons() {
        btProceed.setEnabled(true);
    }

    public Observable<UsernameUseCase.UsernameType.UserNameModel> getNavigateObservable() {
        return navigateSubject;
    }

    public Observable<RegisterModel> getRegisterObservable() {
        return registerSubject;
    }

    public Observable<Boolean> getNavigateToHomeObservable() {
        return navigateToHomeSubject;
    }

    /**
     * Carries a registration type and an optional source to the host through registerSubject;
     * sourceDO is null when the register button is used.
     */
    public static class RegisterModel {
        public RegisterModel(RegistrationType type, CandidateSourceDO sourceDO) {
            this.type = type;
            this.sourceDO = sourceDO;
        }

        private RegistrationType type;
        private CandidateSourceDO sourceDO;

        public RegistrationType getType() {
            return type;
        }

        public void setType(RegistrationType type) {
            this.type = type;
        }

        public CandidateSourceDO getSourceDO() {
            return sourceDO;
        }

        public void setSourceDO(CandidateSourceDO sourceDO) {
            this.sourceDO = sourceDO;
        }

    }
}
