/*
 * Landing screen that sends a signed-in user to the dashboard and otherwise offers social sign-in
 * plus buttons for login, registration and job search. Sign-in results come from the SocialPlugin
 * widget as Rx streams and go to the injected LandingPresenter. The presenter answers through the
 * LandingView callbacks here: showLoading and hideLoading around the call, then navigate() to the
 * dashboard or navigateToRegisterActivity() with partial candidate data. Activity results are
 * forwarded to the plugin so its sign-in flows can complete, and injection must run in onCreate
 * before auth or presenter is touched.
 */
package com.brasator.candidate.ui.authentication.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.activities.BaseActivity;
import com.brasator.candidate.ui.authentication.di.modules.LandingModule;
import com.brasator.candidate.base.views.fragments.LoaderDialog;
import com.brasator.candidate.domain.Auth;
import com.brasator.candidate.ui.authentication.RegistrationType;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.presenters.LandingPresenter;
import com.brasator.candidate.ui.authentication.views.fragments.LandingView;
import com.brasator.candidate.ui.dashboard.DashboardActivity;
import com.brasator.candidate.ui.jobs.views.activities.JobSearchActivity;
import com.brasator.candidate.ui.newauth.views.widgets.SocialPlugin;
import com.brasator.candidate.utils.GCMUtil;
import com.brasator.candidate.utils.MarketingUtil;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;

import javax.inject.Inject;

import org.parceler.Parcels;

/**
 * Activity for showing landing screen to the candidate.
 * In this activity candidate can sign up using social accounts and perform further actions
 * like navigating to the login, register or job search screen.
 */
@Deprecated
public class LandingActivity extends BaseActivity
        implements LandingView, GoogleApiClient.OnConnectionFailedListener {

    private static final String TAG = "";
    /**
     * Intent extra key under which navigateToRegisterActivity passes the registration type as its
     * toString() text.
     */
    public static final String REGISTRATION_TYPE = "registrationType";

    //Social Provider Names
    public static final String GOOGLE = "google-oauth2";
    private static final String LINKEDIN = "linkedin-oauth2";
    public static final String FACEBOOK = "facebook";
    public static final String HOMEPAGE = "Homepage";
    /**
     * Bound by LandingActivity_ViewBinding; onCreate and onActivityResult dereference it without a
     * null check, while setSocialPage checks it.
     */
    @BindView(R.id.social_plugin)
    SocialPlugin socialPlugin;
    @Inject
    LandingPresenter presenter;
    @Inject
    protected Auth auth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {//Redirect on Dashboard if Logged in
        super.onCreate(savedInstanceState);
        // Injection has to come first: redirectIfLoggedIn reads auth and the subscriptions below
        // call presenter, and both stay null until this inject call.
        getComponent().provideLandingComponent(new LandingModule(this)).inject(this);
        redirectIfLoggedIn();
        setSocialPage();
        // Each emission's token and provider name go to presenter.authenticate, which then reports
        // back through showLoading, navigate or navigateToRegisterActivity. An error goes to
        // Analytics.handleError and, by Rx rules, ends this subscription, so later sign-ins on
        // this stream are no longer delivered.
        socialPlugin.getPluginObservable()
                .subscribe(sm -> {
                    MarketingUtil.getMarketingDO();
                    GCMUtil.provideGcmDO(LandingActivity.this);
                    String accessToken = sm.getAccessToken();
                    String provider = sm.getProvider();
                    presenter.authenticate(accessToken, provider);
                }, Analytics::handleError);
        // A profile from the plugin's second stream goes straight to
        // presenter.authenticateTrueCaller, with the same error handling as the stream above.
        socialPlugin.getTrueProfileObservable()
                .subscribe(presenter::authenticateTrueCaller, Analytics::handleError);
        Analytics.pageLoad(HOMEPAGE);
    }

    private void redirectIfLoggedIn() {
        // CLEAR_TASK together with NEW_TASK starts the dashboard as the root of a fresh task and
        // clears the old one, so Back cannot return to this screen.
        if (auth.isLoggedIn()) {
            Intent intent = new Intent(this, DashboardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    private void setSocialPage() {
        // Null-guarded because it also runs from onStart and onResume; it marks the plugin as
        // being on the Homepage page each time the screen is created or returns to the front.
        if (socialPlugin != null) {
            socialPlugin.setCurrentPage(HOMEPAGE);
        }
    }

    @Override
    public void showLoading() {
        // Shows the shared LoaderDialog instance under NAME_TAG, the tag hideLoading uses to find
        // it again.
        LoaderDialog.INSTANCE.show(getSupportFragmentManager(), LoaderDialog.NAME_TAG);
    }

    @Override
    public void hideLoading() {
        LoaderDialog loaderDialog = (LoaderDialog) getSupportFragmentManager().findFragmentByTag(LoaderDialog.NAME_TAG);
        // If no dialog is found under the tag (never shown or already dismissed), hideLoading does
        // nothing.
        if (loaderDialog != null)
            loaderDialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Failures while handling a social-login result are reported and shown to the user, so a
        // bad result cannot crash the landing screen.
        try {
            socialPlugin.onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            Analytics.handleError(e);
            showError();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setSocialPage();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.actvity_landing;
    }

    @OnClick(R.id.bt_login)
    public void onLoginClick() {
        sendClickEvent("Login");
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    /**
     * Logs a "Clicks" event naming the button and this page, e.g. "Login" gives {Type=Login,
     * Page=Homepage}.
     */
    private void sendClickEvent(String type) {
        HashMap<String, Object> eventMap = new HashMap<>();
        eventMap.put("Type", type);
        eventMap.put("Page", HOMEPAGE);
        Analytics.event("Clicks", eventMap);
    }

    @OnClick(R.id.bt_register)
    public void onRegisterClick() {
        sendClickEvent("Register");
        Intent intent = new Intent(this, RegisterActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ll_search)
    public void onSearchClick() {
        sendClickEvent("Search");
        // Unlike the presenter's navigate(), this does not finish the landing screen, so Back from
        // search returns here.
        navigator.navigate(JobSearchActivity.class);
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        showError();
    }

    @Override
    public void showError() {
        // Used by the presenter through LandingView and by onActivityResult; it only ever shows
        // the one generic message.
        Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void navigateToRegisterActivity(CandidateSourceDO candidateSourceDO, RegistrationType registrationType) {
        // The candidate is wrapped with Parceler into a nested Bundle under "candidate", stored as
        // the "candidateBundle" extra, so RegisterActivity must read those same keys. finish()
        // removes the landing screen so Back from registration does not reopen it.
        Intent intent = new Intent(this, RegisterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("candidate", Parcels.wrap(CandidateSourceDO.class, candidateSourceDO));
        intent.putExtra("candidateBundle", bundle);
        intent.putExtra(REGISTRATION_TYPE, registrationType.toString());
        startActivity(intent);
        finish();
    }

    @Override
    public void navigate() {
        // Successful authentication opens the dashboard through the shared navigator and finishes
        // this screen.
        navigator.navigate(DashboardActivity.class);
        finish();
    }

    @Override
    public void disableButtons() {
    }

    @Override
    public void enableButtons() {
    }

    @Override
    public void onStart() {
        super.onStart();
        setSocialPage();
    }
}
