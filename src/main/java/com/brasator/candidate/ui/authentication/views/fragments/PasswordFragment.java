/*
 * Handles the password step of an authentication flow. It shows the username passed in through
 * setUsername, validates the typed password with Saripaar, and hands the username, password,
 * device data and marketing data to the presenter's login. Two social sign-in widgets send access
 * tokens or profiles to the presenter as another route. The presenter answers through the
 * PasswordView callbacks, and this fragment re-emits each answer on a PublishSubject that a host
 * subscribes to: username edits, registration, onward navigation, and password reset by mobile or
 * email. Injection happens in onCreate and must finish before onViewCreated or any click handler
 * uses presenter or validator.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.app.models.MarketingSourceDO;
import com.brasator.candidate.base.views.fragments.BasePageFragment;
import com.brasator.candidate.ui.authentication.RegistrationType;
import com.brasator.candidate.ui.authentication.di.components.DaggerPasswordComponent;
import com.brasator.candidate.ui.authentication.di.modules.PasswordModule;
import com.brasator.candidate.ui.authentication.interactors.UsernameUseCase;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.GCMDeviceDO;
import com.brasator.candidate.ui.authentication.presenters.PasswordPresenter;
import com.brasator.candidate.ui.newauth.views.widgets.SocialPlugin;
import com.brasator.candidate.utils.GCMUtil;
import com.brasator.candidate.utils.MarketingUtil;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.uxcam.UXCam;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.subjects.PublishSubject;

@Deprecated
public class PasswordFragment extends BasePageFragment implements PasswordView, Validator.ValidationListener {
    public static final String USERNAME = "userName";
    /**
     * Analytics labels: PAGE_SOURCE tags keyword events, ENTER_PASSWORD is given to both social
     * plugins as their current page, and LOGIN_VIA_PASSWORD names the page-load event.
     */
    private static final String PAGE_SOURCE = "Password Page";
    private static final String ENTER_PASSWORD = "Enter Password";
    private static final String LOGIN_VIA_PASSWORD = "Login via Password";

    /**
     * Set by the Dagger component built in onCreate, so this is null until then.
     */
    @Inject
    PasswordPresenter presenter;
    @Inject
    Validator validator;

    /**
     * Saripaar runs the rules in sequence order: NotEmpty first, with the field_required message,
     * then Password with a minimum length of 1.
     */
    @BindView(R.id.et_password)
    @NotEmpty(messageResId = R.string.field_required, sequence = 1)
    @Password(min = 1, sequence = 2)
    EditText etPassword;

    @BindView(R.id.til_password)
    TextInputLayout tilPassword;

    @BindView(R.id.tv_username)
    TextView tvUserName;

    @BindView(com.brasator.employee.aasaanjobsemployee.R.id.parent_view)
    View parentView;

    @BindView(R.id.social_plugin)
    SocialPlugin socialPlugin;

    @BindView(R.id.tv_social_plugin_message)
    TextView tvSocial;

    @BindView(R.id.bt_forgot_password)
    Button btForgotPassword;

    @BindView(R.id.bt_login)
    Button btLogin;

    @BindView(R.id.ll_all_oauth)
    LinearLayout llAllOauths;

    @BindView(R.id.ll_specific_oauth)
    LinearLayout llSpecificOaths;

    @BindView(R.id.social_plugin_1)
    SocialPlugin socialPlugin1;

    @BindView(R.id.tv_social_message)
    TextView tvSpecificAuthMessage;
    /**
     * Set only by setUsername and stays null before that call, yet login and forgotPassword both
     * pass it on unchanged.
     */
    private String userName;

    /**
     * PublishSubjects reach only the subscribers attached when onNext runs, so any event emitted
     * before the host subscribes is dropped.
     */
    private final PublishSubject<Boolean> editSubject = PublishSubject.create();
    private final PublishSubject<UsernameFragment.RegisterModel> registerSubject = PublishSubject.create();
    private final PublishSubject<Boolean> navigateSubject = PublishSubject.create();
    private final PublishSubject<String> forgotPasswordMobileSubject = PublishSubject.create();
    private final PublishSubject<String> forgotPasswordEmailSubject = PublishSubject.create();


    /**
     * Validation gives no return value; the outcome comes back through onValidationSucceeded or
     * onValidationFailed.
     */
    @OnClick(R.id.bt_login)
    public void onLoginClick() {
        validator.validate();
    }

    @OnClick(R.id.tv_username)
    public void onEditClick() {
        editSubject.onNext(true);
    }

    /**
     * Every text change clears the field error, including a change made by setText, so an old
     * message never stays under newly typed text.
     */
    @OnTextChanged(R.id.et_password)
    public void onPasswordChange() {
        hideError(R.id.til_password);
    }

    /**
     * Sends the click analytics event first, then asks the presenter to start a reset for
     * userName, which may still be null if setUsername has not run.
     */
    @OnClick(R.id.bt_forgot_password)
    public void onForgotPasswordClick() {
        presenter.sendFPClickEvent();
        presenter.forgotPassword(userName);
    }

    @OnClick(R.id.et_password)
    public void clickP() {
        sendKeyword();
    }

    /**
     * Records a "Keyword - Start" event tagged with Type Password and this page each time the
     * password field is tapped.
     */
    public void sendKeyword() {
        HashMap<String, Object> keywordMap = new HashMap<>();
        keywordMap.put("Type", "Password");
        keywordMap.put("Page", PAGE_SOURCE);
        Analytics.event("Keyword - Start", keywordMap);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Marks the password field as sensitive for UXCam session recording.
        UXCam.occludeSensitiveView(etPassword);
        // Only the keyboard's Done action triggers validation, so it behaves like the login
        // button; other editor actions are filtered out.
        Disposable disposable = RxTextView.editorActions(etPassword)
                .filter(imeOptions -> imeOptions == EditorInfo.IME_ACTION_DONE)
                .subscribe(actionId -> {
                    validator.validate();
                }, Analytics::handleError);


        setSocialPage();
        // Both plugins are wired the same way: an access-token model goes to authenticate, and a
        // true-profile result goes straight to presenter.authenticateTrueCaller, with errors sent
        // to Analytics.handleError.
        Subscription subscription = socialPlugin.getPluginObservable()
                .subscribe(this::authenticate, Analytics::handleError);

        Subscription subscription1 = socialPlugin.getTrueProfileObservable()
                .subscribe(presenter::authenticateTrueCaller, Analytics::handleError);

        Subscription subscription2 = socialPlugin1.getPluginObservable()
                .subscribe(this::authenticate, Analytics::handleError);

        Subscription subscription3 = socialPlugin1.getTrueProfileObservable()
                .subscribe(presenter::authenticateTrueCaller, Analytics::handleError);


        // Two containers are needed because the plugins return RxJava 1 Subscriptions while
        // RxTextView returns an RxJava 2 Disposable.
        subscriptions.addAll(subscription, subscription1, subscription2, subscription3);
        disposables.add(disposable);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_password_3;
    }

    @Override
    protected void onViewCreatedFirstSight(View view) {
        super.onViewCreatedFirstSight(view);
        Analytics.pageLoad(LOGIN_VIA_PASSWORD);
    }

    /**
     * Null checks let this run from onStart and onResume as well as from onViewCreated without
     * assuming the plugins are bound.
     */
    private void setSocialPage() {
        if (socialPlugin != null)
            socialPlugin.setCurrentPage(ENTER_PASSWORD);
        if (socialPlugin1 != null)
            socialPlugin1.setCurrentPage(ENTER_PASSWORD);
    }

    /**
     * Exceptions are caught and printed rather than thrown, because in RxJava 1 an exception
     * thrown from onNext would end the plugin subscription through its error path.
     */
    private void authenticate(SocialPlugin.SocialPluginModel model) {
        try {
            MarketingUtil.getMarketingDO();
            GCMUtil.provideGcmDO(getActivity());
            String token = model.getAccessToken();
            String authType = model.getProvider();
            presenter.authenticate(token, authType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets both username texts. A MOBILE type gets a prefix, so "9876543210" displays as
     * "+91-9876543210"; every other type displays the raw username.
     */
    public void setUsername(UsernameUseCase.UsernameType.UserNameModel model) {
        userName = model.getUserName();
        tvSocial.setText(getString(R.string.social_auth_plugin_message, userName));

        switch (model.getUsernameType()) {
            case MOBILE:
                tvUserName.setText(String.format("+91-%s", model.getUserName()));
                break;
            default:
                tvUserName.setText(model.getUserName());
                break;

        }

        // When the user has linked social auths, only the first one counts. Its provider is mapped
        // to a display name, and an unknown provider gives "" in the message. A null or empty list
        // shows the all-providers group instead.
        List<String> auths = model.getSocialAuths();
        if (auths != null && auths.size() != 0) {
            show(llSpecificOaths);
            hide(llAllOauths);
            int oauth = socialPlugin1.getOauthType(auths.get(0));
            String authName;
            switch (oauth) {
                case SocialPlugin.SHOW_FACEBOOK:
                    authName = "facebook";
                    break;
                case SocialPlugin.SHOW_GOOGLE:
                    authName = "google";
                    break;
                case SocialPlugin.SHOW_LINKEDIN:
                    authName = "linkedIn";
                    break;
                case SocialPlugin.SHOW_TRUECALLER:
                    authName = "truecaller";
                    break;
                default:
                    authName = "";
            }

            // If the message or showExplicit fails, the error is only printed; the group
            // visibility switch above has already been applied.
            try {
                tvSpecificAuthMessage.setText(getString(R.string.social_auth_plugin_message, authName));
                socialPlugin1.showExplicit(oauth);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            show(llAllOauths);
            hide(llSpecificOaths);
        }
    }

    @Override
    public void onValidationSucceeded() {
        // Device and marketing data are read at submit time, together with the field's current
        // text.
        GCMDeviceDO gcmDO = GCMUtil.provideGcmDO(getActivity());
        MarketingSourceDO marketingDO = MarketingUtil.getMarketingDO();
        presenter.login(userName, etPassword.getText().toString(), gcmDO, marketingDO);
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        tilPassword.setErrorEnabled(true);
        // Shows only the first failed rule of the first error. For an empty field, the NotEmpty
        // rule runs first in the sequence, so the field_required message is the one shown.
        tilPassword.setError(errors.get(0).getFailedRules().get(0).getMessage(getActivity()));
    }

    @Override
    public void showLoading() {
        // Hides the soft keyboard before the base class shows the loading state.
        closeKeyboard();
        super.showLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either plugin may have launched the external sign-in, so both receive every activity
        // result.
        socialPlugin1.onActivityResult(requestCode, resultCode, data);
        socialPlugin.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the component from the app-wide component and a module that wraps this fragment
        // as the presenter's view, then fills the @Inject fields.
        DaggerPasswordComponent.builder()
                .applicationComponent(CandidateApp.component())
                .passwordModule(new PasswordModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Sets the current page label again whenever the fragment starts or resumes, not only when
        // the view is created.
        setSocialPage();
    }

    @Override
    public void onResume() {
        super.onResume();
        setSocialPage();
    }

    @Override
    public void showError(@StringRes int errorStringRes) {
        // Presenter errors appear as a snackbar on parentView instead of under the password field.
        showSnackBar(parentView, errorStringRes);
    }

    /**
     * Hosts must subscribe to these observables before the matching events fire, since the
     * subjects do not replay.
     */
    public Observable<Boolean> getEditObservable() {
        return editSubject;
    }

    public Observable<UsernameFragment.RegisterModel> getRegisterOb() {
        return registerSubject;
    }

    public Observable<Boolean> getNavigateObservable() {
        return navigateSubject;
    }

    @Override
    public void navigateToRegisterActivity(CandidateSourceDO mobileDO, RegistrationType registrationType) {
        // Bundles the registration type and source data into the model the host expects, then
        // emits it.
        registerSubject.onNext(new UsernameFragment.RegisterModel(registrationType, mobileDO));
    }

    @Override
    public void navigate() {
        navigateSubject.onNext(true);
    }

    @Override
    public void disableButtons() {
        // Lets the presenter block both login and reset while a request is in progress;
        // enableButtons reverses this.
        btLogin.setEnabled(false);
        btForgotPassword.setEnabled(false);
    }

    @Override
    public void enableButtons() {
        btLogin.setEnabled(true);
        btForgotPassword.setEnabled(true);
    }

    @Override
    public void showErrorInTil(@StringRes int res) {
        // Shown under the password field and cleared by onPasswordChange on the next edit.
        tilPassword.setErrorEnabled(true);
        tilPassword.setError(getString(res));
    }

    @Override
    public void navigateToForgotPasswordMobileActivity(String mobileNumber) {
        forgotPasswordMobileSubject.onNext(mobileNumber);
    }

    @Override
    public void navigateToForgotPasswordEmailActivity(String email) {
        forgotPasswordEmailSubject.onNext(email);
    }

    @Override
    protected void onFragmentDisplay() {
        super.onFragmentDisplay();
        // Clears the password every time the fragment is displayed; the resulting text change also
        // hides any field error through onPasswordChange.
        etPassword.setText("");
    }

    /**
     * Each emission carries the mobile number or email given to the matching navigate callback.
     */
    public Observable<String> getForgotPasswordMobileObservable() {
        return forgotPasswordMobileSubject;
    }

    public Observable<String> getForgotPasswordEmailObservable() {
        return forgotPasswordEmailSubject;
    }

}
