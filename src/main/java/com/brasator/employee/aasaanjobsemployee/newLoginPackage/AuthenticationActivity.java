/*
 * Login screen that offers three routes: a mobile number, Facebook or Google. The Next button
 * builds an AuthenticationDO from the typed number and hands it to a presenter, which validates
 * it, posts it, and on success opens AuthenticationViewPagerActivity in organic mode. Facebook and
 * Google both end in mapSocialAuthRequest with an access token and a provider name. The presenter
 * then either starts social registration in the same view pager with the returned email, or opens
 * MainActivity. Google sign-in runs as a cycle: connect on tap, resolve failures through
 * onActivityResult, then fetch a token once onConnected fires.
 */
package com.brasator.employee.aasaanjobsemployee.newLoginPackage;

import android.accounts.AccountManager;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.base.view.activity.BaseActivity;
import com.brasator.employee.aasaanjobsemployee.constants.UrlConstants;
import com.brasator.employee.aasaanjobsemployee.core.view.customWidgets.CustomRobotoEditText;
import com.brasator.employee.aasaanjobsemployee.drawer.MainActivity;
import com.brasator.employee.aasaanjobsemployee.newLoginPackage.models.AuthenticationDO;
import com.brasator.employee.aasaanjobsemployee.utils.CommonMethodSUtil;
import com.brasator.employee.aasaanjobsemployee.utils.ExceptionUtil;
import com.brasator.employee.aasaanjobsemployee.utils.GoogleAuthListener;
import com.brasator.employee.aasaanjobsemployee.utils.RegistrationIdNotFoundException;
import com.brasator.employee.aasaanjobsemployee.utils.SharedPreferenceInfoUtil;
import com.brasator.employee.aasaanjobsemployee.utils.asyncTasks.GoogleAccessTokenTask;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.plus.Plus;

import java.util.Arrays;
import java.util.HashMap;

import slide.models.SocialAuthDO;

public class AuthenticationActivity extends BaseActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * These keys name the HashMap entries built for createSendingIntent and are reused as the
     * Intent extra names.
     */
    private static final String MOBILE_NUMBER = "mobileNumber";
    private static final String EMAIL = "email";
    private static final String REGISTRATION_TYPE = "registration";
    private static final String SOCIAL_TYPE = "socialType";
    /**
     * onActivityResult uses this code to tell a returning Google connection resolution apart from
     * the consent screen launched under RECOVERABLE_REQUEST_CODE.
     */
    private static final int RC_SIGN_IN = 0;
    private static final int RECOVERABLE_REQUEST_CODE = 5;

    @InjectView(R.id.main_navigation_toolbar)
    Toolbar toolbar;
    @InjectView(R.id.mobile_number)
    CustomRobotoEditText etMobileNUmber;
    @InjectView(R.id.mobile_number_til)
    TextInputLayout tilMobileNumber;

    private GoogleApiClient googleApiClient;
    /**
     * This is true only between a Google button tap and a connection or a cancelled resolution.
     * onConnectionFailed launches a resolution screen only while it is set.
     */
    private boolean signInClicked;
    private CallbackManager callbackManager;
    /**
     * This stops a second resolution screen from opening while one is already showing. It is
     * cleared when the RC_SIGN_IN result returns.
     */
    private boolean intentInProgress;


    @OnClick(R.id.facebook_login_button)
    public void onFaceBookButtonClick(){
        // The result comes back through onActivityResult into callbackManager and reaches the
        // callback registered in instantiateFacebook.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "user_friends", "email"));
    }

    @OnClick(R.id.google_login_button)
    public void onGoogleButtonClick(){
        signInClicked = true;
        // The result arrives in onConnected or onConnectionFailed.
        googleApiClient.connect();
    }

    @OnClick(R.id.authentication_next_button)
    public void onNextButtonClick(){
        // A new presenter is built on each tap, with an AuthenticationDO holding the number as
        // typed at that moment.
        AuthenticationPresenter presenter = new AuthenticationPresenterImpl(this, getAuthenticationDO(),new AuthenticationViewListener<AuthenticationDO>() {
            @Override
            public void setMobileNumberError() {
                tilMobileNumber.setError(getString(R.string.invalid_mobile_number));
            }

            @Override
            public void proceedToAuthenticationActivity(AuthenticationDO authenticationDO) {
                // The returned DO is not used, and the map is rebuilt from the text field.
                HashMap<String, String> hm = getOrganicHasMap();
                createSendingIntent(hm);
            }

            @Override
            public void onError(Exception e) {
                ExceptionUtil.showException(AuthenticationActivity.this, e);
            }
        });
        // An invalid number only triggers setMobileNumberError, and a valid one posts the DO built
        // above.
        presenter.verifyMobileNumber(etMobileNUmber.getText().toString());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication);
        // Injection must come before setErrorEnabled and setCustomToolBar, which use the injected
        // fields.
        ButterKnife.inject(this);
        tilMobileNumber.setErrorEnabled(true);
        setCustomToolBar();
        // Both clients must exist before any button is tapped, because the click handlers use
        // LoginManager and googleApiClient directly.
        instantiateFacebook();
        instantiateGoogle();
    }

    private void setCustomToolBar() {
        setSupportActionBar(toolbar);
        setTitle(getString(R.string.login_or_register));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The close icon replaces the up arrow, and its taps still arrive as android.R.id.home,
        // which finishes the activity.
        toolbar.setNavigationIcon(R.drawable.ic_close);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_authentication, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void setTag(String s) {
        String TAG = this.getClass().getName();
    }


    @Override
    public void onConnected(Bundle bundle) {
        // We've resolved any connection errors.  googleApiClient can be used to
        // access Google APIs on behalf of the user.
        signInClicked = false;
        Toast.makeText(this, "Credentials verified", Toast.LENGTH_LONG).show();
        // The task fetches the access token. Success goes straight to the backend as provider
        // "google-oauth2", and a recoverable error opens a consent screen whose token comes back
        // through onActivityResult.
        GoogleAccessTokenTask task = new GoogleAccessTokenTask(this, googleApiClient, new GoogleAuthListener() {

            @Override
            public void onSuccess(String response) {
                mapSocialAuthRequest(response, "google-oauth2");
            }

            @Override
            public void onUserRecoverableAuthError(UserRecoverableAuthException error) {
                // When the user approves, onActivityResult reads the token from the result and
                // makes the same social auth request.
                startActivityForResult(error.getIntent(), RECOVERABLE_REQUEST_CODE);
            }

            @Override
            public void onGoogleAuthError(GoogleAuthException error) {
                Toast.makeText(getApplicationContext(),getString(R.string.authentication_error),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Exception error) {
                ExceptionUtil.showException(getApplicationContext(),error);
            }
        });
        task.execute();
    }

    @Override
    public void onConnectionSuspended(int i) {
        // After a suspension the client simply reconnects, and the result comes through the same
        // callbacks.
        googleApiClient.connect();
    }


    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // The service-status toast is shown on every failure, even when the user has not tapped
        // the Google button.
        toastAppropriateError(connectionResult.getErrorCode());
        if (!intentInProgress) {
            if (signInClicked && connectionResult.hasResolution()) {
                // The user has already clicked 'sign-in' so we attempt to
                // resolve all errors until the user is signed in, or they cancel.
                try {
                    connectionResult.startResolutionForResult(this, RC_SIGN_IN);
                    // The flag is set only after the launch succeeds, so a failed send leaves it
                    // false and the reconnect below can retry.
                    intentInProgress = true;
                } catch (IntentSender.SendIntentException e) {
                    // The intent was canceled before it was sent.  Return to the default
                    // state and attempt to connect to get an updated ConnectionResult.
                    intentInProgress = false;
                    googleApiClient.connect();
                }
            }
        }
    }

    /**
     * Error codes other than these four produce no toast.
     */
    private void toastAppropriateError(int errorCode) {
        switch (errorCode) {
            case ConnectionResult.SERVICE_MISSING:
                toastError(getString(R.string.SERVICE_MISSING));
                break;

            case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
                toastError(getString(R.string.SERVICE_VERSION_UPDATE_REQUIRED));
                break;

            case ConnectionResult.SERVICE_DISABLED:
                toastError(getString(R.string.SERVICE_DISABLED));
                break;

            case ConnectionResult.SERVICE_INVALID:
                toastError(getString(R.string.SERVICE_INVALID));
                break;
        }
    }

    private void toastError(String string) {
        Toast.makeText(AuthenticationActivity.this,string,Toast.LENGTH_LONG).show();
    }


    @Override
    protected void onActivityResult(int requestCode, int responseCode, Intent data) {
        super.onActivityResult(requestCode, responseCode, data);
        // Every result goes to the Facebook manager first. A failure there is only logged, so the
        // Google checks below still run.
        try {
            callbackManager.onActivityResult(requestCode, responseCode, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (requestCode == RECOVERABLE_REQUEST_CODE && responseCode == RESULT_OK){
            // The token from the consent screen is read from the AccountManager.KEY_AUTHTOKEN
            // extra.
            String oneTimeToken = data.getExtras().getString(AccountManager.KEY_AUTHTOKEN);
            mapSocialAuthRequest(oneTimeToken,"google-oauth2");
        }
        if (requestCode == RC_SIGN_IN) {
            if (responseCode != RESULT_OK) {
                // A cancelled resolution clears signInClicked, so later connection failures stop
                // opening resolution screens.
                signInClicked = false;
            }

            intentInProgress = false;
            // The reconnect after a resolution either reaches onConnected or reports the next
            // failure.
            if (!googleApiClient.isConnected()) {
                googleApiClient.reconnect();
            }
        }
    }


    private void instantiateGoogle() {
        // Building the client does not connect it. Only onGoogleButtonClick starts the first
        // connection.
        googleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(Plus.API)
                .addScope(Plus.SCOPE_PLUS_LOGIN)
                .build();
    }


    private void instantiateFacebook() {
        // The SDK is initialized before the CallbackManager and LoginManager are used.
        FacebookSdk.sdkInitialize(getApplicationContext());
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                mapSocialAuthRequest(loginResult.getAccessToken().getToken(),"facebook");
            }

            @Override
            public void onCancel() {
                Toast.makeText(AuthenticationActivity.this, "Request cancelled", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(FacebookException exception) {
                ExceptionUtil.showException(AuthenticationActivity.this, exception);
            }
        });
    }

    /**
     * Organic registration carries only the number and the type, so the SOCIAL_TYPE and EMAIL
     * lookups in createSendingIntent return null.
     */
    private HashMap<String, String> getOrganicHasMap() {
        HashMap<String, String> hm = new HashMap<>();
        hm.put(MOBILE_NUMBER, etMobileNUmber.getText().toString());
        hm.put(REGISTRATION_TYPE, getString(R.string.organic_reg_type));
        return hm;
    }

    /**
     * A missing registration id or device id is only logged, and the request still goes out
     * without that value.
     */
    private AuthenticationDO getAuthenticationDO() {
        AuthenticationDO authenticationDO = new AuthenticationDO();
        authenticationDO.setPostURL(UrlConstants.getLoginViaOTPURL());
        authenticationDO.setMobileNumber(etMobileNUmber.getText().toString());
        authenticationDO.setRegSource(getString(R.string.mobile));
        authenticationDO.setUserType(getString(R.string.employee));
        try {
            authenticationDO.setRegistrationId(SharedPreferenceInfoUtil.getRegistrationIdFromPref(this));
        } catch (RegistrationIdNotFoundException e) {
            e.printStackTrace();
        }
        try {
            authenticationDO.setDeviceId(SharedPreferenceInfoUtil.getDeviceId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return authenticationDO;
    }

    private void createSendingIntent(HashMap<String, String> hm) {
        // viewPagerType tells the view pager whether this is organic or social registration.
        Intent intent = getIntentForActivity(AuthenticationViewPagerActivity.class);
        intent.putExtra("viewPagerType",hm.get(REGISTRATION_TYPE));
        try {
            intent.putExtra(MOBILE_NUMBER,hm.get(MOBILE_NUMBER));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        try {
            intent.putExtra(SOCIAL_TYPE,hm.get(SOCIAL_TYPE));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        try {
            intent.putExtra(EMAIL,hm.get(EMAIL));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The activity is not finished here, so Back returns to this screen, unlike the
        // MainActivity path.
        getNavigationHandler().navigate(intent);
    }



    /**
     * Facebook and Google share this method. The provider string tells the backend which token
     * type it receives and is also passed on when registration is needed.
     */
    private void mapSocialAuthRequest(String response, final String provider) {
        SocialAuthDO authDO = getSocialAuthDO(response,provider);
        AuthenticationPresenter presenter = new AuthenticationPresenterImpl(this, new SocialAuthViewListener(){

            @Override
            public void startRegistrationProcess(String email) {
                // Social registration passes the type, the provider and the email, but no mobile
                // number.
                HashMap<String,String> hm = new HashMap<>();
                hm.put(REGISTRATION_TYPE,getString(R.string.social_reg_type));
                hm.put(SOCIAL_TYPE,provider);
                hm.put(EMAIL,email);
                createSendingIntent(hm);
            }

            @Override
            public void startJobDetailsActivity() {

            }

            @Override
            public void startMainActivirty() {
                Intent intent = getIntentForActivity(MainActivity.class);
                getNavigationHandler().navigate(intent);
                // Finishing removes this screen, so Back from the main screen does not return to
                // login.
                finish();
            }

            @Override
            public void startSchedulingActivity() {

            }

            @Override
            public void onNetworkUnAvailableError() {
                // The presenter chooses this callback instead of onError when a request fails
                // while the device is offline.
                CommonMethodSUtil.toastNetworkUnAvailableError(getApplicationContext());
            }

            @Override
            public void onError(Exception e) {
                ExceptionUtil.showException(getApplicationContext(),e);
            }
        });
        presenter.makeSocialAuthenticationRequest(authDO);
    }

    /**
     * Built like getAuthenticationDO, and missing ids are logged and left unset.
     */
    private SocialAuthDO getSocialAuthDO(String accessToken, String provider) {
        SocialAuthDO authDO = new SocialAuthDO();
        authDO.setPostURL(UrlConstants.getSOcialAuthURL());
        authDO.setAccessToken(accessToken);
        authDO.setUserType(getString(R.string.employee));
        authDO.setProvider(provider);
        try {
            authDO.setRegistrationId(SharedPreferenceInfoUtil.getRegistrationIdFromPref(this));
        } catch (RegistrationIdNotFoundException e) {
            e.printStackTrace();
        }
        try {
            authDO.setDeviceId(SharedPreferenceInfoUtil.getDeviceId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return authDO;
    }
}
