/*
 * Drives a candidate registration form that collects first name, last name, email, mobile and a
 * picked location, then hands the entries to a presenter. Arguments read in onCreate give a
 * prefilled candidate and a registration type; bind() copies that candidate into the fields and
 * setViewByRegType() decides which of mobile and email stay editable. Tapping proceed runs the
 * injected Saripaar validator, whose listener callbacks either show per-field errors or build a
 * CandidateSourceDO and call presenter.activate. The presenter answers through the view methods,
 * and most of them push into PublishSubjects that the hosting screen observes through the public
 * getters. Alongside this, the fragment asks the user to turn on GPS and grant location
 * permissions, and it logs analytics events for focus, clicks and submits.
 */
package com.brasator.candidate.ui.authentication.views.fragments;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.fragments.BasePageFragment;
import com.brasator.candidate.ui.authentication.RegistrationType;
import com.brasator.candidate.ui.authentication.di.components.DaggerPersonalInfoComponent;
import com.brasator.candidate.ui.authentication.di.modules.PersonalInfoModule;
import com.brasator.candidate.ui.authentication.interactors.UsernameUseCase;
import com.brasator.candidate.ui.authentication.models.AddressDO;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.PlaceDO;
import com.brasator.candidate.ui.authentication.models.UserDO;
import com.brasator.candidate.ui.authentication.presenters.PersonalInfoPresenter;
import com.brasator.candidate.ui.authentication.validators.validator.MobilePattern;
import com.brasator.candidate.ui.authentication.validators.validator.NamePattern;
import com.brasator.candidate.ui.authentication.views.activities.LocationPickerActivity;
import com.brasator.candidate.ui.authentication.views.activities.LoginActivity;
import com.brasator.candidate.ui.authentication.views.widgets.PrefixEditText;
import com.brasator.candidate.ui.newauth.views.widgets.SocialPlugin;
import com.brasator.candidate.utils.GCMUtil;
import com.brasator.candidate.utils.MarketingUtil;
import com.brasator.candidate.utils.StringUtils;
import com.brasator.employee.aasaanjobsemployee.R;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.Task;
import com.hendraanggrian.rx.activity.RxActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.tbruyelle.rxpermissions.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.Observable;
import rx.Subscription;
import rx.subjects.PublishSubject;

/**
 * Acts as the presenter's view, as the listener for validation results and as the callback target
 * for the Google API client built in connectGoogleApi.
 */
@Deprecated
public class PersonalInfoFragment extends BasePageFragment
        implements Validator.ValidationListener, PersonalInfoView,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * Extra key for the username given to LoginActivity, both for an existing user and for one
     * created by an agency.
     */
    public static final String CANDIDATE_USERNAME = "username";
    /**
     * Initial value of socialEmailType.
     */
    private static final String EMPTY = "Empty";
    private static final String FB_EMAIL = "FbEmail";
    /**
     * Sent as the "Page" value of every analytics event here except the login-link click, and as
     * the "Source" extra given to the location picker.
     */
    private static final String PAGE_SOURCE = "Register Page";
    public static final String REGISTER = "Register";
    /**
     * Request code for the system dialog that enables location settings; onActivityResult matches
     * it to go on to the permission request.
     */
    private static final int REQUEST_LOCATION = 1001;
    @BindView(R.id.parent_view)
    View parentView;
    @BindView(R.id.tv_welcome)
    TextView tvWelcome;
    @BindView(R.id.bt_proceed)
    Button btProceed;
    /**
     * Calling validate() checks the annotated fields below, and the outcome arrives through
     * onValidationSucceeded or onValidationFailed.
     */
    @Inject Validator validator;
    /**
     * Order matches the form; onValidationSucceeded walks this list to clear every error at once.
     */
    @BindViews({R.id.til_first_name, R.id.til_last_name, R.id.til_email, R.id.til_mobile, R.id.til_location})
    List<TextInputLayout> textInputLayouts;
    /**
     * The sequence numbers make Saripaar check emptiness before the pattern, so an empty mobile
     * field reports the required-field message and not a pattern error.
     */
    @BindView(R.id.et_mobile)
    @NotEmpty(messageResId = R.string.field_required, sequence = 1)
    @MobilePattern(sequence = 2)
    PrefixEditText etMobile;
    private final int PLACE_PICKER_REQUEST = 3;
    @BindView(R.id.et_email)
    @NotEmpty(messageResId = R.string.field_required, sequence = 1)
    @Email(sequence = 2)
    EditText etEmail;
    @BindView(R.id.et_first_name)
    @NotEmpty(messageResId = R.string.field_required, sequence = 1)
    @NamePattern(sequence = 2)
    EditText etFirstName;
    @BindView(R.id.et_last_name)
    @NotEmpty(messageResId = R.string.field_required, sequence = 1)
    @NamePattern(sequence = 2)
    EditText etLastName;
    /**
     * Has one rule only, so an empty location is the only failure the validator can report for
     * this field.
     */
    @BindView(R.id.et_location)
    @NotEmpty(messageResId = R.string.field_required)
    EditText etLocation;
    @BindView(R.id.v_loading)
    View vLoading;
    @BindView(R.id.social_plugin)
    SocialPlugin socialPlugin;
    @Inject RxPermissions permissions;
    @Inject
    PersonalInfoPresenter presenter;
    /**
     * Each subject only reaches observers subscribed at the time of onNext, so the host must
     * subscribe through the getters before the events fire, or they are lost.
     */
    private final PublishSubject<Boolean> navigateSubject = PublishSubject.create();
    private final PublishSubject<CandidateSourceDO> navigateToOtpSubject = PublishSubject.create();
    private final PublishSubject<CandidateSourceDO> navigateToProfessionalSubject = PublishSubject.create();
    private final PublishSubject<Boolean> loginSubject = PublishSubject.create();
    private GoogleApiClient googleApiClient;
    private LocationManager locationManager;
    /**
     * Set from the location picker's result, passed back to the picker as the current choice, and
     * copied into the AddressDO of both outgoing candidate objects.
     */
    private String placeId;
    /**
     * Comes from the "candidate" argument or from navigateToRegisterActivity, and is replaced by
     * createSource on every successful validation.
     */
    private CandidateSourceDO source;
    /**
     * Chooses which fields are focusable in setViewByRegType and which presenter.activate overload
     * onValidationSucceeded calls.
     */
    private RegistrationType regType = RegistrationType.NORMAL;
    private String socialEmailUsername = "";
    private String socialEmailType = EMPTY;
    private boolean emailEdited = false;
    /**
     * Set together with proceedToLogin by handleExistingUser; after that, a valid submit opens
     * login instead of activating.
     */
    private String user = "";
    private boolean proceedToLogin = false;

    /**
     * The result is not returned here; it comes back through the validation listener callbacks.
     */
    @OnClick(R.id.bt_proceed)
    public void onProceedClick() {
        validator.validate();
    }

    @OnClick(R.id.et_location)
    void openLocationPickerActivity() {
    }

    /**
     * Each text-change handler clears the error on the matching TextInputLayout, so a message set
     * by validation or by the presenter disappears as soon as the user types.
     */
    @OnTextChanged(R.id.et_first_name)
    public void onFNameChange() {
        hideError(R.id.til_first_name);
    }

    @OnTextChanged(R.id.et_last_name)
    public void onLNameChange() {
        hideError(R.id.til_last_name);
    }

    @OnTextChanged(R.id.et_mobile)
    public void onMobileChange() {
        hideError(R.id.til_mobile);
    }

    @OnTextChanged(R.id.et_email)
    public void onEmailChange() {
        hideError(R.id.til_email);
    }

    @OnTextChanged(R.id.et_location)
    public void onLocationChange() {
        hideError(R.id.til_location);
    }

    @OnClick(R.id.bt_login)
    public void onLoginClick() {
        // The event is logged before the subject fires, so it is recorded even when nothing
        // observes the login stream.
        sendClickLoginLinkEvent();
        loginSubject.onNext(true);
    }

    void sendClickLoginLinkEvent() {
        HashMap<String, Object> event = new HashMap<>();
        event.put("Type", "Login");
        event.put("Page", REGISTER);
        Analytics.event("Clicks", event);
    }

    /**
     * Wires the whole form: account prefill, the location picker, focus analytics, social sign-in
     * and the GPS check.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvWelcome.setText(StringUtils.fromHtml(getString(R.string.register_message)));

        // Prefill the email with the first Google account on the device
        permissions.request(Manifest.permission.GET_ACCOUNTS)
                .subscribe(isGranted -> {
                    // The permission result is logged whether or not it was granted.
                    sendRequest(isGranted);
                    if (isGranted) {
                        // Only the first Google-type account is used; with no such account, the
                        // email field keeps its current text.
                        Account[] accounts = AccountManager.get(getActivity()).getAccountsByType("com.google");
                        if (accounts.length > 0) {
                            String account = accounts[0].name;
                            if (StringUtils.notEmpty(account)) {
                                ((EditText) findView(R.id.et_email)).setText(account);
                            }
                        }
                    }
                    // bind() runs after the account prefill, so when a candidate source exists,
                    // its email (or an empty string) replaces the account name just written.
                    bind();
                }, Analytics::handleError);

        // Each click logs a keyword, opens the picker with the page source and the last place id,
        // and waits for its result; switchMap drops a pending wait when the field is clicked
        // again. Only RESULT_OK changes placeId and the visible place name.
        Disposable clickLocation = RxView.clicks(etLocation)
                .filter(o -> getActivity() != null)
                .doOnNext(o -> sendKeyword("Location"))
                .map(o -> new Intent(getActivity(), LocationPickerActivity.class))
                .doOnNext(intent -> intent.putExtra("Source", PAGE_SOURCE))
                .map(placeIntent -> placeIntent.putExtra(LocationPickerActivity.PLACE_ID, placeId))
                .switchMap(placeIntent -> RxActivity.startForResult(getActivity(), placeIntent))
                .subscribe(result -> {
                    if (result.resultCode == Activity.RESULT_OK) {
                        Intent data = result.data;
                        placeId = data.getStringExtra(LocationPickerActivity.PLACE_ID_RESULT);
                        String place = data.getStringExtra(LocationPickerActivity.PLACE);
                        etLocation.setText(place);
                    }
                }, Analytics::handleError);
        disposables.add(clickLocation);

        // Only focus gains pass the filter, and debounce emits after 300 ms with no newer gain, so
        // gaining focus twice within 300 ms logs one "Mobile" event. The next three streams do the
        // same for their fields.
        Disposable mobileFocused = RxView
                .focusChanges(etMobile)
                .filter(b -> b != null && b)
                .debounce(300, TimeUnit.MILLISECONDS)
                .subscribe(b -> sendKeyword("Mobile"), Analytics::handleError);

        Disposable emailFocused = RxView
                .focusChanges(etEmail)
                .filter(b -> b != null && b)
                .debounce(300, TimeUnit.MILLISECONDS)
                .subscribe(b -> sendKeyword("Email"), Analytics::handleError);

        Disposable fNameFocused = RxView
                .focusChanges(etFirstName)
                .filter(b -> b != null && b)
                .debounce(300, TimeUnit.MILLISECONDS)
                .subscribe(b -> sendKeyword("First name"), Analytics::handleError);

        Disposable lNameFocused = RxView
                .focusChanges(etLastName)
                .filter(b -> b != null && b)
                .debounce(300, TimeUnit.MILLISECONDS)
                .subscribe(b -> sendKeyword("Last name"), Analytics::handleError);

        // Tags the social plugin with the register page before its streams are subscribed.
        setSocialPage();
        Subscription pluginSubscription = socialPlugin
                .getPluginObservable()
                .subscribe(model -> {
                    MarketingUtil.getMarketingDO();
                    GCMUtil.provideGcmDO(getActivity());
                    String fbAccessToken = model.getAccessToken();
                    String provider = model.getProvider();

                    // The sign-in token and provider name from the plugin go to the presenter,
                    // which replies through the view callbacks below.
                    presenter.authenticate(fbAccessToken, provider);
                }, Analytics::handleError);

        // Profiles from the plugin's second stream go straight to the presenter's matching
        // authenticate method.
        Subscription trueCallerSubscription = socialPlugin
                .getTrueProfileObservable()
                .subscribe(presenter::authenticateTrueCaller, Analytics::handleError);

        // Fills the form from the argument source right away, before the account permission answer
        // arrives; the permission callback calls bind() again later.
        bind();
        checkEnableLocation();
        // Keeps the RxJava 2 disposables and RxJava 1 subscriptions in the collections the base
        // page fragment provides.
        disposables.addAll(clickLocation, mobileFocused, emailFocused, fNameFocused, lNameFocused);
        subscriptions.addAll(pluginSubscription, trueCallerSubscription);
    }

    private void sendRequest(Boolean isGranted) {
        HashMap<String, Object> event = new HashMap<>();
        event.put("Type", "Read Accounts");
        event.put("Page", PAGE_SOURCE);
        event.put("Status", isGranted);
        Analytics.event("Request Permission", event);
    }

    private void bind() {
        if (source == null)
            return;

        UserDO user = source.getUser();
        if (user != null) {
            String fname = user.getFirstName();
            if (StringUtils.notEmpty(fname)) {
                etFirstName.setText(fname);
            }

            String lname = user.getLastName();
            if (StringUtils.notEmpty(lname)) {
                etLastName.setText(lname);
            }

            socialEmailUsername = user.getEmail();
            if (StringUtils.notEmpty(socialEmailUsername)) {
                // Emails on facebook.com are not prefilled
                if (!socialEmailUsername.toLowerCase().contains("facebook.com")) {
                    etEmail.setText(socialEmailUsername);
                } else etEmail.setText("");
            } else {
                etEmail.setText("");
            }

            String phone = user.getMobile();
            if (StringUtils.notEmpty(phone)) {
                etMobile.setText(phone);
            }
        }

        // A missing address or any exception from this chain leaves place null, so the location
        // field is left untouched.
        PlaceDO place = null;
        try {
            place = source.getAddress().getPlace();
        } catch (Exception e) {
        }
        if (place != null) {
            String locationName = place.getShortFormattedAddress();
            if (StringUtils.notEmpty(locationName)) {
                etLocation.setText(locationName);
            }
        }

        // Reapplies editability and clears focus after the fields have been filled.
        setViewByRegType();
    }

    public void sendKeyword(String field) {
        HashMap<String, Object> event = new HashMap<>();
        event.put("Type", field);
        event.put("Page", PAGE_SOURCE);
        Analytics.event("Keyword - Start", event);
    }

    /**
     * Guarded because this runs from onStart and onResume as well as onViewCreated.
     */
    private void setSocialPage() {
        if (socialPlugin != null)
            socialPlugin.setCurrentPage(REGISTER);
    }

    /**
     * With GPS already on, it goes straight to the permission request; otherwise it connects a
     * Google API client and asks the settings client to turn location on. Any exception is only
     * printed, so the form still works without location.
     */
    private void checkEnableLocation() {
        if (getActivity() == null) return;

        try {
            locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null) {
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
                    checkPermissionsAndRequestLocation();
                else {
                    connectGoogleApi();
                    requestEnableGps();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * SOCIAL and the default case leave both fields editable; TRUE_CALLER and ACTIVATED_MOBILE
     * lock only mobile; ACTIVATED_MOBILE_EMAIL locks both. Focus is cleared on all four text
     * fields afterwards, so none of them keeps focus.
     */
    private void setViewByRegType() {
        if (this.regType == RegistrationType.SOCIAL) {
            etEmail.setFocusable(true);
            etEmail.setFocusableInTouchMode(true);

            etMobile.setFocusable(true);
            etMobile.setFocusableInTouchMode(true);
        } else if ((this.regType == RegistrationType.TRUE_CALLER || this.regType == RegistrationType.ACTIVATED_MOBILE)) {
            // Non editable mobile number.
            etMobile.setFocusable(false);
            etMobile.setFocusableInTouchMode(false);
            // Editable Email
            etEmail.setFocusable(true);
            etEmail.setFocusableInTouchMode(true);
        } else if (this.regType == RegistrationType.ACTIVATED_MOBILE_EMAIL) {
            // Non editable mobile number.
            etMobile.setFocusable(false);
            etMobile.setFocusableInTouchMode(false);
            // Non editable Email
            etEmail.setFocusable(false);
            etEmail.setFocusableInTouchMode(false);
        } else {
            etMobile.setFocusable(true);
            etMobile.setFocusableInTouchMode(true);
            etEmail.setFocusable(true);
            etEmail.setFocusableInTouchMode(true);
        }

        etFirstName.clearFocus();
        etLastName.clearFocus();
        etMobile.clearFocus();
        etEmail.clearFocus();
    }

    /**
     * RxPermissions emits true only when every requested permission is granted; the filter turns a
     * denial into no action at all.
     */
    private void checkPermissionsAndRequestLocation() {
        permissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .filter(b -> b)
                .subscribe(isGranted -> requestLocation(), Analytics::handleError);
    }

    /**
     * The client reports to this fragment's connection callbacks and is disconnected in onDestroy.
     */
    private void connectGoogleApi() {
        if (getActivity() == null) return;

        googleApiClient = new GoogleApiClient.Builder(getActivity())
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
        googleApiClient.connect();
    }

    @SuppressLint("MissingPermission")
    private void requestLocation() {
    }

    private void locationFound(Location location) {
    }

    /**
     * Checks the current device settings against the high-accuracy request; the completed task is
     * handed to locationSettingsResponse.
     */
    public void requestEnableGps() {
        if (getActivity() == null) return;

        PersonalInfoFragment fragment = this;
        LocationServices.getSettingsClient(getActivity())
                .checkLocationSettings(locationSettingsRequest())
                .addOnCompleteListener(task -> fragment.locationSettingsResponse(task));
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_primary_info;
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Built fresh for each check from locationRequest().
     */
    public LocationSettingsRequest locationSettingsRequest() {
        return new LocationSettingsRequest.Builder().addLocationRequest(locationRequest()).build();
    }

    @NonNull
    private LocationRequest locationRequest() {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(1000);
        locationRequest.setFastestInterval(1000);
        return locationRequest;
    }

    /**
     * getResult throws ApiException when the settings do not meet the request. Success goes on to
     * permissions; RESOLUTION_REQUIRED opens the system dialog under REQUEST_LOCATION; any other
     * status code is ignored.
     */
    private void locationSettingsResponse(Task<LocationSettingsResponse> task) {
        try {
            task.getResult(ApiException.class);
            checkPermissionsAndRequestLocation();
        } catch (ApiException exception) {
            switch (exception.getStatusCode()) {
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    try {
                        // Breaking out of the try still reaches the case's break, so a detached
                        // fragment does nothing.
                        if (getActivity() == null) break;
                        ResolvableApiException resolveException = (ResolvableApiException) exception;
                        resolveException.startResolutionForResult(getActivity(), REQUEST_LOCATION);
                    } catch (IntentSender.SendIntentException sendIntentException) {

                    } catch (ClassCastException classCastException) {

                    }
                    break;
            }
        }
    }

    /**
     * Logs success, clears every field error, then either opens login for a known user or
     * activates. NORMAL registration sends the full candidate built by createSource; other types
     * send only mobile and email, though createSource still replaces the source field.
     */
    @Override
    public void onValidationSucceeded() {
        sendSubmitClick(null);

        for (TextInputLayout inputLayout : textInputLayouts) {
            inputLayout.setError(null);
            inputLayout.setErrorEnabled(false);
        }

        if (proceedToLogin && StringUtils.notEmpty(user)) {
            proceedToLogin();
            return;
        }

        String mobile = etMobile.getText().toString();
        String email = etEmail.getText().toString();
        CandidateSourceDO sourceDO = createSource();
        if (regType == RegistrationType.NORMAL) {
            presenter.activate(sourceDO, regType);
        } else {
            presenter.activate(mobile, email, regType);
        }
    }

    /**
     * Logs the failure, then maps each failed EditText to its TextInputLayout and shows the first
     * failed rule's message. Every errored field requests focus in turn, so the last one in the
     * list keeps it.
     */
    @Override
    public void onValidationFailed(List<ValidationError> errorList) {
        sendSubmitClick(errorList);

        for (ValidationError error : errorList) {
            View view = error.getView();
            if (!(view instanceof EditText)) continue;

            int viewId = -1;
            switch (view.getId()) {
                case R.id.et_first_name:
                    viewId = R.id.til_first_name;
                    break;
                case R.id.et_last_name:
                    viewId = R.id.til_last_name;
                    break;
                case R.id.et_mobile:
                    viewId = R.id.til_mobile;
                    break;
                case R.id.et_email:
                    viewId = R.id.til_email;
                    break;
                case R.id.et_location:
                    viewId = R.id.til_location;
                    break;
            }

            TextInputLayout inputLayout = (TextInputLayout) findView(viewId);
            inputLayout.setErrorEnabled(true);
            inputLayout.setError(error.getFailedRules().get(0).getMessage(getActivity()));

            view.requestFocus();
        }
    }

    /**
     * Status is "Success" for a null or empty list. Otherwise the entries are joined by label: an
     * empty first name and a bad email give "First-Name : <message>, Email : <message>, ". When no
     * text is built, "NA" is sent as the error value.
     */
    public void sendSubmitClick(List<ValidationError> errorList) {
        String status = "Failed";
        StringBuilder error = new StringBuilder();
        if (errorList == null || errorList.size() == 0) {
            status = "Success";
        } else {
            for (ValidationError ve : errorList) {
                View v = ve.getView();
                String message = String.format(" : %s, ", ve.getFailedRules().get(0).getMessage(getActivity()));
                if (!(v instanceof EditText)) continue;
                switch (v.getId()) {
                    case R.id.et_first_name:
                        error.append("First-Name").append(message);
                        break;
                    case R.id.et_last_name:
                        error.append("Last-Name").append(message);
                        break;
                    case R.id.et_mobile:
                        error.append("Mobile").append(message);
                        break;
                    case R.id.et_email:
                        error.append("Email").append(message);
                        break;
                    case R.id.et_location:
                        error.append("Location").append(message);
                        break;
                }
            }
        }
        String errors = error.toString();
        String finalError = StringUtils.isEmpty(errors) ? "NA" : errors;
        HashMap<String, Object> event = new HashMap<>();
        event.put("Page", PAGE_SOURCE);
        event.put("Status", status);
        event.put("Errors", finalError);
        Analytics.event("Register - Submit", event);
    }

    /**
     * Passes the stored username to LoginActivity and finishes the host activity; an exception
     * from finish, as with a detached fragment, is only printed.
     */
    private void proceedToLogin() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.putExtra(CANDIDATE_USERNAME, user);
        startActivity(intent);
        try {
            getActivity().finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores a new source in the field and sets only the non-empty fields, plus an address only
     * when a place was picked. buildCandidateSourceDO differs by always setting every value.
     */
    private CandidateSourceDO createSource() {
        source = new CandidateSourceDO();
        UserDO user = new UserDO();

        String mobile = etMobile.getText().toString();
        String email = etEmail.getText().toString();
        String firstName = etFirstName.getText().toString();
        String lastName = etLastName.getText().toString();

        if (StringUtils.notEmpty(mobile)) {
            user.setMobile(mobile);
        }

        if (StringUtils.notEmpty(email)) {
            user.setEmail(email);
        }

        if (StringUtils.notEmpty(firstName)) {
            user.setFirstName(firstName);
        }

        if (StringUtils.notEmpty(lastName)) {
            user.setLastName(lastName);
        }

        if (StringUtils.notEmpty(placeId)) {
            AddressDO address = new AddressDO();
            address.setPlaceId(placeId);
            source.setAddress(address);
        }

        source.setUser(user);
        return source;
    }

    /**
     * Closes the keyboard and emits a fresh snapshot of the form for the OTP screen.
     */
    @Override
    public void navigateToOtpScreen(String message) {
        closeKeyboard();

        CandidateSourceDO candidateSourceDO = buildCandidateSourceDO();
        navigateToOtpSubject.onNext(candidateSourceDO);
    }

    @Override
    public void navigateToProfessionalInfoScreen() {
        closeKeyboard();
        CandidateSourceDO candidateSourceDO = buildCandidateSourceDO();
        navigateToProfessionalSubject.onNext(candidateSourceDO);
    }

    /**
     * Shows a presenter-reported username error under the email or the mobile field; other types
     * change nothing.
     */
    @Override
    public void showErrorInTil(UsernameUseCase.UsernameType type, @StringRes int resId) {
        switch (type) {
            case EMAIL:
                TextInputLayout tilEmail = (TextInputLayout) findView(R.id.til_email);
                tilEmail.setErrorEnabled(true);
                tilEmail.setError(getString(resId));
                break;
            case MOBILE:
                TextInputLayout tilMobile = (TextInputLayout) findView(R.id.til_mobile);
                tilMobile.setErrorEnabled(true);
                tilMobile.setError(getString(resId));
                break;
        }
    }

    /**
     * Stores the username, relabels the proceed button and opens login immediately.
     */
    @Override
    public void handleExistingUser(String user) {
        this.user = user;
        proceedToLogin = true;
        btProceed.setText(R.string.proceed_to_login);

        proceedToLogin();
    }

    @Override
    public void navigate() {
        navigateSubject.onNext(true);

    }

    /**
     * The dialog's only exit closes the host activity.
     */
    @Override
    public void showExistingEmployer() {
        new MaterialDialog.Builder(getActivity())
                .content(R.string.user_already_exists_as_employer_error)
                .positiveText("Ok")
                .onPositive((dialog, which) -> getActivity().finish())
                .show();
    }

    /**
     * Opens login with both the username and the agency name as extras, then finishes the host
     * activity.
     */
    @Override
    public void showUserAlreadyCreatedByAgency(String username, String agencyName) {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.putExtra(CANDIDATE_USERNAME, username);
        intent.putExtra(LoginActivity.AGENCY_NAME, agencyName);
        startActivity(intent);
        try {
            getActivity().finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showExistingPartner() {
        new MaterialDialog.Builder(getActivity())
                .content(R.string.user_already_exists_as_partner_error)
                .positiveText(R.string.go_to_partner_app)
                .onPositive((dialog, which) -> navigateToPartnerApp())
                .show();
    }

    /**
     * Launches the partner app when its package resolves to a launch intent. Otherwise it opens
     * the store through the market scheme, falls back to the web store page when no activity
     * handles that scheme, and finishes through tryFinish.
     */
    public void navigateToPartnerApp() {
        if (getActivity() == null) return;
        String appPackageName = getString(R.string.partner_app_package);
        PackageManager packageManager = getActivity().getPackageManager();
        Intent launchIntent = packageManager.getLaunchIntentForPackage(appPackageName);
        if (launchIntent != null) {
            try {
                launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                startActivity(launchIntent);
                tryFinish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
            }
            tryFinish();
        }
    }

    /**
     * Copies every field as typed, even empty ones, and always attaches an address carrying the
     * place id (possibly null) and the visible location text.
     */
    private CandidateSourceDO buildCandidateSourceDO() {
        CandidateSourceDO candidateSourceDO = new CandidateSourceDO();
        UserDO userDO = new UserDO();
        userDO.setFirstName(etFirstName.getText().toString());
        userDO.setLastName(etLastName.getText().toString());
        userDO.setMobile(etMobile.getText().toString());
        userDO.setEmail(etEmail.getText().toString());
        candidateSourceDO.setUserData(userDO);

        AddressDO addressDO = new AddressDO();
        addressDO.setPlaceId(placeId);
        addressDO.setAddressText(etLocation.getText().toString());
        candidateSourceDO.setAddress(addressDO);

        return candidateSourceDO;
    }

    /**
     * The presenter supplies a candidate and type; setRegType applies editability first, and bind
     * then fills the fields and reapplies it.
     */
    @Override
    public void navigateToRegisterActivity(CandidateSourceDO source, RegistrationType type) {
        setRegType(type);
        this.source = source;
        bind();
    }

    @Override
    public void disableButtons() {
    }

    @Override
    public void enableButtons() {
    }

    /**
     * Applies editability immediately, so views must already be bound when this is called.
     */
    public void setRegType(RegistrationType regType) {
        this.regType = regType;
        setViewByRegType();
    }

    /**
     * The keyboard is closed before the loading view from the base fragment appears.
     */
    @Override
    public void showLoading() {
        closeKeyboard();
        super.showLoading();
    }

    /**
     * Every result goes to the social plugin first. A REQUEST_LOCATION result with RESULT_OK then
     * goes on to the permission request. Any exception is reported and shown as a toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            socialPlugin.onActivityResult(requestCode, resultCode, data);
            if (requestCode == REQUEST_LOCATION) {
                if (resultCode == Activity.RESULT_OK) {
                    checkPermissionsAndRequestLocation();
                }
            }
        } catch (Exception e) {
            Analytics.handleError(e);
            showError(R.string.something_went_wrong);
        }
    }

    /**
     * Both argument reads are guarded, so a missing bundle or value keeps the defaults: a null
     * source and NORMAL. For example "SOCIAL" becomes RegistrationType.SOCIAL, while an unknown
     * name throws, is caught and leaves NORMAL. Injection must finish here, before onViewCreated
     * uses permissions, the presenter and the validator.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            source = Parcels.unwrap(getArguments().getParcelable("candidate"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            regType = RegistrationType.valueOf(getArguments().getString("registrationType"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        DaggerPersonalInfoComponent.builder()
                .applicationComponent(CandidateApp.component())
                .personalInfoModule(new PersonalInfoModule(this))
                .build()
                .inject(this);
    }

    /**
     * The page tag is set again on each start and resume, as well as in onViewCreated.
     */
    @Override
    public void onStart() {
        super.onStart();

        setSocialPage();
    }

    @Override
    public void onResume() {
        super.onResume();

        setSocialPage();
    }

    /**
     * Only a client created by connectGoogleApi needs disconnecting.
     */
    @Override
    public void onDestroy() {
        if (googleApiClient != null) googleApiClient.disconnect();
        super.onDestroy();
    }

    @Override
    public void showError(@StringRes int resId) {
        Toast.makeText(getActivity(), resId, Toast.LENGTH_LONG).show();
    }

    /**
     * Each getter exposes its subject as an RxJava 1 Observable for the host to subscribe to.
     */
    public Observable<CandidateSourceDO> getNavigateToOtpObservable() {
        return navigateToOtpSubject;
    }

    public Observable<CandidateSourceDO> getNavigateToProfessionalOb() {
        return navigateToProfessionalSubject;
    }

    public Observable<Boolean> getNavigateObservable() {
        return navigateSubject;
    }

    public Observable<Boolean> getLoginObservable() {
        return loginSubject;
    }

    /**
     * Writes the registration type into the caller's own bundle. With a null bundle no arguments
     * exist, so onCreate's guarded reads keep the defaults.
     */
    public static PersonalInfoFragment newInstance(Bundle bundle, String registrationType) {
        PersonalInfoFragment fragment = new PersonalInfoFragment();
        if (bundle != null) {
            bundle.putString("registrationType", registrationType);
        }
        fragment.setArguments(bundle);
        return fragment;
    }
}
