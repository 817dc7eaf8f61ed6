/*
 * A horizontal login widget that runs Facebook, Google, LinkedIn or Truecaller sign-in and turns
 * each provider's result into a provider-and-token model. After inflation it binds views and gets
 * its presenter and LinkedIn session manager injected. It then sets up the Google, Facebook and
 * Truecaller SDKs and shows either one provider card or the full row, according to the explicit
 * attribute. Each click sets isActive and starts that provider's flow; the host activity passes
 * its results into onActivityResult, which forwards them to the SDKs only while isActive is true.
 * Tokens leave through modelPublishSubject, Google's only after the presenter handles the server
 * auth code, while Truecaller profiles go out on a separate subject.
 */
package com.brasator.candidate.ui.newauth.views.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.ui.newauth.di.components.DaggerSocialPluginComponent;
import com.brasator.candidate.ui.newauth.di.modules.SocialPluginModule;
import com.brasator.candidate.ui.newauth.presenters.SocialPluginPresenter;
import com.brasator.candidate.ui.newauth.presenters.SocialPluginView;
import com.brasator.candidate.utils.AnalyticsUtil;
import com.brasator.candidate.utils.GoogleApiUtil;
import com.dd.ShadowLayout;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.hendraanggrian.rx.activity.RxActivity;
import com.linkedin.platform.LISessionManager;
import com.linkedin.platform.errors.LIAuthError;
import com.linkedin.platform.listeners.AuthListener;
import com.linkedin.platform.utils.Scope;
import com.truecaller.android.sdk.ITrueCallback;
import com.truecaller.android.sdk.TrueError;
import com.truecaller.android.sdk.TrueProfile;
import com.truecaller.android.sdk.TrueSDK;
import com.truecaller.android.sdk.TrueSdkScope;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class SocialPlugin extends LinearLayout implements GoogleApiClient.OnConnectionFailedListener, SocialPluginView {

    /**
     * Values of the explicit attribute and of getOauthType's result; any other value, including
     * the -1 default and 0, makes showExplicit show the full row.
     */
    public static final int SHOW_FACEBOOK = 1;
    public static final int SHOW_GOOGLE = 2;
    public static final int SHOW_LINKEDIN = 3;
    public static final int SHOW_TRUECALLER = 4;

    /**
     * Provider keys stored in SocialPluginModel and mapped to labels by getProviderLabel; GOOGLE
     * and FACEBOOK are public, so callers can compare them against a model's provider.
     */
    private static final String LINKEDIN = "linkedin-oauth2";
    public static final String GOOGLE = "google-oauth2";
    public static final String FACEBOOK = "facebook";
    private static final String TRUECALLER = "Truecaller";

    @Inject
    SocialPluginPresenter presenter;

    @Inject
    LISessionManager sessionManager;

    /**
     * Carries each provider token to subscribers of getPluginObservable; as a PublishSubject it
     * does not replay, so a subscriber attached after an emission misses it.
     */
    private final PublishSubject<SocialPluginModel> modelPublishSubject = PublishSubject.create();

    private GoogleApiClient googleApiClient;

    /**
     * Provider chosen by the explicit XML attribute, read in setAttributes before onFinishInflate
     * uses it; -1 when the attribute is absent.
     */
    private int explicit;
    private CallbackManager callbackManager;
    private final PublishSubject<TrueProfile> trueProfilePublishSubject = PublishSubject.create();
    /**
     * Set by every click handler and cleared only in returnAccessToken; onActivityResult drops
     * results while it is false.
     */
    private boolean isActive = false;
    @BindView(R.id.ll_oauth)
    LinearLayout linearLayout;
    /**
     * Provider cards toggled by showSocial and showExplicit; their order here does not matter
     * because showSocial matches cards by view id.
     */
    @BindViews({R.id.cv_facebook, R.id.cv_google, R.id.cv_linkedin, R.id.cv_truecaller})
    List<ShadowLayout> cardViews;
    @BindViews({R.id.iv_google, R.id.iv_facebook, R.id.iv_true_caller, R.id.iv_linkedin})
    List<ImageView> imageViews;
    TrueSdkScope trueScope;
    /**
     * Page name written into every analytics event; stays NA until a caller sets it.
     */
    public String currentPage = "NA";
    Activity activity;

    /**
     * The context must be an Activity because each constructor casts it, and initGoogle further
     * needs a FragmentActivity.
     */
    public SocialPlugin(final Context context) {
        super(context);
        activity = (Activity) context;
    }

    public SocialPlugin(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        activity = (Activity) context;
        // Inflating the children in the constructor means they exist by the time onFinishInflate
        // binds them.
        initialize(context);
        setAttributes(context, attrs);
    }

    public SocialPlugin(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        activity = (Activity) context;
        initialize(context);
        setAttributes(context, attrs);
    }

    public void initialize(final Context context) {
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            // Adds the social_plugin layout's views as children of this widget rather than
            // creating a separate root.
            inflater.inflate(R.layout.social_plugin, this);
        }
    }

    public void setAttributes(final Context context, final AttributeSet attrs) {

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SocialPlugin);

        // A missing attribute yields -1, which showExplicit treats as show the full row.
        explicit = a.getInt(R.styleable.SocialPlugin_explicit, -1);

        // The TypedArray must be recycled once the value has been read.
        a.recycle();
    }

    @OnClick({R.id.iv_google, R.id.cv_google})
    public void onGoogleClick() {

        // Marks a sign-in as pending; this result comes back through the RxActivity stream below.
        isActive = true;
        // googleApiClient is built in initGoogle, so init must have run before a click arrives.
        final Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);

        RxActivity
                .startForResult(activity, signInIntent)
                .map(input -> {
                    final Intent data = input.data;
                    return Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                })
                .doOnNext(result -> {
                    if (!result.isSuccess()) {
                        sendAuthEvent(getCurrentPage(), GOOGLE, AnalyticsUtil.Status.Failure, result.getStatus().getStatusMessage());
                        return;
                    }
                    sendAuthEvent(getCurrentPage(), GOOGLE, AnalyticsUtil.Status.Success, null);
                })
                .filter(GoogleSignInResult::isSuccess)
                .map(GoogleSignInResult::getSignInAccount)
                .subscribe(
                        account -> {
                            // Only the server auth code is handed to the presenter;
                            // onGoogleAccessTokenReceive is the callback that turns a Google token
                            // into a model.
                            final String serverAuthCode = account.getServerAuthCode();
                            presenter.getGoogleAccessToken(serverAuthCode);
                        },
                        Analytics::handleError
                );
    }

    /**
     * Builds the Social Auth event metadata. Errors is added only for failures, so a success
     * carries just Status, Page and Type; for example, a cancelled Facebook login gives Status
     * Failure, Page currentPage, Type Facebook and Errors User Cancelled.
     */
    public void sendAuthEvent(String page, String type, AnalyticsUtil.Status status, final String error) {
        final HashMap<String, Object> meta = new HashMap<>();
        if (status == AnalyticsUtil.Status.Failure) {
            meta.put("Errors", error);
        }
        meta.put("Status", status);
        meta.put("Page", page);
        meta.put("Type", getProviderLabel(type));

        Analytics.event("Social Auth", meta);
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * Maps a provider key to its display label and returns NA for unknown keys; a null key throws
     * NullPointerException because a String switch calls hashCode.
     */
    public String getProviderLabel(String value) {

        switch (value) {
            case GOOGLE:
                return "Google";
            case LINKEDIN:
                return "Linkedin";
            case FACEBOOK:
                return "Facebook";
            case TRUECALLER:
                return TRUECALLER;
            default:
                return "NA";
        }
    }

    @OnClick({R.id.iv_facebook, R.id.cv_facebook})
    public void onFacebookClick() {
        isActive = true;
        // Asks for public_profile and email; the outcome reaches the callback registered in
        // initFacebook only after onActivityResult feeds it to callbackManager.
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile", "email"));
    }

    @OnClick({R.id.iv_linkedin, R.id.cv_linkedin})
    public void onLinkedInClick() {
        isActive = true;
        // Requests the basic profile and email scopes through the injected session manager.
        sessionManager.init(activity, Scope.build(Scope.R_BASICPROFILE, Scope.R_EMAILADDRESS), new AuthListener() {

            @Override
            public void onAuthSuccess() {
                sendAuthEvent(getCurrentPage(), LINKEDIN, AnalyticsUtil.Status.Success, null);
                // The token is read from the session once the listener reports success, then
                // emitted under the LINKEDIN key.
                final String accessToken = sessionManager.getSession().getAccessToken().getValue();
                returnAccessToken(LINKEDIN, accessToken);
            }

            @Override
            public void onAuthError(final LIAuthError liAuthError) {
                Toast.makeText(getContext(), "linked in error", Toast.LENGTH_SHORT).show();
                sendAuthEvent(getCurrentPage(), LINKEDIN, AnalyticsUtil.Status.Failure, liAuthError.toString());

            }
        }, false);
    }

    /**
     * Shared exit for the LinkedIn, Facebook and Google tokens: it clears the pending flag, then
     * emits the provider key with its token.
     */
    private void returnAccessToken(final String provider, final String accessToken) {
        isActive = false;
        final SocialPluginModel model = new SocialPluginModel(provider, accessToken);
        modelPublishSubject.onNext(model);
    }

    @OnClick({R.id.iv_true_caller, R.id.cv_truecaller})
    public void onTrueCallerClick() {
        isActive = true;
        // The result arrives through onActivityResult, which hands it to TrueSDK, and TrueSDK then
        // calls the callback set up in initTruecaller.
        TrueSDK.getInstance().getUserProfile(activity);
    }

    /**
     * The host activity must call this with its results. Each result is offered to Truecaller,
     * LinkedIn and Facebook in turn, whichever button started the flow; Google is not included
     * because RxActivity delivers its result directly.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        // Results are only forwarded while a sign-in started from this widget is pending
        if (!isActive) return;

        final Context context = getContext().getApplicationContext();
        TrueSDK.getInstance().onActivityResultObtained(activity, resultCode, data);

        LISessionManager.getInstance(context).onActivityResult(activity, requestCode, resultCode, data);

        // callbackManager is created in initFacebook, so this relies on init having run during
        // onFinishInflate.
        callbackManager.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Views must be bound first, because init's SDK setup and showExplicit's use of
        // linearLayout and cardViews come after it.
        ButterKnife.bind(this);
        // Forces full width, wrap-content height and horizontal orientation, replacing whatever
        // the XML gave.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.HORIZONTAL);
        init();
        showExplicit(explicit);
    }

    private void init() {
        // Fills presenter and sessionManager; the module is built with this widget as its
        // argument.
        DaggerSocialPluginComponent
                .builder()
                .applicationComponent(CandidateApp.component())
                .socialPluginModule(new SocialPluginModule(this))
                .build()
                .inject(this);

        initGoogle();
        initFacebook();
        initTruecaller();
    }

    /**
     * Hides linearLayout and shows only the requested provider's card; any other value shows
     * linearLayout and hides every card. For example, getOauthType("facebook") returns 1, so only
     * cv_facebook stays visible.
     */
    public void showExplicit(int oauthType) {

        linearLayout.setVisibility(GONE);
        switch (oauthType) {
            case SHOW_FACEBOOK:
                showSocial(R.id.cv_facebook);
                break;
            case SHOW_GOOGLE:
                showSocial(R.id.cv_google);
                break;
            case SHOW_LINKEDIN:
                showSocial(R.id.cv_linkedin);
                break;
            case SHOW_TRUECALLER:
                showSocial(R.id.cv_truecaller);
                break;
            default:
                linearLayout.setVisibility(VISIBLE);
                for (ShadowLayout shadowLayout : cardViews) {
                    shadowLayout.setVisibility(GONE);
                }
                break;
        }
    }

    private void initGoogle() {
        // Requests email, an ID token and a server auth code; the auth code is what onGoogleClick
        // passes to the presenter.
        final GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken("YOUR_GOOGLE_SERVER_CLIENT_ID.apps.googleusercontent.com")
                .requestServerAuthCode("YOUR_GOOGLE_SERVER_CLIENT_ID.apps.googleusercontent.com")
                .build();
        // enableAutoManage binds the client to the activity's lifecycle and requires a
        // FragmentActivity; connection failures are reported to onConnectionFailed on this widget.
        googleApiClient = new GoogleApiClient.Builder(getContext())
                .enableAutoManage((FragmentActivity) getContext(), GoogleApiUtil.getGoogleClientId(), this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
    }

    private void initFacebook() {

        // The SDK is initialised before the callback manager is created and the callback is
        // registered.
        FacebookSdk.sdkInitialize(getContext().getApplicationContext());
        callbackManager = CallbackManager.Factory.create();

        // Registered on the LoginManager singleton; its methods run only after onActivityResult
        // passes results to callbackManager.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(final LoginResult loginResult) {
                sendAuthEvent(getCurrentPage(), FACEBOOK, AnalyticsUtil.Status.Success, null);
                final String accessToken = loginResult.getAccessToken().getToken();
                returnAccessToken(FACEBOOK, accessToken);
            }

            @Override
            public void onCancel() {
                Toast.makeText(getContext(), "Attempt Cancelled", Toast.LENGTH_SHORT).show();
                // A cancellation is logged as a failure whose error text is User Cancelled.
                sendAuthEvent(getCurrentPage(), FACEBOOK, AnalyticsUtil.Status.Failure, "User Cancelled");
            }

            @Override
            public void onError(final FacebookException e) {
                Toast.makeText(getContext(), "Facebook Error", Toast.LENGTH_SHORT).show();
                sendAuthEvent(getCurrentPage(), FACEBOOK, AnalyticsUtil.Status.Failure, e.getMessage());
            }
        });
    }

    private void initTruecaller() {
        final ITrueCallback iTrueCallback = new ITrueCallback() {
            @Override
            public void onSuccessProfileShared(@NonNull final TrueProfile trueProfile) {
                // Profiles go to their own subject instead of through returnAccessToken, and are
                // emitted before the success event is logged.
                trueProfilePublishSubject.onNext(trueProfile);
                sendAuthEvent(getCurrentPage(), TRUECALLER, AnalyticsUtil.Status.Success, null);
            }

            @Override
            public void onFailureProfileShared(@NonNull final TrueError trueError) {
                printTrueError(trueError);
                // The error type is recorded as a number; for example, type 7 produces
                // TrueErrorType: 7.
                final String errorMessage = "TrueErrorType: " + trueError.getErrorType();
                sendAuthEvent(getCurrentPage(), TRUECALLER, AnalyticsUtil.Status.Failure, errorMessage);
            }

            @Override
            public void onOtpRequired() {
                Toast.makeText(activity, "OTP required", Toast.LENGTH_SHORT).show();
            }
        };

        // The scope options are passed as given; TrueSDK.init must run before onTrueCallerClick
        // calls TrueSDK.getInstance.
        trueScope = new TrueSdkScope.Builder(getContext(), iTrueCallback)
                .consentMode(4)
                .consentTitleOption(4)
                .footerType(1)
                .build()
        ;
        TrueSDK.init(trueScope);
    }

    /**
     * Shows the card whose id equals id and hides the rest; an id that matches no card hides every
     * card.
     */
    public void showSocial(@IdRes int id) {
        for (ShadowLayout shadowLayout : cardViews) {
            if (shadowLayout.getId() == id) {
                shadowLayout.setVisibility(VISIBLE);
            } else {
                shadowLayout.setVisibility(GONE);
            }
        }
    }

    /**
     * Logs the numeric error type, then its name; types outside the listed cases log NA.
     */
    void printTrueError(TrueError trueError) {
        Timber.e("TE ET : " + trueError.getErrorType());
        String d = "NA";
        switch (trueError.getErrorType()) {
            case TrueError.ERROR_TYPE_INTERNAL:
                d = "ERROR_TYPE_INTERNAL";
                break;
            case TrueError.ERROR_TYPE_NETWORK:
                d = "ERROR_TYPE_NETWORK";
                break;
            case TrueError.ERROR_TYPE_USER_DENIED:
                d = "ERROR_TYPE_USER_DENIED";
                break;
            case TrueError.ERROR_TYPE_UNAUTHORIZED_PARTNER:
                d = "ERROR_TYPE_UNAUTHORIZED_PARTNER";
                break;
            case TrueError.ERROR_TYPE_UNAUTHORIZED_USER:
                d = "ERROR_TYPE_UNAUTHORIZED_USER";
                break;
            case TrueError.ERROR_TYPE_TRUECALLER_CLOSED_UNEXPECTEDLY:
                d = "ERROR_TYPE_TRUECALLER_CLOSED_UNEXPECTEDLY";
                break;
            case 6:
                d = "ERROR_TYPE_TRUESDK_TOO_OLD";
                break;
            case 7:
                d = "ERROR_TYPE_POSSIBLE_REQ_CODE_COLLISION";
                break;
            case 8:
                d = "ERROR_TYPE_RESPONSE_SIGNATURE_MISMATCH";
                break;
            case 9:
                d = "ERROR_TYPE_REQUEST_NONCE_MISSMATCH";
                break;
            case 10:
                d = "ERROR_TYPE_INVALID_ACCOUNT_STATE";
                break;
            case 11:
                d = "ERROR_TYPE_TC_NOT_INSTALLED";
                break;
            default:
                break;
        }

        Timber.e("\nERROR DESCRIPTION >>>>>>>> \n" + d);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(final Throwable throwable) {
        // Any exception raised while showing the toast is caught and printed, so an error report
        // cannot crash the widget.
        try {
            Toast.makeText(getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConnectionFailed(@NonNull final ConnectionResult connectionResult) {

    }

    /**
     * Emits the Google token under the GOOGLE key, the same way as the other providers.
     */
    @Override
    public void onGoogleAccessTokenReceive(final String accessToken) {
        returnAccessToken(GOOGLE, accessToken);
    }

    /**
     * Returns the matching SHOW_* value. Truecaller and unknown keys return 0, which showExplicit
     * treats as "show the full row"; a null key throws NullPointerException.
     */
    public int getOauthType(String oauthType) {
        switch (oauthType) {
            case FACEBOOK:
                return SHOW_FACEBOOK;
            case GOOGLE:
                return SHOW_GOOGLE;
            case LINKEDIN:
                return SHOW_LINKEDIN;
            default:
                return 0;
        }
    }

    /**
     * Errors are logged and replaced by an empty stream, so subscribers see completion instead of
     * onError.
     */
    public Observable<SocialPluginModel> getPluginObservable() {
        return attachErrorHandler(getPluginObservableUnSafe());
    }

    private <T> Observable<T> attachErrorHandler(Observable<T> observable) {
        return observable.onErrorResumeNext(e -> {
            Analytics.handleError(e);
            System.err.println("Handling error by printing to console: " + e);
            return Observable.empty();
        });
    }

    /**
     * Returns the subject itself, with no error handler attached.
     */
    public Observable<SocialPluginModel> getPluginObservableUnSafe() {
        return modelPublishSubject;
    }

    /**
     * Carries Truecaller profiles only; no error handler is attached.
     */
    public Observable<TrueProfile> getTrueProfileObservable() {
        return trueProfilePublishSubject;
    }

    /**
     * Pairs a provider key with its token; returnAccessToken builds it with the LINKEDIN, FACEBOOK
     * or GOOGLE key.
     */
    public static class SocialPluginModel {

        private final String provider;

        private final String accessToken;

        public SocialPluginModel(final String provider, final String accessToken) {
            this.provider = provider;
            this.accessToken = accessToken;
        }

        public String getProvider() {
            return provider;
        }

        public String getAccessToken() {
            return accessToken;
        }
    }
}
