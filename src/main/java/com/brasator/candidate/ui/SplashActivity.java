/*
 * Runs the app's launch sequence: onCreate reads the login state, checks Google Play services,
 * starts the instance ID listener service, opens a Branch session and requests the FCM token. It
 * then asks the server whether this app version must or should be updated. The reply picks one of
 * three paths: a force-update dialog that leads to the store page, a recommended-update dialog
 * that either leads there or continues, or proceed, which routes to the dashboard or to
 * authentication and closes the splash. The playServicesEnabled flag set during initialization
 * gates both the service start and proceed, and the isLoggedIn flag captured then labels every
 * launch event.
 */
package com.brasator.candidate.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.MyInstanceIDListenerService;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.activities.BaseActivity;
import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.domain.Auth;
import com.brasator.candidate.ui.dashboard.DashboardActivity;
import com.brasator.candidate.ui.newAuth2.views.activities.AuthenticationActivity;
import com.brasator.candidate.ui.resume.ResumeUploadActivity;
import com.brasator.candidate.utils.DeviceUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.iid.FirebaseInstanceId;

import io.branch.referral.Branch;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;

import retrofit2.Response;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SplashActivity extends BaseActivity {

    public static final String TAG = "SplashActivity";
    public static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    public Auth auth;
    public boolean playServicesEnabled = true;
    boolean isLoggedIn = false;

    private final PublishSubject<String> tokenSubject = PublishSubject.create();

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.color.white);

        // Initialization runs first so auth and playServicesEnabled are set before any network
        // reply can reach proceed.
        doInitialization();
        checkForUpdate();
    }

    public void doInitialization() {

        setupGlobals();

        // A failure in any step is reported and swallowed, and the steps after it are skipped;
        // playServicesEnabled keeps its default true if the check itself throws.
        try {
            playServicesEnabled = checkPlayServices();
            setUpGCM();
            initBranch();
            // The callback is bound before the token is requested because a PublishSubject does
            // not replay values emitted before a subscriber attaches.
            bindFcmTokenCallback();
            getFcmTokenFromService();
        } catch (Exception e) {
            Analytics.handleError(e);
        }
    }

    public void checkForUpdate() {

        NetworkService service = CandidateApp.component()
                .getNetworkService();

        HashMap<String, String> apiParams = new HashMap<>();
        // Sends the installed version code and the user type so the server can decide between
        // forced, recommended or no update.
        apiParams.put("version_code", String.valueOf(DeviceUtils.getVersionCode(this)));
        apiParams.put("user_type", "CA");

        // The App Initialized event is logged before the request, so it is recorded even when the
        // version check fails.
        appInitializeEvent();

        service.getWithQueries(ForceUpdateDO.class, "api/v4/app_version_status/", apiParams)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<ForceUpdateDO>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed version check does not block launch: the error is handled and
                        // the normal flow continues.
                        try {
                            handleException(e);
                            proceed();
                        } catch (Exception ex) {
                            Analytics.handleError(ex);
                        }
                    }

                    @Override
                    public void onNext(Response<ForceUpdateDO> response) {
                        // A non-success status or an empty body is treated as no update needed;
                        // when both flags are set, force update takes priority.
                        if (response.isSuccessful() && response.body() != null) {
                            ForceUpdateDO fudo = response.body();
                            boolean forceUpdate = fudo.isForceUpdate();
                            boolean recommendUpdate = fudo.isRecommendUpdate();

                            if (forceUpdate) {
                                showForceUpdateDialog();
                            } else if (recommendUpdate) {
                                showRecommendedDialog();
                            } else {
                                proceed();
                            }
                        } else {
                            proceed();
                        }
                    }
                });
    }

    public void setupGlobals() {
        auth = CandidateApp.component().auth();
        // Captured once here; sendLaunch reports this value even though proceed re-reads the login
        // state from auth.
        isLoggedIn = auth.isLoggedIn();
    }

    public boolean checkPlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        // Any result other than success returns false; a resolvable error shows the Play services
        // dialog and keeps the activity open, while an unresolvable one closes it.
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(this, result, PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                Log.e(TAG, "This device is not supported.");
                finish();
            }
            return false;
        }
        return true;
    }

    public void setUpGCM() {
        if (playServicesEnabled) {
            // Start the instance ID listener service.
            Intent intent = new Intent(this, MyInstanceIDListenerService.class);
            startService(intent);
        }
    }

    public void initBranch() {
        Branch branch = Branch.getInstance();
        Intent intent = getIntent();
        try {
            // Falls back to Uri.EMPTY when the launch intent carries no data, so the session
            // always receives a non-null Uri.
            Uri data = (intent != null && intent.getData() != null) ? intent.getData() : Uri.EMPTY;
            // Branch init
            branch.initSession(
                    (referringParams, error) -> {
                        if (error == null) {
                            System.err.println("\nReferringParams");
                            System.err.println(referringParams);
                        } else {
                            Log.e("BranchError", error.getMessage());
                        }
                    }, data, this);
        } catch (Exception e) {
            Analytics.handleError(e);
        }
    }

    private void bindFcmTokenCallback() {
        // Each emitted token is saved to shared preferences and to analytics; errors go to the
        // error handler, and the subscription is added to disposables.
        Disposable disposable = tokenSubject
                .doOnNext(s -> System.err.println("New Token received"))
                .subscribe(this::saveFcmToken, Analytics::handleError);

        disposables.add(disposable);
    }

    private void getFcmTokenFromService() {
        // The one-element array lets the success lambda write the token; only success is handled,
        // so a failed lookup emits nothing.
        final String[] token = new String[1];
        FirebaseInstanceId.getInstance()
                .getInstanceId()
                .addOnSuccessListener(result -> {
                    token[0] = result.getToken();
                    tokenSubject.onNext(token[0]);
                });
    }

    public void appInitializeEvent() {
        HashMap<String, Object> props = new HashMap<>();
        Analytics.event("App Initialized", props);
    }

    public void proceed() {
        // With Play services unavailable nothing happens here, so this path neither navigates nor
        // finishes.
        if (playServicesEnabled) {

            boolean isLoggedIn = auth.isLoggedIn();
            boolean isProfiled = auth.isProfiled();
            boolean isRegDetailFilled = auth.isRegisterDetailFilled();

            cacheDeviceDetails();
            sendLaunch("Normal Flow");

            // Only a user who is logged in, profiled and has registration details filled goes to
            // the dashboard; any missing step sends them to authentication.
            if (isLoggedIn && isProfiled && isRegDetailFilled) {
                navigator.navigate(DashboardActivity.class);
            } else {
                //Navigate to Authentication
                navigator.navigate(AuthenticationActivity.class);
            }

            // The splash is finished after navigating so pressing back does not return to it.
            finish();
        }
    }

    public void showForceUpdateDialog() {
        // The force dialog ignores cancel events, so the only outcome handled is going to the
        // store and finishing.
        new ForceUpdateDialog().showIgnoringCancelEvents(getSupportFragmentManager())
                .subscribe(b -> {
                    sendLaunch("Force Update");
                    navigateToPlayStore();
                }, Analytics::handleError);
    }

    public void showRecommendedDialog() {
        new RecommendedUpdateDialog().show(getSupportFragmentManager())
                .subscribe(result -> {
                    // A null or false value, meaning the user declined, continues the normal flow.
                    Boolean action = result.getValue();

                    if (action != null && action) {
                        sendLaunch("Recommended Update");
                        navigateToPlayStore();
                    } else {
                        proceed();
                    }
                }, Analytics::handleError);
    }

    public void cacheDeviceDetails() {

        try {
            sharedPrefService.storeValue("gcmDeviceID", DeviceUtils.getDeviceId());
            sharedPrefService.storeValue("versionCode", DeviceUtils.getVersionCode());
            sharedPrefService.storeValue("versionName", DeviceUtils.getVersionName());
        } catch (Exception e) {
            Analytics.handleError(e);
        }
    }

    public void sendLaunch(String reason) {
        // Uses the flag captured in setupGlobals, giving "Logged In" or "Logged Out".
        String status = isLoggedIn ? "Logged In" : "Logged Out";
        HashMap<String, Object> props = new HashMap<>();
        props.put("Status", status);
        props.put("Reason", reason);
        Analytics.event("App Launch", props);
    }

    public void navigateToPlayStore() {
        final String appPackageName = "com.brasator.employee.aasaanjobsemployee";
        // Opens the store page in a new task without animation, then finishes the splash.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName + "&hl=en")).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION));
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Replaces the stored intent so later getIntent calls see the newest one.
        this.setIntent(intent);
    }

    private void saveFcmToken(String token) {
        sharedPrefService.storeValue("registrationId", token);
        Analytics.saveFCM(token);
    }

    private void debugLaunch() {
        startActivity(new Intent(this, ResumeUploadActivity.class));
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_splash;
    }
}
