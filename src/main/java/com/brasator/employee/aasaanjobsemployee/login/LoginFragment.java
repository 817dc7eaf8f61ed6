/*
 * Runs a login screen that offers phone-number and password login, Google sign-in through Google
 * Play services, and Facebook login started by the host activity. The host activity must implement
 * OnFragmentInteractionListener; onAttach stores it in mListener, and successful paths end by
 * passing an AuthDO to postLoginProcess or by routing to registration through that listener.
 * Password login checks the fields, then calls LoginLogic; for an account that is not activated it
 * resends an OTP, opens an OTP dialog and verifies the code. An SMS receiver, registered in
 * onResume and unregistered in onPause, can fill in and submit the code. Google sign-in reconnects
 * GoogleApiClient, gets an access token in onConnected or onActivityResult, and sends it to the
 * social-auth endpoint, whose reply processResponse classifies.
 */
package com.brasator.employee.aasaanjobsemployee.login;

import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Telephony;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.brasator.employee.aasaanjobsemployee.App;
import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.constants.UrlConstants;
import com.brasator.employee.aasaanjobsemployee.login.models.AuthDO;
import com.brasator.employee.aasaanjobsemployee.login.models.LoginDO;
import com.brasator.employee.aasaanjobsemployee.login.models.MobileVerificationRequestDO;
import com.brasator.employee.aasaanjobsemployee.login.models.ResetPasswordOTPDO;
import com.brasator.employee.aasaanjobsemployee.refer.UserIdNotFoundException;
import com.brasator.employee.aasaanjobsemployee.register.OTPTaskImpl;
import com.brasator.employee.aasaanjobsemployee.register.ResendOTPRequestImpl;
import com.brasator.employee.aasaanjobsemployee.register.SmsReadListener;
import com.brasator.employee.aasaanjobsemployee.register.models.ResendOTPRequestDO;
import com.brasator.employee.aasaanjobsemployee.register.models.ResendOTPResponseDO;
import com.brasator.employee.aasaanjobsemployee.register.newModels.OTPResponseDO;
import com.brasator.employee.aasaanjobsemployee.register.newModels.OtpDO;
import com.brasator.employee.aasaanjobsemployee.utils.CommonMethodSUtil;
import com.brasator.employee.aasaanjobsemployee.utils.ExceptionUtil;
import com.brasator.employee.aasaanjobsemployee.utils.GoogleAuthListener;
import com.brasator.employee.aasaanjobsemployee.utils.RegistrationIdNotFoundException;
import com.brasator.employee.aasaanjobsemployee.utils.SharedPreferenceInfoUtil;
import com.brasator.employee.aasaanjobsemployee.utils.SmsReceiver;
import com.brasator.employee.aasaanjobsemployee.utils.asyncTasks.GoogleAccessTokenTask;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.plus.Plus;

import java.util.List;

import org.json.JSONObject;

import slide.SocialAuthTaskImpl;
import slide.models.SocialAuthDO;
import slide.models.SocialAuthResponseDO;

public class LoginFragment extends
        AbstractAuthFragment implements SmsReadListener, SmsReceiver.OnSMSRecievedListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener
{
    /**
     * Request code of the resolution that onConnectionFailed starts; onActivityResult tests for it.
     */
    private static final int RC_SIGN_IN = 0;
    // Define a request code for the recoverable intent
    private static final int RECOVERABLE_REQUEST_CODE = 5;
    /**
     * ORGANIC and SOCIAL are the login kind passed to proceedToRegistrationActivity: ORGANIC from
     * password login in checkForUserType, SOCIAL from processResponse.
     */
    private final static String ORGANIC = "organic";

    private static final String SOCIAL = "social";

    private static final String FACEBOOK = "facebook";

    /**
     * Provider name sent with Google tokens in the social-auth request and passed on to
     * registration.
     */
    private static final String GOOGLE = "google-oauth2";

    // Bools for which sign-in button was clicked
    private boolean mSignInClicked;
    /**
     * True while a resolution activity started in onConnectionFailed is open, so a second one is
     * not launched; onActivityResult clears it for RC_SIGN_IN.
     */
    private boolean mIntentInProgress;

    /**
     * Filled by the generated injector in id order: Google first, then Facebook.
     */
    @InjectViews({R.id.google_login_button, R.id.facebook_login_button})
    List<LinearLayout> socialLoginButtons;

    @InjectView(R.id.username) EditText username;
    @InjectView(R.id.password) EditText password;
    @InjectView(R.id.login) Button login;
    @InjectView(R.id.register_button) Button registerButton;
    @InjectView(R.id.forgot_password) Button forgotPassword;


    @InjectView(R.id.base_layout) LinearLayout baseLayout;

    /**
     * Set in onCreateView to the host activity. onDetach does not clear it, so later async
     * callbacks can still use it.
     */
    private Context context;

    private AnimationDrawable frameAnimation;

    private GoogleApiClient mGoogleApiClient;

    /**
     * The OTP dialog from the latest launchOtpAlertBox call; the confirm, resend and SMS paths all
     * dismiss it through this field.
     */
    private AlertDialog alertDialog;
    /**
     * Progress dialog shown by the Google button; dismissed in onConnected, onConnectionFailed and
     * on a successful recoverable-token result.
     */
    private ProgressDialog pd;
    /**
     * OTP input of the latest dialog from launchOtpAlertBox; onSMSRecieved writes the SMS text
     * into it.
     */
    private EditText userInput;


    @InjectView(R.id.login_scroll_view) ScrollView scrollView;

    /**
     * Created in onCreate and fed every activity result, so the Facebook SDK can finish its own
     * login flow.
     */
    private CallbackManager callbackManager;

    /**
     * Copy of mListener taken when a social-auth request starts; processResponse falls back to it
     * when onDetach has cleared mListener.
     */
    private OnFragmentInteractionListener temporaryListener;

    /**
     * Passed to initializeFacebookSDK to identify the screen that started Facebook login.
     */
    private static final String LOGIN_SCREEN = "loginScreen";

    /**
     * Shared instance from SmsReceiver.getInstance; onResume registers it with this fragment as
     * its listener and onPause unregisters it.
     */
    private SmsReceiver reciever;

    /**
     * Shows a non-cancelable progress dialog and sets mSignInClicked so that onConnectionFailed
     * may start a resolution, then reconnects; the outcome arrives in onConnected or
     * onConnectionFailed.
     */
    @OnClick(R.id.google_login_button) public void onGoogleLoginButtonClick(){
        pd = new ProgressDialog(getActivity(), R.style.MyTheme);
        pd.setCancelable(false);
        pd.setProgressStyle(android.R.style.Widget_ProgressBar_Small);
        pd.show();
        mSignInClicked = true;
        mGoogleApiClient.reconnect();
    }

    @OnClick(R.id.facebook_login_button) public void onFacebookLoginButtonClick() {
        // The host activity runs the Facebook flow; this fragment only forwards activity results
        // to callbackManager.
        mListener.initializeFacebookSDK(LOGIN_SCREEN);
    }

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam2;


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment LoginFragment.
     */
    public static LoginFragment newInstance(String param1, String param2) {
        LoginFragment fragment = new LoginFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        // onCreate reads these back under the same keys.
        fragment.setArguments(args);
        return fragment;
    }

    public LoginFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the no-argument constructor instead
        // of newInstance; both parameters then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        // Created here, before any view exists, so onActivityResult always has a manager to
        // forward to.
        callbackManager = CallbackManager.Factory.create();
    }

    @OnClick(R.id.forgot_password) public void onForgotPasswordClick(){
        mListener.launchForgotPasswordActivity();
    }

    /**
     * Builds a non-cancelable OTP prompt from dialog_otp. Confirm passes the typed code to
     * processOTPResponse, and resend asks for a new code through resendOTPRequest.
     */
    private void lauchAlertDialogBox(){
        LayoutInflater li = LayoutInflater.from(getActivity());
        View promptsView = li.inflate(R.layout.dialog_otp, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());

        // set the OTP layout to the alert dialog builder
        alertDialogBuilder.setView(promptsView);

        final EditText userInput = (EditText) promptsView
                .findViewById(R.id.input_otp);
        TextView confirm = (TextView) promptsView.findViewById(R.id.confirm_button);
        TextView resendotp = (TextView) promptsView.findViewById(R.id.newotp_button);
        confirm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                processOTPResponse(userInput.getText().toString(),alertDialog);
            }
        });

        resendotp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                alertDialog.dismiss();
                resendOTPRequest();
            }
        });

        // set dialog message
        alertDialogBuilder.setCancelable(false);

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();



    }

    /**
     * Dismisses the number prompt first, then builds the verification request from the number and
     * sends it.
     */
    private void sendInputResponse(String mobileNumber, DialogInterface dialog) {
        dialog.dismiss();
        MobileVerificationRequestDO requestDO = mapVerificationObject(mobileNumber);
        sendVerificationRequest(requestDO);
    }

    private void sendVerificationRequest(MobileVerificationRequestDO requestDO) {
        // The success callback opens the OTP dialog; errors are ignored.
        MobileVerificationTaskImpl task = new MobileVerificationTaskImpl(getActivity(), requestDO,
                                                        new ViewListener<MobileVerificationRequestDO>() {
                                                            @Override public void onSuccess(MobileVerificationRequestDO response) {
                                                                    launchOtpAlertBox();
                                                            }

                                                            @Override public void onError(Exception error) {

                                                            }
                                                        });

    }

    /**
     * Stores the new dialog and its input in fields, so confirm, resend and an incoming SMS all
     * act on this dialog. Each call replaces the previous pair. The dialog is non-cancelable, so
     * the user can leave it only through confirm or resend.
     */
    private void launchOtpAlertBox(){
        LayoutInflater li = LayoutInflater.from(getActivity());
        View promptsView = li.inflate(R.layout.dialog_otp, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        TextView confirm = (TextView) promptsView.findViewById(R.id.confirm_button);
        TextView resendotp = (TextView) promptsView.findViewById(R.id.newotp_button);
        // set the OTP layout to the alert dialog builder
        alertDialogBuilder.setView(promptsView);

        userInput = (EditText) promptsView
                .findViewById(R.id.input_otp);

        confirm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                processOTPResponse(userInput.getText().toString(), alertDialog);
            }
        });
        resendotp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                alertDialog.dismiss();
                resendOTPRequest();
            }
        });
        // set dialog message
        alertDialogBuilder.setCancelable(false);

        // create alert dialog
        alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();
    }

    /**
     * Dismisses the given dialog before sending, so a wrong code leads to a fresh dialog from the
     * error path. The number comes from the username field, so it is the number typed for login.
     */
    private void processOTPResponse(String otp, DialogInterface dialog)
    {
        dialog.dismiss();
        OtpDO otpDO = new OtpDO(UrlConstants.getOTPURl());
        otpDO.setMobileNumber(username.getText().toString());
        otpDO.setOtp(otp);

        sendOTPRequest(otpDO);
    }

    private void sendOTPRequest(OtpDO otpDO){
        // On success, shows a toast and logs in with the ids from the OTP response. On error,
        // shows an incorrect-OTP toast and opens a new dialog, so the user can keep retrying or
        // ask for a resend.
        OTPTaskImpl otpTask = new OTPTaskImpl(getActivity(), otpDO, new ViewListener<OTPResponseDO>() {
            @Override public void onSuccess(OTPResponseDO response) {
                Toast.makeText(getActivity(),getString(R.string.mobile_successfully_verified),Toast.LENGTH_SHORT)
                                .show();
                AuthDO authDO = getAuthDO(response);
                postLoginProcess(authDO, mListener);
            }

            @Override public void onError(Exception error) {
                Toast.makeText(getActivity(),getString(R.string.incorrect_otp),Toast.LENGTH_SHORT)
                        .show();
                launchOtpAlertBox();
            }
        });
    }

    /**
     * Copies the user id, username and API key; no employee id is set, unlike the
     * SocialAuthResponseDO overload.
     */
    private AuthDO getAuthDO(OTPResponseDO responseDO) {
        AuthDO authDO = new AuthDO();
        authDO.setUserId(responseDO.getUserId());
        authDO.setUsername(responseDO.getUsername());
        authDO.setApiKey(responseDO.getApiKey());
        return authDO;
    }


    private void sendResetPasswordRequest(ResetPasswordOTPDO requestDO){
        // Neither callback acts on the result.
        ProcessOTPTaskImpl processOtpTask = new ProcessOTPTaskImpl(getActivity(), requestDO,
                                            new ViewListener<ResetPasswordOTPDO>() {
                                                @Override public void onSuccess(ResetPasswordOTPDO response) {

                                                }

                                                @Override public void onError(Exception error) {

                                                }
                                            });
    }



    private ResetPasswordOTPDO mapResetPasswordObject(String verificationCode){
        String brasaTorHost = "https://api.jobsapp.example/api/v1/";
        ResetPasswordOTPDO resetPasswordOTPDO = new ResetPasswordOTPDO(brasaTorHost);

        resetPasswordOTPDO.setMobileNumber("");
        resetPasswordOTPDO.setVerificationCode(verificationCode);
        return resetPasswordOTPDO;
    }

    private MobileVerificationRequestDO mapVerificationObject(String mobileNumber){
        String brasaTorHost = "https://api.jobsapp.example/api/v1/";
        MobileVerificationRequestDO requestDO = new MobileVerificationRequestDO(brasaTorHost);
        requestDO.setMobileNumber(mobileNumber);
        return requestDO;
    }



    @OnClick(R.id.register_button) public void onRegisterClick() {
        // Fragment replacement is done by the host activity.
        replaceWithRegisterFragment();
    }

    private void replaceWithRegisterFragment() {
        mListener.replaceWithRegisterFragment();
    }


    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_login_new, container, false);
        // Must run before anything below touches username, password or login, which stay null
        // until injection.
        ButterKnife.inject(this, view);
        // Captured before instantiateGooglePlusSDK, which builds the client from this context.
        context = getActivity();

        // Only builds the client; a connection starts on the Google button's reconnect.
        instantiateGooglePlusSDK();

        username.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters just inserted, not the total length. Pasting
                // "9876543210" inserts 10 at once and moves focus to password, but typing digits
                // one at a time (count 1 each) never does.
                if (count == 10) {
                    username.clearFocus();
                    password.requestFocus();
                    password.setCursorVisible(true);
                }
            }

            @Override public void afterTextChanged(Editable s) {

            }
        });

        // The actionId test runs first. The key event can be null for keyboard actions, so it is
        // read only when present. Returning true stops further handling of the key.
        password.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getAction() == KeyEvent.ACTION_DOWN
                        && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    performValidation();
                    return true; // consume.
                }
                return false; // pass on to other listeners.
            }
        });

        // The login button and the keyboard Done action both go through performValidation.
        login.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                performValidation();
            }
        });
        showActionBar();

        return view;
    }

    private void instantiateGooglePlusSDK() {
        // Requests the Plus API and login scope, with this fragment receiving connection and
        // failure callbacks.
        mGoogleApiClient = new GoogleApiClient.Builder(context)
                .addConnectionCallbacks(this).addOnConnectionFailedListener(this)
                .addApi(Plus.API).addScope(Plus.SCOPE_PLUS_LOGIN)
                .build();
    }

    /**
     * response is the provider access token, not a server reply; it becomes the access token of
     * the SocialAuthDO sent to the social-auth endpoint.
     */
    public void mapSocialAuthRequest(String response, final String provider) {
        // keep the listener so the response can still update the UI after a detach
        temporaryListener = mListener;
        SocialAuthDO authDO = getSocialAuthDO(response, provider);

        SocialAuthTaskImpl socialAuthTask = new SocialAuthTaskImpl(context, authDO,
                                    new ViewListener<SocialAuthResponseDO>() {
                                            @Override public void onSuccess(SocialAuthResponseDO response) {
                                                processResponse(response, provider);
                                            }

                                            @Override public void onError(Exception error) {
                                                // With a network, any failure is reported as an
                                                // invalid user type; without one, a network toast is
                                                // shown instead.
                                                if (CommonMethodSUtil.isNetworkAvailable(getActivity())) {
                                                    ExceptionUtil.showException(getActivity(), new InvalidUserTypeException());
                                                } else {
                                                    CommonMethodSUtil.toastNetworkUnAvailableError(getActivity());
                                                }
                                            }
                                        });

    }

    /**
     * User-type code for employee accounts; sent in every social-auth request and compared with
     * the server's user type.
     */
    private static final String EMPLOYEE = "0";
    /**
     * The order of checks decides the route. A message goes to registration with 0. An employee id
     * logs in. A null user type or "0" stores login preferences and goes to registration with 1.
     * Any other type shows an invalid-user-type error.
     */
    private void processResponse(SocialAuthResponseDO response, String provider) {
        // mListener is null after onDetach; the copy made in mapSocialAuthRequest lets a late
        // reply still be routed.
        if (mListener == null) {
            mListener = temporaryListener;
        }

        if (response.getMessage() != null) {
            //means email and number are not present
            mListener.proceedToRegistrationActivity(response, provider, SOCIAL, 0);
        } else if(response.getEmployeeId() != null) {
            //true login
            postLoginProcess(getAuthDO(response), mListener);
        } else if (response.getUserType() == null){
            // Both step-1 paths store login preferences before routing; the message path stores
            // nothing.
            addLoginSharedPreference(getAuthDO(response));
            mListener.proceedToRegistrationActivity(response, provider, SOCIAL, 1);
        }else {
            //Havent completed registration
            switch (response.getUserType()) {
                // A switch on a String compares with equals, so a server value of "0" matches by
                // content.
                case EMPLOYEE : {
                    // Employee has to complete registration
                    addLoginSharedPreference(getAuthDO(response));
                    mListener.proceedToRegistrationActivity(response, provider, SOCIAL, 1);
                    break;
                }
                default : {
                    // If showing the error throws, the stack trace is printed and the error is
                    // shown once more when context is set.
                    try {
                        ExceptionUtil.showException(getActivity(), new InvalidUserTypeException());
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (context != null) {
                            ExceptionUtil.showException(getActivity(), new InvalidUserTypeException());
                        }
                    }
                }
            }
        }
    }

    /**
     * Also copies the employee id, which postLoginProcess receives on the true-login path.
     */
    private AuthDO getAuthDO(SocialAuthResponseDO response) {
        AuthDO authDO = new AuthDO();
        authDO.setUsername(response.getUserName());
        authDO.setApiKey(response.getApiKey());
        authDO.setUserId(response.getUserId());
        authDO.setEmployeeId(response.getEmployeeId());
        return authDO;
    }


    /**
     * accessToken is the provider token, sent with the fixed employee user type to the social-auth
     * URL.
     */
    private SocialAuthDO  getSocialAuthDO(String accessToken, String provider) {
        SocialAuthDO authDO = new SocialAuthDO();
        authDO.setPostURL(UrlConstants.getSOcialAuthURL());
        authDO.setAccessToken(accessToken);
        // Every social login asks for the employee type.
        authDO.setUserType(EMPLOYEE);
        authDO.setProvider(provider);
        return authDO;
    }

    private void getAccessTokenForFacebook() {

        // Requests the current Facebook user with the listed fields; the callback only shows a
        // toast.
        GraphRequest request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(),
                new GraphRequest.GraphJSONObjectCallback() {

                    @Override public void onCompleted(JSONObject jsonObject, GraphResponse response) {
                        Toast.makeText(context, "  ", Toast.LENGTH_LONG).show();
                    }
                });
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name,link,cover,email");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * Checks run in order, and the first failure sets an error on its field and stops. "98765" (5
     * characters) gives invalid_username and the password is not checked. "9876543210" with
     * "abc12" gives invalid_password, and with "abc123" it calls performLogin. An empty username
     * also gives invalid_username.
     */
    private void performValidation() {
        if (username.getText().toString() != null && username.getText().toString().length() != 0) {
            // perform length check over here;
            if (username.getText().toString().length() == 10) {
                if (password.getText().toString() != null && password.getText().toString().length() != 0) {
                    if (password.getText().toString().length() >= 6) {
                        performLogin();
                    } else {
                        password.setError(getString(R.string.invalid_password));
                    }
                } else {
                    password.setError(getString(R.string.enter_password));
                }
            } else {
                username.setError(getString(R.string.invalid_username));
            }
        } else {
            username.setError(getString(R.string.invalid_username));
        }
    }

    /**
     * Registration id and device id are best effort: if either cannot be read, it is left unset
     * and login still proceeds.
     */
    private void performLogin() {
        final LoginDO loginDO =
                new LoginDO("https://api.jobsapp.example/apiauth/login/");
        loginDO.setUsername(username.getText().toString());
        loginDO.setPassword(password.getText().toString());

        try {
            loginDO.setRegistrationId(SharedPreferenceInfoUtil.getRegistrationIdFromPref(context));
        } catch (RegistrationIdNotFoundException e) {
            e.printStackTrace();
        }
        try {
            // ANDROID_ID is sent as the device id; any exception is only logged.
            String device_id = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            loginDO.setDeviceId(device_id);
        } catch (Exception e) {
            ExceptionUtil.logError(e);
        }

        try {
            loginDO.setRegistrationId(SharedPreferenceInfoUtil.getRegistrationIdFromPref(context));
        } catch (RegistrationIdNotFoundException e) {
            e.printStackTrace();
        }

        LoginLogic loginLogic = new LoginLogicImpl(context);
                // The result is routed by activation. Activated with an employee id sends the
                // login event and logs in. Activated without one goes to checkForUserType.
                // Otherwise a toast is shown and an OTP resend starts the OTP flow. Activation is
                // compared as the string "true", so "false" takes the OTP path.
                loginLogic.login(loginDO, new ViewListener<LoginDO>() {
                    @Override public void onSuccess(LoginDO response) {
                        if (response.getIsActivated().equals("true")) {
                            if (response.getEmployeeId() != null) {
                                sendLoginEvent();
                                postLoginProcess(response, mListener);
                            } else {
                                checkForUserType(response);
                            }
                        } else {
                            Toast.makeText(context, getString(R.string.number_not_verified_login_message), Toast.LENGTH_LONG).show();
                            resendOTPRequest();
                        }
                    }

                    @Override public void onError(Exception error) {
                        baseLayout.setVisibility(View.VISIBLE);
                        // With a network, the failure is taken to be wrong credentials.
                        if (CommonMethodSUtil.isNetworkAvailable(getActivity())) {
                            Toast.makeText(getActivity(), "Please check username/password", Toast.LENGTH_SHORT).show();
                        } else {
                            CommonMethodSUtil.toastNetworkUnAvailableError(getActivity());
                        }
                    }
                });
    }


    /**
     * A null type and "0" both store login preferences and go to registration with an empty
     * SocialAuthResponseDO, ORGANIC and 1. Any other type shows an invalid-user-type error on the
     * activity if attached, else on the stored context.
     */
    private void checkForUserType(LoginDO response) {
        if (response.getUsertype() != null) {
            switch (response.getUsertype()) {
                case EMPLOYEE : {
                    addLoginSharedPreference(response);
                    mListener.proceedToRegistrationActivity(new SocialAuthResponseDO(), null, ORGANIC, 1);
                    break;
                }
                default: {
                    if (getActivity() != null) {
                        ExceptionUtil.showException(getActivity(), new InvalidUserTypeException());
                    } else {
                        ExceptionUtil.showException(context, new InvalidUserTypeException());
                    }
                }
            }
        } else {
            addLoginSharedPreference(response);
            mListener.proceedToRegistrationActivity(new SocialAuthResponseDO(),
                    null, ORGANIC, 1);
        }
    }

    /**
     * If no user id is stored, only the stack trace is printed and login continues without the
     * event.
     */
    private void sendLoginEvent() {
        try {
            App.getkTracker().event(getString(R.string.login_event), SharedPreferenceInfoUtil.getUserID());
        } catch (UserIdNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * The number is taken from the username field. Success opens the OTP dialog, and a failure is
     * shown to the user.
     */
    private void resendOTPRequest(){
        // The mobile number is taken from the username field, so it must still hold the login
        // number when this runs.
        ResendOTPRequestDO requestDO = getResendOTPRequestDO();

        ResendOTPRequestImpl resendOTPTask =
                new ResendOTPRequestImpl(context, requestDO,
                        new ViewListener<ResendOTPResponseDO>() {
                            @Override public void onSuccess(ResendOTPResponseDO response) {
                                launchOtpAlertBox();
            }

            @Override public void onError(Exception error) {
                ExceptionUtil.showException(context, error);
            }
        });
    }

    private ResendOTPRequestDO getResendOTPRequestDO(){
        String url = "https://api.jobsapp.example/resend/activation/";
        ResendOTPRequestDO requestDO = new ResendOTPRequestDO(url);
        requestDO.setMobile(username.getText().toString());
        return requestDO;
    }

    /**
     * The receiver is registered on every resume and unregistered in onPause, so SMS codes are
     * read only while the screen is in front. redirectIfLoggedIn runs last, after registration.
     */
    @Override public void onResume() {
        super.onResume();
        showActionBar();
        try {
            getActivity().setTitle(getString(R.string.login_navigation));
        } catch (Exception e) {
            ExceptionUtil.logError(e);
        }
        // The same instance comes back each time, and its listener is pointed at this fragment
        // again.
        reciever = SmsReceiver.getInstance();
        reciever.setOnSmsReceivedListener(this);
        context.registerReceiver(reciever, new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION));

        redirectIfLoggedIn();
    }

    @Override public void onPause() {
        super.onPause();
        // reciever is null only if onResume has not yet run.
        if (reciever != null) {
            context.unregisterReceiver(reciever);
        }
    }

    /**
     * Maps four ConnectionResult codes to messages; any other code shows nothing.
     * onConnectionFailed calls this before trying a resolution, so resolvable failures are toasted
     * too.
     */
    private void toastAppropriateError(int errorCode) {
        switch (errorCode) {
            case ConnectionResult.SERVICE_MISSING : {
                toastError(getString(R.string.SERVICE_MISSING));
                break;
            }
            case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED : {
                toastError(getString(R.string.SERVICE_VERSION_UPDATE_REQUIRED));
                break;
            }
            case ConnectionResult.SERVICE_DISABLED : {
                toastError(getString(R.string.SERVICE_DISABLED));
                break;
            }
            case ConnectionResult.SERVICE_INVALID : {
                toastError(getString(R.string.SERVICE_INVALID));
                break;
            }
        }
    }

    private void toastError(String string) {
        Toast.makeText(context, string, Toast.LENGTH_LONG).show();
    }

    /**
     * Does nothing while the fragment is detached.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * Fails fast with a message naming the activity if it does not implement the listener;
     * otherwise the action bar is switched off at once.
     */
    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mListener = (OnFragmentInteractionListener)activity;
            mListener.setActionBar(false, null);
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override public void onDetach() {
        super.onDetach();
        // Callbacks that arrive after this see a null mListener; only processResponse has a
        // fallback through temporaryListener.
        mListener = null;

        frameAnimation = null;
    }


    @Override public void onSMSRecieve() {

    }

    /**
     * The whole SMS text goes into the OTP input when a dialog exists. If the sender check passes,
     * the extracted code is submitted. When no dialog has been shown, alertDialog is null, and the
     * NullPointerException from processOTPResponse is caught and logged.
     */
    @Override public void onSMSRecieved(String message) {
        String messageSender = message;
        // the OTP dialog may not have been shown yet
        if (userInput != null) {
            userInput.setText(message);
        }

        if(CommonMethodSUtil.isTheMessageFromBrasator(messageSender)){
            String otp = CommonMethodSUtil.getCodeFromMessage(message);
            try {
                processOTPResponse(otp,alertDialog);
            }
            catch (NullPointerException e){
                Log.e("error",e.toString(),e);
            }

        }
    }

    /**
     * Every result goes to the Facebook callbackManager first, with exceptions only printed; the
     * two Google request codes are then checked independently.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This result comes from the consent screen started in onConnected. On success, the token
        // is read from the extras and sent to the same social-auth request as the direct success
        // path.
        if (requestCode == RECOVERABLE_REQUEST_CODE) {
            // … Check if the token was successfully retrieved …
            if (resultCode == Activity.RESULT_OK) {
                if (pd != null) {
                    pd.dismiss();
                }
                // Extract your data from the data Intent
                String authToken = data.getExtras().getString(AccountManager.KEY_AUTHTOKEN);
                Log.d("Access token","Google access token received");
                mapSocialAuthRequest(authToken, GOOGLE);
            }
        }

        // A result with RC_SIGN_IN comes back from the resolution started in onConnectionFailed. A
        // cancel clears mSignInClicked, so the next failure does not reopen the resolution without
        // a new click.
        if (requestCode == RC_SIGN_IN) {
            if (resultCode != Activity.RESULT_OK) {
                mSignInClicked = false;
            }
            mIntentInProgress = false;

            // Reconnects only if still disconnected; the outcome again lands in onConnected or
            // onConnectionFailed.
            if (!mGoogleApiClient.isConnected()) {
                mGoogleApiClient.reconnect();
            }
        }
    }


    /**
     * ===========================GOOGLE PLUS SDK MOMENT===============================
     */


    @Override
    public void onConnected(Bundle bundle) {
        // Clearing the flag stops later failures from launching a resolution without a new click.
        // pd is the dialog shown by the Google button.
        mSignInClicked = false;
        pd.dismiss();
        Toast.makeText(context, "Credentials verified", Toast.LENGTH_LONG).show();

        // User-recoverable errors launch the consent screen with RECOVERABLE_REQUEST_CODE. The
        // token then arrives in onActivityResult instead of onSuccess.
        GoogleAccessTokenTask task = new GoogleAccessTokenTask(context, mGoogleApiClient,  new GoogleAuthListener() {
            @Override
            public void onSuccess(String token) {
                mapSocialAuthRequest(token, GOOGLE);
            }

            @Override
            public void onUserRecoverableAuthError(UserRecoverableAuthException ucaex) {
                startActivityForResult(ucaex.getIntent(), RECOVERABLE_REQUEST_CODE);
            }

            @Override
            public void onGoogleAuthError(GoogleAuthException authEx) {
                ExceptionUtil.showException(getActivity(), authEx);
            }

            @Override
            public void onError(Exception ex) {
                Log.i("","");
                ExceptionUtil.showException(getActivity(), ex);
            }
        });
        task.execute();
    }

    @Override
    public void onConnectionSuspended(int i) {
        // The connection has been interrupted.
        // Disable any UI components that depend on Google APIs
        // until onConnected() is called.
        mGoogleApiClient.connect();
    }

    /**
     * Every failure dismisses the progress dialog and toasts. A resolution starts only when none
     * is open, the user clicked the button, and the result has one. The Activity cast holds
     * because context was set from getActivity().
     */
    @Override public void onConnectionFailed(ConnectionResult connectionResult) {
        if (pd != null) {
            pd.dismiss();
        }
        toastAppropriateError(connectionResult.getErrorCode());
        if (!mIntentInProgress) {
            if (mSignInClicked && connectionResult.hasResolution()) {
                // The user has already clicked 'sign-in' so we attempt to
                // resolve all
                // errors until the user is signed in, or they cancel.
                try {
                    connectionResult.startResolutionForResult((Activity)(context), RC_SIGN_IN);
                    // Set only after the launch did not throw, so a failed send leaves the flag
                    // false.
                    mIntentInProgress = true;
                } catch (IntentSender.SendIntentException e) {
                    // The intent was canceled before it was sent.  Return to the default
                    // state and attempt to connect to get an updated ConnectionResult.
                    mIntentInProgress = false;
                    mGoogleApiClient.connect();
                }
            }
        }

    }

    /**
     * Disconnects on stop; the next Google button click reconnects.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
    }

    /**
     * Clears the scroll view's padding and scrolls to the login button's left and bottom edges;
     * with left 32 and bottom 900 it calls scrollTo(32, 900).
     */
    public void isKeyBoardVisible(){
        int x = login.getLeft();
        int y = login.getBottom();

        scrollView.setPadding(0, 0, 0, 0);

        scrollView.scrollTo(x, y);
    }

}
