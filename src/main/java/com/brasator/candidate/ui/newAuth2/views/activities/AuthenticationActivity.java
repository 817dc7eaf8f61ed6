/*
 * Runs the sign-in and registration screen: it picks a first screen from the stored login state
 * and any deep-link extras, then swaps fragments in the container whenever the AuthViewModel
 * publishes a new AuthViewState. Errors and loading states from the view model go to error() and
 * state(), which show snackbars and a loader dialog. Google, Facebook, LinkedIn and Truecaller
 * sign-ins start from socialLogin or the click handlers. Each records its provider in
 * socialLoginActive so onActivityResult can pass the result to that SDK and then to the visible
 * fragment. A Stack of fragments acts as the back history for onBackPressed.
 */
package com.brasator.candidate.ui.newAuth2.views.activities;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.WebDeepLink;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.fragments.LoaderDialog;
import com.brasator.candidate.data.exceptions.CandidateException;
import com.brasator.candidate.data.exceptions.NetworkException;
import com.brasator.candidate.data.network.NetworkLogger;
import com.brasator.candidate.data.network.NetworkLoggingInterceptor;
import com.brasator.candidate.domain.Auth;
import com.brasator.candidate.ui.aasaanyoutube.util.RequestState;
import com.brasator.candidate.ui.authentication.models.GCMDeviceDO;
import com.brasator.candidate.ui.authentication.models.RecognizeUserDO;
import com.brasator.candidate.ui.authentication.models.UserDO;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;
import com.brasator.candidate.ui.dashboard.DashboardActivity;
import com.brasator.candidate.ui.newAuth2.ErrorUtils;
import com.brasator.candidate.ui.newAuth2.di.components.AuthenticationComponent;
import com.brasator.candidate.ui.newAuth2.di.components.DaggerAuthenticationComponent;
import com.brasator.candidate.ui.newAuth2.di.modules.AuthModule;
import com.brasator.candidate.ui.newAuth2.models.InvalidUserTypeException;
import com.brasator.candidate.ui.newAuth2.models.User;
import com.brasator.candidate.ui.newAuth2.viewmodel.AuthViewModel;
import com.brasator.candidate.ui.newAuth2.viewmodel.AuthViewState;
import com.brasator.candidate.ui.newAuth2.views.fragments.AuthenticationLanding;
import com.brasator.candidate.ui.newAuth2.views.fragments.OTPLoginFragment;
import com.brasator.candidate.ui.newAuth2.views.fragments.PasswordLogin;
import com.brasator.candidate.ui.newAuth2.views.fragments.ProfessionalInfo;
import com.brasator.candidate.ui.newAuth2.views.fragments.RegisterPageFragment;
import com.brasator.candidate.ui.newAuth2.views.fragments.ResetPassword;
import com.brasator.candidate.ui.newAuth2.views.fragments.SetPassword;
import com.brasator.candidate.ui.newAuth2.views.fragments.SocialLogin;
import com.brasator.candidate.ui.newAuth2.views.fragments.SwitchUserSuccessFragment;
import com.brasator.candidate.ui.newAuth2.views.fragments.SwitchUserWarningFragment;
import com.brasator.candidate.ui.newAuth2.views.fragments.VerifyResetEmail;
import com.brasator.candidate.utils.GCMUtil;
import com.brasator.candidate.utils.LocaleHelper;
import com.brasator.candidate.utils.StringUtils;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.Task;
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
import java.util.LinkedHashMap;
import java.util.Stack;

import javax.inject.Inject;

import retrofit2.HttpException;
import retrofit2.Response;

import rx.Observable;

import timber.log.Timber;

/**
 * The listed paths come in slashed and unslashed forms. onCreate sends any deep-link URI
 * containing "password/reset" to the reset screen and treats every other valid one as email
 * verification with auto-login.
 */
@WebDeepLink({"verify/email", "verify/email/", "password/reset", "password/reset/"})
public class AuthenticationActivity extends AppCompatActivity implements GoogleApiClient.OnConnectionFailedListener {

  public static final String DEEP_LINK_URI = "deep_link_uri";
  // Used as a case label in getTrueErrorMessage, alongside the SDK's own constants and the bare
  // numbers 6 to 11.
  public static final int ERROR_TYPE_USER_CLICKED_SKIP = 14;
  public static final String TEST_ACCOUNT = "tester@company.example";
  // The provider codes from here to TRUECALLER_AUTH are stored in socialLoginActive by the click
  // handlers, and onActivityResult switches on them to pick a result handler.
  public static final int GOOGLE_AUTH = 0;
  public static final int FACEBOOK_AUTH = 1;
  public static final int LINKEDIN_AUTH = 2;
  public static final int TRUECALLER_AUTH = 3;
  // Holds the most recently built component until an instance is destroyed. An instance created
  // while another is still open reuses it in tryInject before building its own.
  public static AuthenticationComponent authComponent;
  // Request code for the Google sign-in intent; manageGoogleResult ignores results that carry any
  // other code.
  private static final int GOOGLE_LOGIN_INTENT = 1001;
  // Provider that started the pending activity result; -1 when none is active.
  private static int socialLoginActive = -1;
  // Shared login manager; initFacebookSDK registers a new callback on it at each Facebook click,
  // before the login starts.
  final LoginManager fbLoginManager = LoginManager.getInstance();
  @Inject
  ErrorUtils errorUtils;
  @Inject
  CallbackManager fbCallbackManager;
  @Inject
  GoogleSignInClient googleSignInClient;
  @Inject
  LISessionManager sessionManager;
  // Both Truecaller fields are rebuilt by initTrueCallerSDK on every Truecaller click.
  ITrueCallback sdkCallback;
  TrueSdkScope trueScope;
  // Set in onCreate from the application component; onResume reads it to decide whether to jump to
  // the dashboard.
  Auth auth;
  @Inject
  AuthViewModel viewModel;
  // Manual back history: addToBackStackIfRequired pushes the visible fragment before a replace,
  // and onBackPressed pops it and shows it again without pushing, so going back never adds an
  // entry.
  private final Stack<Fragment> fragmentStack = new Stack<>();

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Injects from the component of an instance that is still open, before this instance builds
    // its own; the inject at the end of the build below runs again and replaces the injected
    // fields.
    tryInject();
    // Pretty-printing is turned on and log upload turned off while this screen exists; onDestroy
    // sets both back.
    NetworkLogger.enablePrettyPrint(true);
    NetworkLoggingInterceptor.setShouldUploadLogs(false);

    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_new_auth);

    authComponent = DaggerAuthenticationComponent
            .builder()
            .applicationComponent(CandidateApp.component())
            .authModule(new AuthModule(this))
            .build();

    authComponent.inject(this);

    auth = CandidateApp.component().auth();

    // Checks run in order: a logged-in user with no registration details gets ProfessionalInfo
    // even if the mobile is also unverified; only after that does an unverified mobile lead to the
    // update-details form; everyone else, including logged-out users, gets the landing page.
    if (auth.isLoggedIn() && !auth.isRegisterDetailFilled()) {
      navigateToProfessionalInfo();
    } else if (auth.isLoggedIn() && !auth.userMobileVerified()) {
      navigateToUpdateUserDetails();
    } else {
      showAuthLanding();
    }
    // Deep links are handled after the first screen is chosen, so a reset or auto-login replaces
    // it.
    if (isDeepLink()) {
      Intent i = getIntent();
      String name = i.getStringExtra("username");
      String hashCode = i.getStringExtra("hash_code");
      if (deepLinkUrlValid(i)) {
        String deepLink = getDeepLinkUri(i);
        // Substring match, so both "password/reset" and "password/reset/" reach the reset screen,
        // with the username and hash extras passed through even if empty.
        if (deepLink.contains("password/reset")) {
          navigateToResetPassword(name, hashCode);
        } else {
          // Auto-login needs both extras non-empty; otherwise the deep link leaves the first
          // screen as it was.
          if (StringUtils.notEmpty(name) && StringUtils.notEmpty(hashCode)) {
            autoLogin(name, hashCode);
          }
        }
      }
    }

    // Observers are registered last, so later states, errors and loading changes from the view
    // model drive navigation through show, error and state.
    viewModel().authViewState().observe(this, this::show);
    viewModel().errorLiveData().observe(this, this::error);
    viewModel().stateLiveData().observe(this, this::state);
  }

  @Override protected void onStop() {
    super.onStop();
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
  }

  // A failure while injecting from the older component is reported and ignored; onCreate still
  // builds and injects its own component afterwards.
  private void tryInject() {
    try {
      if (authComponent != null) {
        authComponent.inject(this);
      }
    } catch (Exception e) {
      Analytics.handleError(e);
    }
  }

  // Success sends the access token to the view model with the provider key "facebook"; cancel and
  // error report an "F" result to the view model and show a toast.
  private void initFacebookSDK() {
    FacebookCallback<LoginResult> callback = new FacebookCallback<LoginResult>() {
      @Override public void onSuccess(LoginResult loginResult) {
        String accessToken = loginResult.getAccessToken().getToken();
        viewModel().socialAuth(accessToken, "facebook");
      }

      @Override public void onCancel() {
        viewModel().socialAuthResponse("Facebook", "F", "Cancelled");
        toast(R.string.facebook_login_cancel);
      }

      @Override public void onError(FacebookException error) {
        String err = error.toString();
        viewModel().socialAuthResponse("Facebook", "F", err);
        toast(R.string.facebook_login_error);
        Log.wtf("FacebookError", err);
      }
    };

    fbLoginManager.registerCallback(fbCallbackManager, callback);
  }

  private void initTrueCallerSDK() {

    // A shared profile goes to viewModel().trueCaller; a failure is turned into a readable label
    // by getTrueErrorMessage and reported with "F"; the OTP case is reported and toasted.
    sdkCallback = new ITrueCallback() {
      @Override public void onSuccessProfileShared(@NonNull TrueProfile trueProfile) {
        Timber.e("True caller returned successful!");
        Timber.e(trueProfile.toString());
        viewModel().trueCaller(trueProfile);
      }

      @Override public void onFailureProfileShared(@NonNull TrueError error) {
        String code = getTrueErrorMessage(error);
        String err = "TrueErrorType: " + code;
        viewModel().socialAuthResponse("Truecaller", "F", err);
      }

      @Override public void onOtpRequired() {
        toast("OTP required");
        viewModel().socialAuthResponse("Truecaller", "F", "OTP required");
      }
    };
    // The numeric consent, title and footer options go straight to the SDK builder; TrueSDK.init
    // must run before onTruecallerClicked calls TrueSDK.getInstance.
    trueScope = new TrueSdkScope.Builder(this, sdkCallback).consentMode(4)
        .consentTitleOption(5)
        .footerType(1)
        .build();

    TrueSDK.init(trueScope);
  }

  // Each LiveData is detached in its own try block, so a failure on one still lets the other two
  // be removed.
  private void unsubscribeLiveData() {
    viewModel = viewModel();
    if (viewModel != null) {
      try {
        viewModel.authViewState().removeObservers(this);
      } catch (Exception e) {
        Analytics.handleError(e);
      }

      try {
        viewModel.errorLiveData().removeObservers(this);
      } catch (Exception e) {
        Analytics.handleError(e);
      }

      try {
        viewModel.stateLiveData().removeObservers(this);
      } catch (Exception e) {
        Analytics.handleError(e);
      }
    }
  }

  // Resolution order: the injected field, then the ViewModelProviders instance for this activity,
  // then the component's own view model; the first non-null one is cached in the field.
  public AuthViewModel viewModel() {
    if (viewModel != null) return viewModel;

    try {
      viewModel = ViewModelProviders.of(this).get(AuthViewModel.class);
    } catch (Exception e) {
      Analytics.handleError(e);
    }

    if (viewModel == null) {
      viewModel = authComponent.getViewModel();
    }

    return viewModel;
  }

  private void autoLogin(String name, String hashCode) {
    viewModel().autoLogin(name, hashCode);
  }

  // True only when the launching intent carries the "is_deep_link_flag" extra set to true; a
  // missing intent or extra gives false.
  public boolean isDeepLink() {
    return getIntent() != null && getIntent().getBooleanExtra("is_deep_link_flag", false);
  }

  // A non-empty error in the state is toasted before the landing page is shown again.
  private void showAuthLanding(AuthViewState state) {
    String error = state.getError();
    if (StringUtils.notEmpty(error)) {
      toast(error);
    }

    showAuthLanding();
  }

  private void showAuthLanding() {
    showFragment(new AuthenticationLanding());
  }

  // Maps each view-model state to one navigation call.
  private void show(AuthViewState authViewState) {
    switch (authViewState.getState()) {
      case RECOGNISE_USER:
        showAuthLanding(authViewState);
        break;
      case REGISTER:
        navigateToGetStarted(authViewState.getUser().getUsername());
        break;
      case OTP_LOGIN:
        navigateToMobileVerification();
        break;
      case PASSWORD_LOGIN:
        navigateToPasswordLogin();
        break;
      case SOCIAL_LOGIN:
        navigateToSocialLogin();
        break;
      case RESET_PASSWORD_EMAIL:
        navigateToRestPasswordEmail();
        break;
      case CREATE_PASSWORD_EMAIL:
        navigateToCreatePasswordEmail();
        break;
      case SET_PASSWORD:
        navigateToSetPassword();
        break;
      case RESET_PASSWORD:
        navigateToResetPassword();
        break;
      case VERIFY_EMAIL:
        navigateToVerifyEmail();
        break;
      case UPDATE_DETAILS:
        navigateToUpdateUserDetails();
        break;
      case LOGGED_IN:
        navigateToDashboard();
        break;
      case PROFESSIONAL_INFO:
        navigateToProfessionalInfo();
        break;

      // USER_CHANGE_SUCCESS is the last case, so it needs no break; states not listed change
      // nothing.
      case USER_CHANGE_SUCCESS:
        navigateToSwitchSuccessPage();

    }
  }

  private void navigateToProfessionalInfo() {
    showFragment(new ProfessionalInfo());
  }

  private void navigateToSwitchSuccessPage() {
    showFragment(new SwitchUserSuccessFragment());
  }

  // Every throwable is reported first. For HTTP errors, 400 checks the parsed error type; for
  // example, a type containing "InvalidOTPError" shows the expired-OTP message. 401, 404 and 500
  // each have a fixed message, and other codes show nothing.
  private void error(Throwable throwable) {
    Analytics.handleError(throwable);

    if (throwable instanceof HttpException) {
      HttpException e = (HttpException) throwable;
      int code = e.code();
      switch (code) {
        case 400:
          String type = errorUtils.parseError(e.response()).getType();
          if (invalidOtp(type)) {
            snackBar(getString(R.string.invalid_otp_expired));
          } else if (socialAuthFailed(type)) {
            snackBar(getString(R.string.social_media_login_error));
          } else if(invalidPassword(type)) {
            snackBar(getString(R.string.invalid_password_error));
          }else {
            snackBarError();
          }
          break;
        case 401:
          snackBar(getString(R.string.invalid_password_error));
          break;
        case 404:
          snackBarError();
          break;
        case 500:
          snackBar(getString(R.string.server_error));
          break;
      }
    } else if (throwable instanceof InvalidUserTypeException) {
      // Shown by the screen that raised it; nothing to report here.
    } else if (throwable instanceof CandidateException) {
      // Domain exceptions show their own message through Analytics.tost instead of a snackbar.
      Analytics.tost(throwable.getMessage());
    } else {
      snackBarError();
    }
  }

  // Snackbars attach to the fragment container; if it is not in the layout, the message is
  // dropped.
  public void snackBar(String message) {
    View parentLayout = findViewById(R.id.fm_container);
    if (parentLayout == null) return;

    Snackbar.make(parentLayout, message, Snackbar.LENGTH_SHORT).show();
  }

  // The three type checks match by substring and return false for null or empty types.
  private boolean invalidOtp(String type) {
    return StringUtils.notEmpty(type) && type.contains("InvalidOTPError");
  }

  private boolean socialAuthFailed(String type) {
    return StringUtils.notEmpty(type) && type.contains("InvalidSocialOauthAccessTokenError");
  }
  private boolean invalidPassword(String type) {
    return StringUtils.notEmpty(type) && type.contains("InvalidCredentials");
  }

  // Same container rule as snackBar, with the generic "something went wrong" text.
  public void snackBarError() {
    View parentLayout = findViewById(R.id.fm_container);
    if (parentLayout == null) return;
    Snackbar.make(parentLayout, R.string.something_went_wrong, Snackbar.LENGTH_SHORT).show();
  }

  // LOADING shows the loader; ERROR and COMPLETE both hide it; other states leave it as it is.
  private void state(RequestState requestState) {
    switch (requestState) {

      case LOADING:
        showDialogLoading();
        break;
      case ERROR:
        hideDialogLoading();
        break;
      case COMPLETE:
        hideDialogLoading();
        break;
      default:
        break;
    }
  }

  // Each call adds a new LoaderDialog under LoaderDialog.NAME_TAG; failures, such as a call after
  // state is saved, are reported instead of thrown.
  public void showDialogLoading() {
    try {
      LoaderDialog loaderDialog = new LoaderDialog();
      loaderDialog.show(getSupportFragmentManager(), LoaderDialog.NAME_TAG);
    } catch (Exception e) {
      Analytics.handleError(e);
    }
  }

  // Looks up the dialog by the same tag and dismisses the one the fragment manager returns.
  public void hideDialogLoading() {
    try {
      LoaderDialog loaderDialog =
          (LoaderDialog) getSupportFragmentManager().findFragmentByTag(LoaderDialog.NAME_TAG);
      if (loaderDialog != null) {
        loaderDialog.dismiss();
      }
    } catch (Exception e) {
      Analytics.handleError(e);
    }
  }

  private void setUpDebugFCM() {
  }

  // When the caller set "jobApplicationPending", the activity returns RESULT_OK to that caller
  // instead of opening the dashboard; both branches finish this screen.
  private void navigateToDashboard() {
    setUpDebugFCM();
    if (getIntent().getBooleanExtra("jobApplicationPending", false)) {
      setResult(RESULT_OK);
      finish();
    } else {
      startActivity(new Intent(this, DashboardActivity.class));
      finish();
    }
  }

  private void navigateToUpdateUserDetails() {
    RegisterPageFragment registerPage = new RegisterPageFragment();
    Bundle bundle = new Bundle();
    // UPDATE_DETAILS is used for updating details and REGISTER_USER for getting started with a
    // user name. The key is spelled as the fragment receives it.
    bundle.putInt("reigster_type", RegisterPageFragment.UPDATE_DETAILS);
    registerPage.setArguments(bundle);
    showFragment(registerPage);
  }

  // Pushes the current screen, so back returns to it; the username reaches the form under
  // "userName".
  public void navigateToGetStarted(String name) {
    RegisterPageFragment registerFragment = new RegisterPageFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("reigster_type", RegisterPageFragment.REGISTER_USER);
    bundle.putString("userName", name);
    registerFragment.setArguments(bundle);
    showFragment(registerFragment, true);
  }

  // Back history is kept unless the OTP screen is reached from the registration form.
  public void navigateToMobileVerification() {
    showFragment(new OTPLoginFragment(), isNotRegistrationPage());
  }

  // A missing fragment counts as not the registration page (true); an exception gives false.
  public boolean isNotRegistrationPage() {
    try {
      Fragment currentFragment = currentFragment();
      return !(currentFragment instanceof RegisterPageFragment);
    } catch (Exception e) {
      Analytics.handleError(e);
    }

    return false;
  }

  public void navigateToSocialLogin() {
    showFragment(new SocialLogin(), true);
  }

  public void navigateToPasswordLogin() {
    showFragment(new PasswordLogin(), isNotRegistrationPage());
  }

  // These two screens differ only in the "reset_type" label passed to VerifyResetEmail, and each
  // is shown only when another fragment type is visible.
  public void navigateToRestPasswordEmail() {
    showFragmentIfNotVisible(navigateToPasswordChangeEmail("Reset password"));
  }

  public void navigateToCreatePasswordEmail() {
    showFragmentIfNotVisible(navigateToPasswordChangeEmail("Create password"));
  }

  // Subscribes to the fragment's social-login events before setting the arguments; a failure in
  // either step is reported, and the fragment is still returned.
  public VerifyResetEmail navigateToPasswordChangeEmail(String status) {
    VerifyResetEmail resetEmail = new VerifyResetEmail();
    try {
      subscribeSocialLogin(resetEmail);
      Bundle bundle = new Bundle();
      bundle.putString("reset_type", status);
      resetEmail.setArguments(bundle);
    } catch (Exception e) {
      Analytics.handleError(e);
    }

    return resetEmail;
  }

  // Each value the fragment emits is passed to socialLogin as the social page name; stream errors
  // are only reported.
  public void subscribeSocialLogin(VerifyResetEmail resetEmail) {
    try {
      resetEmail.socialLoginObservable()
          .subscribe(this::socialLogin, Analytics::handleError);
    } catch (Exception e) {
      Analytics.handleError(e);
    }
  }

  // Shows the fragment, with a back entry, only when some fragment is already visible and its
  // simple class name differs, ignoring case; with an empty container nothing is shown.
  private void showFragmentIfNotVisible(Fragment fragment) {
    try {
      Fragment visibleFragment = currentFragment();
      if (visibleFragment != null && !visibleFragment.getClass()
          .getSimpleName()
          .equalsIgnoreCase(fragment.getClass().getSimpleName())) {
        showFragment(fragment, true);
      }
    } catch (Exception e) {
      Analytics.handleError(e);
    }
  }

  // Same setup as navigateToPasswordChangeEmail with the "Email verification" label, but shown
  // without the visibility check.
  private void navigateToVerifyEmail() {
    VerifyResetEmail verifyResetEmail = new VerifyResetEmail();
    subscribeSocialLogin(verifyResetEmail);
    Bundle bundle = new Bundle();
    bundle.putString("reset_type", "Email verification");
    verifyResetEmail.setArguments(bundle);
    showFragment(verifyResetEmail, true);
  }

  private void navigateToSetPassword() {
    showFragment(new SetPassword(), true);
  }

  private void navigateToResetPassword() {
    showFragment(new ResetPassword());
  }

  public void navigateToSwitchUserFlow() {
    showFragment(new SwitchUserWarningFragment(), true);
  }

  // The flag decides whether the current screen goes on fragmentStack. A fragment of the type
  // already showing is skipped, new arguments included, and that check runs before the push, so no
  // duplicate entry is made. The replace is not added to the fragment manager's own back stack.
  private void showFragment(Fragment fragment, boolean isOtpScreen) {
    if (isFragmentAlreadyShowing(fragment)) {
      Timber.e("Fragment already visible");
      return;
    }

    addToBackStackIfRequired(isOtpScreen);

    try {
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.fm_container, fragment)
          .commit();
    } catch (Exception e) {
      Analytics.handleError(e);
      toast("Oops! Something went wrong.");
    }
  }

  // Compares simple class names ignoring case, so any two instances of one fragment class count as
  // the same screen.
  private boolean isFragmentAlreadyShowing(Fragment fragment) {
    return currentFragment() != null && currentFragment().getClass()
        .getSimpleName()
        .equalsIgnoreCase(fragment.getClass().getSimpleName());
  }

  // Pushes whatever currentFragment returns, before the replace swaps it out.
  private void addToBackStackIfRequired(boolean isOtpScreen) {
    if (!isOtpScreen) return;

    try {
      fragmentStack.push(currentFragment());
    } catch (Exception e) {
      Analytics.handleError(e);
    }
  }

  public void toast(String str) {
    Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
  }

  // The visible screen is whatever fragment fills the container view.
  private Fragment currentFragment() {
    return getSupportFragmentManager().findFragmentById(R.id.fm_container);
  }

  public void toast(@StringRes int str) {
    Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
  }

  // Deep-link reset: passes "userName" and "hashCode" to ResetPassword and keeps the previous
  // screen in the back history.
  private void navigateToResetPassword(String name, String hashCode) {
    ResetPassword resetPassword = new ResetPassword();

    Bundle bundle = new Bundle();
    bundle.putString("userName", name);
    bundle.putString("hashCode", hashCode);
    resetPassword.setArguments(bundle);
    showFragment(resetPassword, true);
  }

  // Turns the SDK error type into a label used in the failure report; known SDK constants, the
  // literal codes 6 to 11 and ERROR_TYPE_USER_CLICKED_SKIP each map to a name, and anything else
  // stays "NA". For example, type 14 gives "ERROR_TYPE_USER_CLICKED_SKIP".
  String getTrueErrorMessage(TrueError error) {
    Timber.e("TrueCaller Error! Code:" + error.getErrorType());
    String err = "NA";
    int type = error.getErrorType();

    switch (type) {
      case TrueError.ERROR_TYPE_INTERNAL:
        err = "ERROR_TYPE_INTERNAL";
        break;
      case TrueError.ERROR_TYPE_NETWORK:
        err = "ERROR_TYPE_NETWORK";
        break;
      case TrueError.ERROR_TYPE_USER_DENIED:
        err = "ERROR_TYPE_USER_DENIED";
        break;
      case TrueError.ERROR_TYPE_UNAUTHORIZED_PARTNER:
        err = "ERROR_TYPE_UNAUTHORIZED_PARTNER";
        break;
      case TrueError.ERROR_TYPE_UNAUTHORIZED_USER:
        err = "ERROR_TYPE_UNAUTHORIZED_USER";
        break;
      case TrueError.ERROR_TYPE_TRUECALLER_CLOSED_UNEXPECTEDLY:
        err = "ERROR_TYPE_TRUECALLER_CLOSED_UNEXPECTEDLY";
        break;
      case 6:
        err = "ERROR_TYPE_TRUESDK_TOO_OLD";
        break;
      case 7:
        err = "ERROR_TYPE_POSSIBLE_REQ_CODE_COLLISION";
        break;
      case 8:
        err = "ERROR_TYPE_RESPONSE_SIGNATURE_MISMATCH";
        break;
      case 9:
        err = "ERROR_TYPE_REQUEST_NONCE_MISMATCH";
        break;
      case 10:
        err = "ERROR_TYPE_INVALID_ACCOUNT_STATE";
        break;
      case 11:
        err = "ERROR_TYPE_TC_NOT_INSTALLED";
        break;
      case ERROR_TYPE_USER_CLICKED_SKIP:
        err = "ERROR_TYPE_USER_CLICKED_SKIP";
        break;

      default:
    }
    Timber.e("\nERROR DESCRIPTION >>>>>>>> \n" + err);
    return err;
  }

  // socialLoginActive decides which SDK sees the result. For example, a Google click stores
  // GOOGLE_AUTH, and a result with code GOOGLE_LOGIN_INTENT is parsed by manageGoogleResult. Every
  // result then also goes to the visible fragment.
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (socialLoginActive) {
      case GOOGLE_AUTH:
        manageGoogleResult(requestCode, data);
        break;
      case FACEBOOK_AUTH:
        manageFacebookResult(requestCode, resultCode, data);
        break;
      case LINKEDIN_AUTH:
        manageLinkedInResult(requestCode, resultCode, data);
        break;
      case TRUECALLER_AUTH:
        manageTruecallerResult(resultCode, data);
        break;
      default:
        Timber.e("Social Login is not active");
        break;
    }
    super.onActivityResult(requestCode, resultCode, data);

    try {
      Fragment fh = currentFragment();
      // The fragment is forwarded the result directly; an empty container throws here, and that is
      // caught and reported.
      fh.onActivityResult(requestCode, resultCode, data);
    } catch (Exception e) {
      Analytics.handleError(e);
    }

    // Resetting after every result keeps a later, unrelated result from being sent to a social
    // SDK.
    socialLoginActive = -1;
  }

  private void manageGoogleResult(int requestCode, Intent data) {
    if (requestCode == GOOGLE_LOGIN_INTENT) {
      try {
        //Task to return if login is successful or not
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        // getSignedInAccountFromIntent wraps the outcome in a task; handleSignInResult reads it.
        handleSignInResult(task);
      } catch (Exception e) {
        Analytics.handleError(e);
      }
    }
  }

  // The Facebook callback manager routes the result to the callback registered in initFacebookSDK.
  private void manageFacebookResult(int requestCode, int resultCode, Intent data) {
    try {
      fbCallbackManager.onActivityResult(requestCode, resultCode, data);
    } catch (Exception e) {
      Analytics.handleError(e);
    }
  }

  // The LinkedIn session manager completes the init started in onLinkedInClicked and calls its
  // AuthListener.
  private void manageLinkedInResult(int requestCode, int resultCode, Intent data) {
    try {
      sessionManager.onActivityResult(this, requestCode, resultCode, data);
    } catch (Exception e) {
      Analytics.handleError(e);
    }
  }

  // Truecaller then calls sdkCallback, which initTrueCallerSDK set up.
  private void manageTruecallerResult(int resultCode, Intent data) {
    try {
      TrueSDK.getInstance().onActivityResultObtained(this, resultCode, data);
    } catch (Exception e) {
      Analytics.handleError(e);
    }
  }

  // getResult throws ApiException on failure; on success the server auth code goes to the view
  // model. A failure is reported as "Code: <status> - <status name>".
  private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {

    try {
      GoogleSignInAccount account = completedTask.getResult(ApiException.class);
      if (account != null) {
        viewModel().googleSignIn(account.getServerAuthCode());
      } else {
        Analytics.handleError(new NullPointerException("Account is null"));
      }
    } catch (ApiException error) {
      String errorName = GoogleSignInStatusCodes.getStatusCodeString(error.getStatusCode());

      String errorMessage = "Code: " + error.getStatusCode() + " - " + errorName;
      Log.wtf("Auth", errorMessage);
      viewModel().socialAuthResponse("Google", "F", errorMessage);
      Analytics.handleError(error);
    }
  }

  // Pops and re-shows the previous screen while history remains; only an empty stack falls back to
  // the default back action. Errors are reported and the press is ignored.
  @Override
  public void onBackPressed() {
    try {
      if (!fragmentStack.isEmpty()) {
        showFragment(fragmentStack.pop());
      } else {
        super.onBackPressed();
      }
    } catch (Exception e) {
      Analytics.handleError(e);
    }
  }

  // A logged-in user returning to this screen goes straight to the dashboard unless still on
  // ProfessionalInfo or the registration form. For example, returning to PasswordLogin after login
  // opens the dashboard.
  @Override
  protected void onResume() {
    super.onResume();
    Fragment fragment = currentFragment();
    if (redirectLoginEligible(fragment)) {
      startActivity(new Intent(this, DashboardActivity.class));
      finish();
    }
  }

  private boolean redirectLoginEligible(Fragment fragment) {
    return auth.isLoggedIn() && !(fragment instanceof ProfessionalInfo) && !(fragment
        instanceof RegisterPageFragment);
  }

  // Replacement without a back entry.
  private void showFragment(Fragment fragment) {
    showFragment(fragment, false);
  }

  // Returns the field as it is, which may be null, unlike viewModel(), which resolves it first.
  public AuthViewModel getViewModel() {
    return viewModel;
  }

  // A Google connection failure is reported as "F" and its message toasted.
  @Override public void onConnectionFailed(@NonNull ConnectionResult con) {
    viewModel().socialAuthResponse("Google", "F", "Connection Failed");
    toast(con.getErrorMessage());
  }

  // Stores the page for the analytics event in socialAuth, then starts the first provider the user
  // is connected to, in the order Facebook, Google, LinkedIn, Truecaller; a user with none starts
  // nothing.
  public void socialLogin(String socialPage) {
    viewModel = viewModel();
    if (viewModel != null) {
      viewModel.setSocialPage(socialPage);
      User user = viewModel.getUser();
      if (user.isFacebookConnected()) {
        onFacebookClicked();
      } else if (user.isGoogleConnected()) {
        onGoogleSignInClicked();
      } else if (user.isLinkedinConnected()) {
        onLinkedInClicked();
      } else if (user.isTruecallerConnected()) {
        onTruecallerClicked();
      }
    } else {
      toast();
    }
  }

  // The provider must be recorded before the intent starts so onActivityResult can route the
  // result.
  public void onGoogleSignInClicked() {
    socialLoginActive = GOOGLE_AUTH;
    socialAuth("Google");
    Intent signInIntent = googleSignInClient.getSignInIntent();
    startActivityForResult(signInIntent, GOOGLE_LOGIN_INTENT);
  }

  // On success the session's access token is sent with the provider key "linkedin-oauth2";
  // failures are reported with an "External: " prefix and toasted.
  public void onLinkedInClicked() {
    socialLoginActive = LINKEDIN_AUTH;
    socialAuth("Linkedin");
    sessionManager.init(this, Scope.build(Scope.R_BASICPROFILE, Scope.R_EMAILADDRESS),
        new AuthListener() {
          @Override public void onAuthSuccess() {
            String value = sessionManager.getSession().getAccessToken().getValue();
            viewModel().socialAuth(value, "linkedin-oauth2");
          }

          @Override public void onAuthError(LIAuthError error) {
            String err = error.toString();
            viewModel().socialAuthResponse("Linkedin", "F", "External: " + err);
            Timber.e(err);
            toast(R.string.linkedin_signin_error);
          }
        }, false);
  }

  // Logs a "Social Auth" event with the page from the view model and the provider name;
  // LinkedHashMap keeps the keys in insertion order.
  private void socialAuth(String status) {
    HashMap<String, Object> params = new LinkedHashMap<>();
    params.put("Page", viewModel().getSocialPage());
    params.put("Type", status);
    Analytics.event("Social Auth", params);
  }

  // The callback is registered before login starts so the result routed by manageFacebookResult
  // has a listener.
  public void onFacebookClicked() {
    socialLoginActive = FACEBOOK_AUTH;
    socialAuth("Facebook");
    initFacebookSDK();
    fbLoginManager.logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
  }

  // Initialises the SDK on every click; when it is not usable, the failure is reported and toasted
  // and no profile request is made.
  public void onTruecallerClicked() {
    socialLoginActive = TRUECALLER_AUTH;
    socialAuth("Truecaller");
    initTrueCallerSDK();
    TrueSDK mTrueSDK = TrueSDK.getInstance();
    if (mTrueSDK.isUsable()) {
      mTrueSDK.setLocale(LocaleHelper.INSTANCE.getLocale());
      mTrueSDK.getUserProfile(this);
    } else {
      viewModel().socialAuthResponse("Truecaller", "F",
          "Truecaller is either disabled or not activated");
      toast(R.string.truecaller_unusable_error);
    }
  }

  public ErrorUtils getErrorUtils() {
    return errorUtils;
  }

  // Valid only when the extras hold DEEP_LINK_URI with a non-empty value.
  private boolean deepLinkUrlValid(Intent i) {
    return i != null && i.getExtras() != null && i.getExtras().containsKey(DEEP_LINK_URI)
        && StringUtils.notEmpty(i.getExtras().getString(DEEP_LINK_URI));
  }

  // Returns an empty string when the extra is absent; onCreate calls it only after
  // deepLinkUrlValid passed.
  private String getDeepLinkUri(Intent i) {
    if (i != null && i.getExtras() != null && i.getExtras().containsKey(DEEP_LINK_URI)) {
      return i.getExtras().getString(DEEP_LINK_URI);
    } else {
      return "";
    }
  }

  public void toast() {
    Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
  }

  // Undoes the logging switches from onCreate.
  @Override protected void onDestroy() {
    super.onDestroy();
    NetworkLogger.enablePrettyPrint(false);
    NetworkLoggingInterceptor.setShouldUploadLogs(true);
    // The component's module holds this activity.
    authComponent = null;
  }

  // Wraps a successful response with a body as a single emission; otherwise emits a
  // NetworkException built from the response.
  private static Observable toResponseBody(Response response) {
    if (response.isSuccessful() && response.body() != null) {
      return Observable.just(response.body());
    } else {
      return Observable.error(NetworkException.createInstance(response));
    }
  }

  // Builds a UserDO carrying the current device record from GCMUtil and asks the repository to
  // update it for the recognised user's id.
  private static Observable createUpdateGcmObservable(CandidateRepository repository, RecognizeUserDO user) {
    String id = user.getId();
    GCMDeviceDO gcmddo = GCMUtil.provideGcmDO();
    UserDO udo = new UserDO();
    udo.setDeviceDO(gcmddo);

    return repository.updateGCMDebug(udo, id);
  }

  // Writes the response code, message and body to the error log under the "FCM" tag.
  private static void logResponse(Response response) {
    Log.e("FCM", "Code " + response.code());
    Log.e("FCM", "Msg " + response.message());
    Log.e("FCM", "Body " + response.body());
  }
}
