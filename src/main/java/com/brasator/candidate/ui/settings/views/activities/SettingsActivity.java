/*
 * Shows the candidate's account settings screen and sends each change to the injected
 * SettingsPresenter. onCreate injects dependencies, shows or hides the password row from a stored
 * flag, wires the row clicks through RxView streams, then asks the presenter for candidate
 * details. The four switches are set when update or one of the updateX methods is called. The
 * email, SMS and WhatsApp switches change either by a tap on the switch itself (@OnClick) or on
 * the row around it. A row tap flips the switch in code and then calls the same toggle method, so
 * both paths send the switch's new state. The email, mobile and password rows open their own
 * activities and reload details when a result comes back, and each click records an analytics
 * event through sendClick.
 */
package com.brasator.candidate.ui.settings.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.activities.ToolbarActivity;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.UserDO;
import com.brasator.candidate.ui.settings.di.modules.SettingsActivityModule;
import com.brasator.candidate.ui.settings.presenters.SettingsPresenter;
import com.brasator.candidate.ui.settings.views.SettingsView;
import com.brasator.candidate.ui.settings.views.fragments.SuccessModalDialog;
import com.brasator.candidate.utils.StringUtils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class SettingsActivity extends ToolbarActivity implements SettingsView {

    /**
     * Sent as the "Page" property in every click event and as the page-load name.
     */
    private static final String PAGE_SOURCE = "Settings Page";

    /**
     * Format string with one %s, which is filled with the email extra returned from
     * ChangeEmailActivity.
     */
    public static final String VERIFICATION_MSG = "A verification link has been sent to %s. Click on the link to verify your email id.";

    @Inject
    SettingsPresenter presenter;

    @BindView(R.id.rv_change_password)
    RelativeLayout rlChangePassword;

    @BindView(R.id.rv_change_email)
    RelativeLayout rlChangeEmail;

    @BindView(R.id.rv_change_mobile)
    RelativeLayout rlChangeMobile;

    @BindView(R.id.rl_email_preferences)
    RelativeLayout rlEmailNotifications;

    @BindView(R.id.tb_email_preferences)
    SwitchCompat tbEmailNotifications;

    @BindView(R.id.rl_sms_preferences)
    RelativeLayout rlSMSNotifications;

    @BindView(R.id.tb_sms_preferences)
    SwitchCompat tbSmsNotifications;

    @BindView(R.id.rl_job_preferences)
    RelativeLayout rlJobPreferences;

    @BindView(R.id.tb_job_preferences)
    SwitchCompat tbLookingForJob;

    @BindView(R.id.tb_whatsapp_preferences)
    SwitchCompat tbWhatsAppNotifications;

    @BindView(R.id.rl_whatsapp_preferences)
    RelativeLayout rlWhatsAppNotifications;

    @BindViews({R.id.tv_change_email, R.id.tv_change_mobile, R.id.tv_change_password, R.id.tv_email_preferences, R.id.tv_sms_preferences, R.id.tv_job_preferences, R.id.tv_whatsapp_preferences})
    List<TextView> textViews;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Android flips the switch before this click handler runs, so isChecked already holds the new
     * state that the presenter receives.
     */
    @OnClick(R.id.tb_job_preferences)
    public void toggleJob() {
        presenter.setJobPreference(tbLookingForJob.isChecked());
    }

    /**
     * Opens a modal with a fixed message, while the overload below takes its text as an argument;
     * errors from the dialog stream go to Analytics.handleError.
     */
    private void showSuccess() {
        SuccessModalDialog.createDialog("Changed Successfully!")
                .show(getSupportFragmentManager())
                .subscribe(System.err::println, Analytics::handleError);
    }

    private void showSuccess(String msg) {
        SuccessModalDialog.createDialog(msg)
                .show(getSupportFragmentManager())
                .subscribe(System.err::println, Analytics::handleError);
    }

    /**
     * The toolbar's home arrow acts as back, and the super result is still returned for every
     * item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before updatePassword and the presenter call, because it fills
        // sharedPrefService and presenter, which both of them use.
        getComponent()
                .provideSettingsActivityComponent(new SettingsActivityModule(this))
                .inject(this);

        setUpToolbar();
        updatePassword();
        setUpClickActions();

        // The switches keep their layout defaults until update or an updateX method sets them.
        presenter.getCandidateDetailsRefresh();
        Analytics.pageLoad(PAGE_SOURCE);
    }

    private void updatePassword() {
        View d_password = findView(R.id.d_password);
        // The row and its divider are hidden when the stored passwordExists flag is false or
        // absent, since the default is false.
        if (sharedPrefService.retrieveValue("passwordExists", false)) {
            show(rlChangePassword);
            show(d_password);

        } else {
            hide(rlChangePassword);
            hide(d_password);
        }

    }

    /**
     * All seven subscriptions below are collected in the inherited disposables.
     */
    private void setUpClickActions() {

        // If the row is clicked again, switchMap drops the pending result of the earlier launch,
        // so only the most recent launch can reach the subscriber, and checkResults decides which
        // results pass.
        Disposable cE = RxView.clicks(rlChangeEmail)
                .map(k -> new Intent(this, ChangeEmailActivity.class))
                .doOnNext(k -> sendClick("Change Email"))
                .switchMap(this::launchRx)
                .filter(this::checkResults)
                .map(this::getResults)
                .subscribe(intent -> {
                    String e = intent.getStringExtra("candidateEmail");
                    // The verification banner appears only when an email extra came back, and
                    // details are reloaded either way.
                    if (StringUtils.notEmpty(e))
                        showError(String.format(SettingsActivity.VERIFICATION_MSG, e));
                    presenter.getCandidateDetails();
                }, Analytics::handleError);

        Disposable cP = RxView.clicks(rlChangePassword)
                .map(k -> new Intent(this, ChangePasswordActivity.class))
                .doOnNext(k -> sendClick("Change Password"))
                .switchMap(this::launchRx)
                .filter(this::checkResults)
                .map(this::getResults)
                .subscribe(intent -> {
                    // A null intent or a result without the flag still reloads the details, just
                    // without the message.
                    if (intent != null && intent.getBooleanExtra(ChangePasswordActivity.PASSWORD_CHANGED, false)) {
                        showError("Password changed successfully!");
                    }
                    presenter.getCandidateDetails();
                }, Analytics::handleError);

        Disposable cM = RxView.clicks(rlChangeMobile)
                .map(k -> new Intent(this, ChangeMobileActivity.class))
                .doOnNext(k -> sendClick("Change Mobile"))
                .switchMap(this::launchRx)
                .filter(this::checkResults)
                .map(this::getResults)
                .subscribe(intent -> {
                    if (intent != null && intent.getBooleanExtra(ChangeMobileActivity.MOBILE_CHANGED, false)) {
                        showError("Mobile changed successfully!");
                    }
                    presenter.getCandidateDetails();
                }, Analytics::handleError);

        // On a row tap the switch is flipped first, so that toggleEmail reads the state just
        // chosen.
        Disposable cE2 = RxView.clicks(rlEmailNotifications)
                .doOnNext(k -> sendClick("Toggle Email Notification"))
                .subscribe(k -> {
                    tbEmailNotifications.toggle();
                    toggleEmail();
                }, Analytics::handleError);

        Disposable cSMS1 = RxView.clicks(rlSMSNotifications)
                .doOnNext(k -> sendClick("Toggle SMS Notification"))
                .subscribe(k -> {
                    tbSmsNotifications.toggle();
                    toggleSMS();
                }, Analytics::handleError);

        Disposable cWA1 = RxView.clicks(rlWhatsAppNotifications)
                .doOnNext(k -> sendClick("Toggle WhatsApp Notification"))
                .subscribe(k -> {
                    tbWhatsAppNotifications.toggle();
                    toggleWhatsApp();
                }, Analytics::handleError);

        // Here the toggle and the presenter call both happen inside map, and the subscriber only
        // prints the resulting status.
        Disposable cJ = RxView.clicks(rlJobPreferences)
                .doOnNext(l -> sendClick("Toggle Job Search Preference"))
                .map(k -> {
                    tbLookingForJob.toggle();
                    boolean status = tbLookingForJob.isChecked();
                    presenter.setJobPreference(status);
                    return status;
                }).subscribe(System.err::println, Analytics::handleError);

        disposables.addAll(cE, cP, cM, cE2, cSMS1, cWA1, cJ);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_settings;
    }


    @OnClick(R.id.tb_email_preferences)
    public void toggleEmail() {

        // Both the switch tap and the row handler (after toggle()) reach this point, so checked is
        // the state the user just chose.
        boolean checked = tbEmailNotifications.isChecked();
        presenter.setEmailPreference(checked);
    }


    @OnClick(R.id.tb_sms_preferences)
    public void toggleSMS() {

        boolean checked = tbSmsNotifications.isChecked();
        presenter.setMobilePreference(checked);
    }

    @OnClick(R.id.tb_whatsapp_preferences)
    public void toggleWhatsApp() {
        System.err.println("Clicked WhatsApp");
        boolean checked = tbWhatsAppNotifications.isChecked();
        // Logs "WhatsApp Yes" or "WhatsApp No" from the new state before the state is sent to the
        // presenter.
        whatsAppClickEvent(checked);
        presenter.setWhatsAppPreference(checked);

    }

    public void whatsAppClickEvent(boolean b) {
        if (b) sendClick("WhatsApp Yes");
        else sendClick("WhatsApp No");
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
    public void update(CandidateSourceDO csdo) {
        // csdo must be non-null here because getUser is called on it directly, while the updateX
        // methods treat a null user as unchecked.
        updateJobPref(csdo);
        UserDO udo = csdo.getUser();
        updateEmail(udo);
        updateSMS(udo);
        updateWhatsApp(udo);
    }

    @Override
    public void updateEmail(UserDO udo) {
        System.err.println(udo);
        tbEmailNotifications.setChecked((udo != null && udo.isPromoEmailSubscribed()));
    }

    @Override
    public void updateSMS(UserDO udo) {
        System.err.println(udo);
        tbSmsNotifications.setChecked((udo != null && udo.isPromoSmsSubscribed()));
    }

    @Override
    public void updateWhatsApp(UserDO udo) {
        System.err.println(udo);
        tbWhatsAppNotifications.setChecked((udo != null && udo.hasWhatsAppSubscribed()));
    }

    @Override
    public void updateJobPref(CandidateSourceDO csdo) {
        // A missing csdo or availability counts as 0, which leaves the switch on: for example,
        // availability 2 gives checked and 4 gives unchecked.
        int actionFrom = (csdo != null && csdo.getAvailability() != null) ? csdo.getAvailability().intValue() : 0;
        // availability 4 switches the job search toggle off
        tbLookingForJob.setChecked(actionFrom != 4);
    }

    /**
     * Each click event is sent under the name "Clicks" with Page set to "Settings Page" and Type
     * set to eventName.
     */
    protected void sendClick(String eventName) {
        HashMap<String, Object> propertyMap = new HashMap<>();
        propertyMap.put("Page", SettingsActivity.PAGE_SOURCE);
        propertyMap.put("Type", eventName);
        Analytics.event("Clicks", propertyMap);
    }
}
