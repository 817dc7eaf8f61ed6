/*
 * Runs the one-time-code entry screen, where a typed or SMS-delivered code is checked by the
 * annotated Validator before anything is submitted. The login button, the keyboard Done action and
 * an incoming SMS all lead to validator.validate(), and a failed check logs a "Login - Click"
 * analytics event and shows the first rule's message in a snackbar. After the presenter asks for
 * SMS permission and it is granted, the shared SmsReceiver is registered so an arriving code is
 * typed in and submitted, while the registered flag keeps registering, unregistering and the clock
 * animation in step. Navigation and edit requests leave through two PublishSubjects that a host
 * subscribes to.
 */
package com.brasator.candidate.ui.authentication.views.fragments;

import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.ui.authentication.RegistrationType;
import com.brasator.candidate.ui.authentication.di.components.DaggerOtpComponent;
import com.brasator.candidate.ui.authentication.di.modules.OtpModule;
import com.brasator.candidate.ui.authentication.interactors.UsernameUseCase;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.presenters.OtpPresenter;
import com.brasator.candidate.ui.authentication.validators.validator.OtpPattern;
import com.brasator.candidate.ui.dashboard.SightFragment;
import com.brasator.candidate.utils.SmsReceiver;
import com.brasator.candidate.utils.StringUtils;
import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.mobsandgeeks.saripaar.Rule;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.tbruyelle.rxpermissions.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.PublishSubject;

import static android.Manifest.permission.READ_SMS;
import static android.Manifest.permission.RECEIVE_SMS;

public abstract class OtpFragment
    extends SightFragment
    implements OtpView, Validator.ValidationListener {
  /**
   * Bundle key under which setUsernameModel stores the username in the fragment arguments.
   */
  public static final String           USERNAME        = "username";
  /**
   * One receiver from SmsReceiver.getInstance(), registered and unregistered against the host
   * activity only through the two listener methods below.
   */
  protected final     SmsReceiver      receiver        = SmsReceiver.getInstance();
  /**
   * Emits true on each navigate(); a PublishSubject delivers only to observers subscribed at that
   * moment, so a host that subscribes later misses earlier events.
   */
  private final       PublishSubject<Boolean> navigateSubject = PublishSubject.create();
  private final       PublishSubject<Boolean> editSubject     = PublishSubject.create();
  /**
   * Set through setUsernameModel and may stay null, in which case the analytics in loginClick log
   * "NA" as the username.
   */
  protected UsernameUseCase.UsernameType.UserNameModel model;
  @BindView(R.id.bt_login)
  protected Button                                     btLogin;
  /**
   * Checked in validation sequence 1 by both OtpPattern and NotEmpty; an empty field produces the
   * field_required message.
   */
  @BindView(R.id.et_otp)
  @OtpPattern(sequence = 1)
  @NotEmpty(sequence = 1, messageResId = R.string.field_required)
  protected PinEntryEditText                            etOtp;
  @Inject
  protected OtpPresenter                                presenter;
  @Inject
  RxPermissions                                         permissions;
  @BindView(R.id.iv_clock)
  ImageView                                             ivClock;
  @BindView(com.brasator.employee.aasaanjobsemployee.R.id.parent_view)
  View                                                  parentView;
  @Inject
  Validator                                             validator;
  @BindView(R.id.tv_resend_otp)
  TextView                                              tvResendOtp;
  @BindViews({ R.id.tv_opt_text, R.id.tv_username, R.id.tv_resend_otp, R.id.tv_password_login })
  List<TextView>                                        textViews;
  /**
   * True from registerSMSListener until unregisterSMSListener, so the receiver is never registered
   * twice or unregistered when not registered, and the clock animates only while listening.
   */
  private boolean registered = false;

  /**
   * Does not submit directly: validation runs, and its listener callbacks decide what follows. The
   * SMS listener also calls this after filling the field.
   */
  @OnClick(R.id.bt_login)
  public void onLoginClick() {
    validator.validate();
  }

  /**
   * Stops SMS listening and the clock before the presenter requests a new code of the kind the
   * subclass names; listening resumes only when requestSMSReadPermission is granted again.
   */
  @OnClick(R.id.tv_resend_otp)
  public void onResendClick() {
    unregisterSMSListener();
    presenter.resendOtp(getResendOppType());

  }

  @OnClick(R.id.iv_edit)
  public void onEditClick() {
    editSubject.onNext(true);
  }

  /**
   * Sets the resend text from HTML markup and makes the keyboard's Done action validate just like
   * the login button; the subscription goes into disposables so it is disposed with them.
   */
  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    TextView textView = (TextView) findView(R.id.tv_resend_otp);
    textView.setText(StringUtils.fromHtml(getString(R.string.resend_otp_text)));

    Disposable disposable = RxTextView.editorActions(etOtp)
                                      .filter(integer -> integer == EditorInfo.IME_ACTION_DONE)
                                      .subscribe(
                                          integer -> {
                                            validator.validate();

                                          },
                                          throwable -> Analytics.handleError(throwable)
                                      );
    disposables.add(disposable);
  }

  /**
   * Becoming visible clears the code field, but only once the view exists, since etOtp belongs to
   * it; becoming hidden stops SMS listening.
   */
  @Override
  protected void onUserVisibleChanged(boolean userVisible) {
    if (userVisible) {
      if (getView() != null)
        etOtp.setText("");
    } else {
      unregisterSMSListener();
    }
  }


  /**
   * Does nothing when not registered, so the repeated calls from resend, loading, hiding and SMS
   * arrival act only once.
   */
  public void unregisterSMSListener() {
    if (registered) {
      registered = false;
      stopClock();
      receiver.unregister(getActivity());
    }
  }

  /**
   * The iv_clock drawable must implement Animatable, or this cast throws ClassCastException.
   */
  protected void stopClock() {
    ((Animatable) ivClock.getDrawable()).stop();
  }

  /**
   * Reached only from a granted permission request. The listener is set again on each
   * registration, and the password-OTP callback is left empty.
   */
  private void registerSMSListener() {
    if (!registered) {
      registered = true;
      startClock();
      receiver.register(getActivity());
      receiver.setOnSmsReceivedListener(new SmsReceiver.OnSMSRecievedListener() {
        @Override
        public void onPasswordOtpReceived(String msg) {

        }

        @Override
        public void onSMSReceived(String otp) {
          // Fill in the received OTP and submit it right away
          etOtp.setText(otp);
          // Unregistering before submitting means at most one code per registration is auto-filled
          // and submitted, and the clock stops.
          unregisterSMSListener();
          onLoginClick();
        }
      });
    }
  }

  /**
   * Logs the failed click first, then shows the message of the first failed rule of the first
   * error.
   */
  @Override
  public void onValidationFailed(List<ValidationError> errors) {
    loginClick(errors);
    ValidationError first = errors.get(0);
    Rule<?> rule = first.getFailedRules()
                        .get(0);
    String message = rule.getMessage(getActivity());
    showSnackBar(parentView, message);
  }

  /**
   * Builds the "Login - Click" event: login type from the username's kind, Status "Success" for a
   * null or empty list, else "Failed". Errors holds the first failed rule's message for the et_otp
   * view, and if several errors name that view, the last one wins. For example, an et_otp error
   * whose first failed rule is NotEmpty gives Errors = "OTP : " followed by the field_required
   * text.
   */
  public void loginClick(List<ValidationError> errors) {
    String loginType = "NA";
    String status = "NA";
    String erros = "NA";
    String userName = (model != null) ? model.getUserName() : "NA";
    // Any kind other than EMAIL or MOBILE, including what "NA" classifies as, falls to the default
    // "NA".
    switch (UsernameUseCase.UsernameType.getUsernameType(userName)) {
      case EMAIL:
        loginType = "Email";
        break;
      case MOBILE:
        loginType = "Mobile";
        break;

      default:
        loginType = "NA";
        break;
    }
    if (errors == null || errors.size() == 0) {
      status = "Success";
    } else {
      status = "Failed";
      for (ValidationError error : errors) {
        View view = error.getView();
        // Only EditText views are inspected; errors on any other view leave Errors as "NA".
        if (view instanceof EditText) {
          EditText editText = (EditText) view;
          if (editText.getId() == R.id.et_otp) {
            String message = error.getFailedRules()
                                   .get(0)
                                   .getMessage(getActivity());
            erros = "OTP : " + message;
          }
        }
      }
    }

    HashMap<String, Object> params = new HashMap<>();
    params.put("Login Type", loginType);
    params.put("Status", status);
    params.put("Errors", erros);
    params.put("Page", getPage());

    Analytics.event("Login - Click", params);
  }

  /**
   * The keyboard is closed before the host is told to move on.
   */
  @Override
  public void navigate() {
    closeKeyboard();
    navigateSubject.onNext(true);
  }

  @Override
  public void showMessage(@StringRes int messageId) {
    Toast.makeText(getActivity(), messageId, Toast.LENGTH_SHORT)
         .show();
  }

  /**
   * Both SMS permissions are requested together, and RxPermissions emits true only when every one
   * is granted. The result is logged, then listening starts or stops.
   */
  @Override
  public void requestSMSReadPermission() {
    permissions.request(READ_SMS, RECEIVE_SMS)
               .subscribe(
                   granted -> {
                     sendRequest(granted);
                     if (granted) {
                       registerSMSListener();
                     } else {
                       unregisterSMSListener();
                     }
                   },
                   throwable -> Analytics.handleError(throwable)
               );

  }

  /**
   * The login button and the resend link are always enabled or disabled together.
   */
  @Override
  public void enableButtons() {
    btLogin.setEnabled(true);
    tvResendOtp.setEnabled(true);
  }

  @Override
  public void disableButtons() {
    btLogin.setEnabled(false);
    tvResendOtp.setEnabled(false);
  }

  /**
   * Stops SMS listening before showing progress, so an SMS arriving during the request is not
   * typed in or submitted again.
   */
  @Override
  public void showLoading() {
    closeKeyboard();
    unregisterSMSListener();
    super.showLoading();
  }

  /**
   * Injects presenter, permissions and validator through a component built with the app component
   * and a module given this fragment, before onViewCreated uses the validator.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    DaggerOtpComponent.builder()
                      .applicationComponent(CandidateApp.component())
                      .otpModule(new OtpModule(this))
                      .build()
                      .inject(this);
  }

  @Override
  public void showError(@StringRes int message) {
    showSnackBar(parentView, message);
  }

  /**
   * Exposes the subject as an Observable, so hosts subscribe to it instead of emitting.
   */
  public Observable<Boolean> getNavigateObservable() {
    return navigateSubject;
  }

  public Observable<Boolean> getEditObservable() {
    return editSubject;
  }

  private void startClock() {
    ((Animatable) ivClock.getDrawable()).start();
  }

  /**
   * Logs a "Request Permission" event whose Status is the granted flag.
   */
  public void sendRequest(Boolean status) {

    HashMap<String, Object> params = new HashMap<>();
    params.put("Type", "Read SMS");
    params.put("Page", getPage());
    params.put("Status", status);
    Analytics.event("Request Permission", params);

  }

  /**
   * Supplies the type string passed to presenter.resendOtp when resend is clicked.
   */
  protected abstract String getResendOppType();

  /**
   * Logs a "Clicks" event of type "Resend OTP" with the page the caller passes in.
   */
  protected void resendOTPClickEvent(String source) {
    HashMap<String, Object> params = new HashMap<>();
    params.put("Type", "Resend OTP");
    params.put("Page", source);
    Analytics.event("Clicks", params);

  }

  /**
   * Empty body, so the call does nothing unless a subclass overrides it.
   */
  @Override
  public void navigateToRegisterActivity(RegistrationType registrationType,
                                         CandidateSourceDO candidateSourceDO) {

  }

  /**
   * With a model, replaces the fragment arguments with a bundle holding only the username, and
   * shows it in tv_username prefixed with the literal "+91-". With null, only the field is
   * cleared, and the arguments and text stay as they were.
   */
  public void setUsernameModel(UsernameUseCase.UsernameType.UserNameModel model) {
    this.model = model;

    if (this.model != null) {
      Bundle args = new Bundle();
      args.putString(USERNAME, this.model.getUserName());
      setArguments(args);

      TextView tvUsername = (TextView) findView(R.id.tv_username);

      tvUsername.setText(String.format("+91-%s", this.model.getUserName()));
    }

  }

  @Override
  protected int getLayoutResource() {
    return R.layout.fragment_otp_1;
  }

  /**
   * The page name used in every analytics event here except resendOTPClickEvent, which takes its
   * page from the caller.
   */
  public String getPage() {
    return "OTP Page";
  }

}
