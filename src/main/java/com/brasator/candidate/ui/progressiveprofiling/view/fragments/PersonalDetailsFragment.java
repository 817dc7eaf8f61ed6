/*
 * Shows the first progressive-profiling page, where each candidate field appears either as a
 * read-only summary row or as an editable input, depending on whether the candidate data already
 * holds a value. onViewCreated injects the validator, permissions and presenter, reads the
 * "candidate" parcel from the arguments, wires the spinners and the Rx click streams, and then
 * calls bindCandidateSourceDO to choose what is visible. A proceed click runs the Saripaar
 * validator, which calls back onValidationSucceeded (extractData, then presenter.editCandidate) or
 * onValidationFailed (error text on the mapped TextInputLayout). The presenter reports back
 * through emailSent, updatePhoto and bind. username, imageUrl and the inherited placeId and
 * shortAddress are shared between binding, the click handlers and extraction.
 */
package com.brasator.candidate.ui.progressiveprofiling.view.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.DaySpinnerAdapter;
import com.brasator.candidate.base.views.GenderSpinnerAdapter;
import com.brasator.candidate.base.views.MonthSpinnerAdapter;
import com.brasator.candidate.base.views.widgets.HintSpinner;
import com.brasator.candidate.data.FileUtil;
import com.brasator.candidate.data.network.FileObject;
import com.brasator.candidate.data.network.convertors.FileUtils;
import com.brasator.candidate.ui.authentication.models.AddressDO;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.PhotoDO;
import com.brasator.candidate.ui.authentication.models.UserDO;
import com.brasator.candidate.ui.authentication.validators.validator.MobilePattern;
import com.brasator.candidate.ui.authentication.validators.validator.NamePattern;
import com.brasator.candidate.ui.authentication.validators.validator.NullableMobilePattern;
import com.brasator.candidate.ui.authentication.views.fragments.BaseLocationFragment;
import com.brasator.candidate.ui.profile.views.fragments.ImageSelectorDialogueFragment;
import com.brasator.candidate.ui.progressiveprofiling.ProgressiveContract;
import com.brasator.candidate.ui.progressiveprofiling.di.DaggerPersonalDetailsComponent;
import com.brasator.candidate.ui.progressiveprofiling.di.PersonalDetailsModule;
import com.brasator.candidate.ui.progressiveprofiling.presenter.ProgressivePersonalDetailsPresenter;
import com.brasator.candidate.ui.settings.views.activities.ChangeEmailActivity;
import com.brasator.candidate.ui.settings.views.activities.ChangeMobileActivity;
import com.brasator.candidate.utils.ProgressiveUtil;
import com.brasator.candidate.utils.StringUtils;
import com.hendraanggrian.rx.activity.RxActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.mlsdev.rximagepicker.RxImagePicker;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.squareup.picasso.Picasso;
import com.tbruyelle.rxpermissions.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.parceler.Parcels;

/**
 * Acts both as the presenter's view and as the Saripaar listener, so each validator.validate()
 * call ends in one of the two validation callbacks below.
 */
public class PersonalDetailsFragment extends BaseLocationFragment implements ProgressiveContract.PersonalDetailsView, Validator.ValidationListener {

    /**
     * Sent as the "Page" analytics property, passed to the location picker intent and to
     * locateMeEvent.
     */
    public static final String PAGE_SOURCE = "Progressive Profiling Page 1";
    /**
     * Carries only a pattern rule at sequence 1 and no NotEmpty rule, unlike the main mobile
     * field.
     */
    @BindView(R.id.et_alternate_mobile)
    @NullableMobilePattern(sequence = 1)
    EditText etAltMobile;
    /**
     * Saripaar checks lower sequence numbers first, so an empty email reports email_empty before
     * the format rule is tried.
     */
    @BindView(R.id.et_email)
    @Email(sequence = 2)
    @NotEmpty(sequence = 1, messageResId = R.string.email_empty)
    EditText etEmail;
    @BindView(R.id.et_first_name)
    @NamePattern(sequence = 2)
    @NotEmpty(sequence = 1, messageResId = R.string.username_empty_error)
    EditText etFirstName;
    @BindView(R.id.et_last_name)
    @NamePattern(sequence = 2)
    @NotEmpty(sequence = 1, messageResId = R.string.last_name_empty)
    EditText etLastName;
    @BindView(R.id.et_location)
    @NotEmpty(sequence = 1, messageResId = R.string.location_error)
    EditText etLocation;
    @BindView(R.id.et_mobile)
    @MobilePattern(sequence = 2)
    @NotEmpty(sequence = 1, messageResId = R.string.mobile_empty)
    EditText etMobile;
    /**
     * Resolved through a different R class than most bindings, as is tvLocation below.
     */
    @BindView(com.brasator.employee.aasaanjobsemployee.R.id.bt_proceed)
    Button etProceed;
    @BindView(R.id.iv_edit_alt_mob)
    ImageView ivEditAltMobile;
    @BindView(R.id.iv_edit_email)
    ImageView ivEditEmail;
    @BindView(R.id.iv_edit_location)
    ImageView ivEditLocation;
    @BindView(R.id.iv_edit_mob)
    ImageView ivEditMobile;
    @BindView(R.id.iv_profile)
    ImageView ivProfile;
    @BindView(R.id.ll_dob_spinners)
    LinearLayout llDobSpinners;
    @BindView(R.id.ll_profile)
    LinearLayout llProfile;
    @BindView(R.id.rl_edit_alt_mobile)
    RelativeLayout rlAltMobile;
    @BindView(R.id.rl_edit_email)
    RelativeLayout rlEmail;
    @BindView(R.id.rl_edit_location)
    RelativeLayout rlLocation;
    @BindView(R.id.rl_edit_mobile)
    RelativeLayout rlMobile;
    @BindView(R.id.til_alternate_mobile)
    TextInputLayout tilAltMobile;
    @BindView(R.id.til_dob_day)
    TextInputLayout tilDobDay;
    @BindView(R.id.til_dob_month)
    TextInputLayout tilDobMonth;
    @BindView(R.id.til_dob_year)
    TextInputLayout tilDobYear;
    @BindView(R.id.til_email)
    TextInputLayout tilEmail;
    @BindView(R.id.til_first_name)
    TextInputLayout tilFirstName;
    @BindView(R.id.til_gender)
    TextInputLayout tilGender;
    @BindView(R.id.til_last_name)
    TextInputLayout tilLastName;
    @BindView(R.id.til_location)
    TextInputLayout tilLocation;
    @BindView(R.id.til_mobile)
    TextInputLayout tilMobile;
    @BindView(R.id.tv_alt_mobile)
    TextView tvAltMobile;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_gender_age)
    TextView tvGenderAge;
    @BindView(R.id.tv_header)
    TextView tvHeader;
    @BindView(com.brasator.employee.aasaanjobsemployee.R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_verify)
    TextView tvVerify;
    @BindView(R.id.eltv_date_of_birth)
    TextView eltvDobLabel;
    @BindView(R.id.eltv_gender)
    TextView eltvGenderLabel;
    /**
     * Set from the candidate's user in bindCandidateSourceDO; extractData builds a fresh UserDO
     * and does not read this one.
     */
    UserDO userDO;
    /**
     * Comes from the "candidate" argument in onViewCreated, or is replaced later by bind().
     */
    CandidateSourceDO candidateSourceDO;
    /**
     * validate() runs on each proceed click, and the result arrives in onValidationSucceeded or
     * onValidationFailed.
     */
    @Inject
    Validator validator;
    @Inject
    RxPermissions permissions;
    /**
     * Receives verifyEmail, uploadProfilePic and editCandidate, and answers through emailSent,
     * updatePhoto and bind.
     */
    @Inject
    ProgressivePersonalDetailsPresenter presenter;
    /**
     * The date spinners store selections as Integers; setDaysSpinner and extractData read them
     * through getCurrentSelection.
     */
    @BindView(R.id.sp_dob_day)
    @NotEmpty(sequence = 1, messageResId = R.string.field_required)
    HintSpinner<Integer> spDobDay;
    @BindView(R.id.sp_dob_month)
    @NotEmpty(sequence = 1, messageResId = R.string.field_required)
    HintSpinner<Integer> spDobMonth;
    @BindView(R.id.sp_dob_year)
    @NotEmpty(sequence = 1, messageResId = R.string.field_required)
    HintSpinner<Integer> spDobYear;
    /**
     * The selected label ("Male" or other) is written into the spinner text, which both NotEmpty
     * and extractData read.
     */
    @BindView(R.id.sp_gender)
    @NotEmpty(sequence = 1, messageResId = R.string.gender_empty)
    HintSpinner<String> spGender;

    private final int PLACE_PICKER_REQUEST = 3;
    /**
     * username is the mobile number passed to editCandidate; it is set from the arguments, again
     * in bindCandidateSourceDO, and finally in extractData.
     */
    private String username, altMobile;
    /**
     * Starts empty and is filled from the user's photo or from updatePhoto; extractData sends it
     * only when not empty.
     */
    private String imageUrl = "";
    // hashmap of resId and TextInputLayout objects
    private final HashMap<Integer, TextInputLayout> tilMap = new HashMap<>();
    /*
     * Emits the candidate data once it is bound
     * */
    private final PublishSubject<CandidateSourceDO> resultSubject = PublishSubject.create();

    /**
     * super.onViewCreated runs first, and the Dagger injection must come before the validator,
     * presenter or permissions are touched by the wiring below.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The module receives this fragment, and the built component fills the three @Inject
        // fields.
        DaggerPersonalDetailsComponent.builder()
                .applicationComponent(CandidateApp.component())
                .personalDetailsModule(new PersonalDetailsModule(this))
                .build().inject(this);

        // With no arguments, candidateSourceDO keeps whatever was assigned before onViewCreated,
        // for example by newInstance().
        Bundle args = getArguments();
        if (args != null) {
            candidateSourceDO = Parcels.unwrap(args.getParcelable("candidate"));

            // A null candidate or null user throws here; the exception is printed and username
            // keeps its previous value.
            try { // extract username
                username = candidateSourceDO.getUser().getMobile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        /* initialize HashMap of resId and TextInputLayout
         * so in onValidationFailed() we can get the TIL assuming the View is the et mapped to one of the resId's
         * */
        tilMap.put(R.id.et_first_name, tilFirstName);
        tilMap.put(R.id.et_last_name, tilLastName);
        tilMap.put(R.id.et_email, tilEmail);
        tilMap.put(R.id.et_mobile, tilMobile);
        tilMap.put(R.id.et_alternate_mobile, tilAltMobile);
        tilMap.put(R.id.et_location, tilLocation);
        tilMap.put(R.id.sp_dob_day, tilDobDay);
        tilMap.put(R.id.sp_dob_month, tilDobMonth);
        tilMap.put(R.id.sp_dob_year, tilDobYear);
        tilMap.put(R.id.sp_gender, tilGender);

        /*
         * initialize hint spinner variables
         * */
        spGender.setAdapter(new GenderSpinnerAdapter(getContext(), ProgressiveUtil.getGenderList()));
        // Copying the selection into the spinner text is what makes the field non-empty for the
        // validator.
        spGender.setOnItemSelectedListener((s, i) -> spGender.setText(s));

        // The year spinner reuses the integer day adapter over the year list.
        spDobYear.setAdapter(new DaySpinnerAdapter(getContext(), ProgressiveUtil.getYears()));
        // The day list depends on both year and month, so a year change rebuilds the day spinner.
        spDobYear.setOnItemSelectedListener((y, i) -> {
            spDobYear.setText(y);
            setDaysSpinner();
        });

        spDobMonth.setAdapter(new MonthSpinnerAdapter(getContext(), ProgressiveUtil.getMonths()));
        // Same rebuild on month change; for example, moving from a 31-day month to a 30-day one
        // clamps a selected 31.
        spDobMonth.setOnItemSelectedListener((m, i) -> {
            spDobMonth.setText(m);
            setDaysSpinner();
        });
        // Gives the day spinner an adapter before any year or month is picked, using the defaults
        // in setDaysSpinner.
        setDaysSpinner();

        // Every proceed click starts a validation; doOnNext prints the validator's isValidating
        // state to stderr first.
        Disposable proceedDisposable = RxView.clicks(etProceed)
                .doOnNext(o -> System.err.println(validator.isValidating()))
                .subscribe(aVoid -> validator.validate(), Analytics::handleError);

        Disposable profileDisposable = RxView.clicks(ivProfile)
                .subscribe(this::selectPic, Analytics::handleError);

        // LinkedHashMap keeps insertion order, so error-clearing subscriptions attach in form
        // order; mobile, alternate mobile and email are not included, so typing there does not
        // clear their errors.
        Map<TextView, TextInputLayout> fieldMap = new LinkedHashMap<>();
        fieldMap.put(etFirstName, tilFirstName);
        fieldMap.put(etLastName, tilLastName);
        fieldMap.put((TextView) spDobDay, tilDobDay);
        fieldMap.put((TextView) spDobMonth, tilDobMonth);
        fieldMap.put((TextView) spDobYear, tilDobYear);
        fieldMap.put((TextView) spGender, tilGender);
        fieldMap.put(etLocation, tilLocation);

        // fromIterable emits all entries at subscription, and bindEditTextParentLayout adds a
        // text-change subscription for each entry to disposables.
        Disposable textWatchers = Observable.fromIterable(fieldMap.entrySet())
                .subscribe(this::bindEditTextParentLayout, Analytics::handleError);
        disposables.add(textWatchers);

        // Opens the change-mobile screen with the displayed number, which may carry the "+91 "
        // prefix; switchMap drops a pending result if the icon is tapped again.
        Disposable changeMobileDisposable = RxView.clicks(ivEditMobile)
                .map(o -> {
                            Intent validationActivity = new Intent(getActivity(), ChangeMobileActivity.class);
                            validationActivity.putExtra("mobile", tvMobile.getText().toString());
                            return validationActivity;
                        }
                ).switchMap(i -> RxActivity.startForResult(getActivity(), i))
                .filter(result -> result.resultCode == Activity.RESULT_OK)
                .map(result -> result.data)
                .filter(data -> data.getBooleanExtra(ChangeMobileActivity.MOBILE_CHANGED, false))
                .map(data -> data.getStringExtra(ChangeMobileActivity.NEW_MOBILE))
                .filter(StringUtils::notEmpty)
                .subscribe(mobile -> tvMobile.setText(mobile), this::handleException);

        // launchForResultOk (inherited) turns the intent into the result data Intent, from which
        // "candidateEmail" is read; a non-empty new email is shown as unverified.
        Disposable changeEmailDisposable = RxView.clicks(ivEditEmail)
                .map(o -> {
                    Intent changeEmailActivity = new Intent(getActivity(), ChangeEmailActivity.class);
                    changeEmailActivity.putExtra("email", tvEmail.getText().toString());
                    return changeEmailActivity;
                }).compose(launchForResultOk())
                .map(data -> data.getStringExtra("candidateEmail"))
                .filter(StringUtils::notEmpty)
                .subscribe(this::handleEmailChange, this::handleException);

        // Swaps the alternate-mobile summary row for its input, so extractData then sees
        // tilAltMobile visible and reads etAltMobile.
        Disposable changeAltMobileDisposable = RxView.clicks(ivEditAltMobile)
                .doOnNext(aVoid -> hide(rlAltMobile))
                .subscribe(aVoid -> show(tilAltMobile), this::handleException);


        // Same swap for location: the summary row is hidden and the input shown, after which
        // extractData may send placeId.
        Disposable changeLocationDisposable = RxView.clicks(ivEditLocation)
                .doOnNext(aVoid -> hide(rlLocation))
                .subscribe(aVoid -> show(tilLocation), this::handleException);


        // Sends the displayed email to the presenter; emailSent later disables the verify link.
        Disposable emailVerify = RxView.clicks(tvVerify)
                .map(aVoid -> tvEmail.getText().toString())
                .subscribe(presenter::verifyEmail, this::handleException);

        // The filter skips clicks while the fragment has no activity, because the picker intent
        // and result launch need one; the result goes to the inherited saveLocation.
        Disposable etLocationDisposable = RxView.clicks(etLocation)
                .filter(aVoid -> getActivity() != null)
                .map(aVoid -> PAGE_SOURCE)
                .map(this::getLocationPickerIntent)
                .compose(launchForResultOk())
                .subscribe(this::saveLocation, Analytics::handleError);

        // Runs after all streams are wired, so the views it shows or hides already have their
        // handlers; it may also start GPS.
        bindCandidateSourceDO(candidateSourceDO);

        // Collected in the inherited disposables composite together with the text watchers added
        // above.
        disposables.addAll(proceedDisposable, profileDisposable,
                changeMobileDisposable,
                changeEmailDisposable,
                changeAltMobileDisposable,
                changeLocationDisposable, emailVerify, etLocationDisposable);
    }

    /**
     * Unselected month and year fall back to 1 and 2018; a selected day larger than the new list
     * size is clamped, so day 31 with a 30-entry list becomes 30 before the adapter is replaced.
     */
    private void setDaysSpinner() {
        Integer year = spDobYear.getCurrentSelection();
        Integer month = spDobMonth.getCurrentSelection();

        List<Integer> daysOfMonth = ProgressiveUtil.getDaysOfMonth(month == null ? 1 : month, year == null ? 2018 : year);
        Integer currSelection = spDobDay.getCurrentSelection();
        if (currSelection != null && currSelection > daysOfMonth.size()) {
            Integer last = daysOfMonth.size();
            spDobDay.setText(last);
        }
        spDobDay.setAdapter(new DaySpinnerAdapter(getContext(), daysOfMonth));
        // The listener is attached again each time because a new adapter is set on every call.
        spDobDay.setOnItemSelectedListener((i, s) -> spDobDay.setText(i));
    }

    /**
     * Populate views
     */
    void bindCandidateSourceDO(CandidateSourceDO csdo) {
        if (csdo != null) {
            this.userDO = csdo.getUser();

            // Empty defaults make missing user data fall into the "show input" branches below.
            String firstName = "", lastName = "", dob = "", gender = "", location = "", email = "", mobile = "", alternateMobile = "";

            boolean emailVerified = false;

            /*
             * parse user data
             * */
            if (userDO != null) {
                firstName = userDO.getFirstName() != null ? userDO.getFirstName() : "";
                lastName = userDO.getLastName() != null ? userDO.getLastName() : "";
                dob = userDO.getDateOfBirth() != null ? userDO.getDateOfBirth() : "";

                if (dob.contains("-")) {
                    try {
                        String[] split = dob.split("-");
                        String year = split[0];
                        String month = split[1];
                        String day = split[2];
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                gender = userDO.getGender() != null ? userDO.getGender() : "";
                // An empty gender stays empty, "M" becomes "Male", and any other value, such as
                // "F" or "X", becomes "Female".
                gender = gender.isEmpty() ? "" : gender.equals("M") ? "Male" : "Female";

                // Any null along the address chain throws; the exception is caught and location
                // becomes empty.
                try {
                    location = csdo.getAddress().getPlace().getShortFormattedAddress();
                } catch (Exception e) {
                    e.printStackTrace();
                    location = "";
                }

                String userPlaceId;
                try {
                    userPlaceId = csdo.getAddress().getPlace().getPlaceId();
                } catch (Exception e) {
                    e.printStackTrace();
                    userPlaceId = "";
                }
                // Called even with empty values; the final GPS check reads the inherited placeId
                // and shortAddress.
                saveLocation(userPlaceId, location);

                email = userDO.getEmail() != null ? userDO.getEmail() : "";
                mobile = userDO.getMobile() != null ? userDO.getMobile() : "";
                // Overwrites the username taken from the arguments, and becomes "" when the user
                // has no mobile.
                username = mobile;

                // A null emailVerified counts as unverified.
                emailVerified = userDO.getEmailVerified() != null ? userDO.getEmailVerified() : false;

                imageUrl = userDO.getPhoto() != null ? userDO.getPhoto() : "";

                // The alternate mobile comes from the candidate object, not from the user.
                alternateMobile = csdo.getAlternateMobile() != null ? csdo.getAlternateMobile() : "";
            }

            /*
             * handle name
             * */
            boolean nameFilled;
            if (StringUtils.notEmpty(firstName)) {
                nameFilled = true;
                hide(tilFirstName);
            } else {
                nameFilled = false;
                show(tilFirstName);
            }

            boolean lastNameFilled;
            if (StringUtils.notEmpty(lastName)) {
                lastNameFilled = true;
                hide(tilLastName);
            } else {
                lastNameFilled = false;
                show(tilLastName);
            }

            // The combined bold name appears only when both parts are present; with only a first
            // name, that input stays hidden and tvName is hidden too.
            if (nameFilled && lastNameFilled) {
                show(tvName);
                String name = String.format("<b>%s %s</b>", firstName, lastName);
                tvName.setText(StringUtils.fromHtml(name));
            } else {
                hide(tvName);
            }


            boolean dobFilled;

            /*
             * handle dob
             * */
            if (StringUtils.notEmpty(dob)) {
                //hide dob text input
                dobFilled = true;

                // A known date of birth hides its label and all three spinner layouts, so
                // extractData skips the date unless llDobSpinners is visible.
                hide(eltvDobLabel);

                //the day picker, month picker, year picker:
                hide(tilDobDay);
                hide(tilDobMonth);
                hide(tilDobYear);
            } else {
                dobFilled = false;
                /*
                 * show dob text input in case it was not already showing
                 * */
                show(eltvDobLabel);

                //the day picker, month picker, year picker:
                show(tilDobDay);
                show(tilDobMonth);
                show(tilDobYear);

            }


            boolean genderFilled;
            /*
             * handle gender
             * */
            if (StringUtils.notEmpty(gender)) {
                genderFilled = true;
                hide(tilGender);
                hide(eltvGenderLabel);
            } else {
                genderFilled = false;
                /*
                 * show gender text input in case it was not already showing
                 * */
                show(tilGender);
                show(eltvGenderLabel);

            }

            /*
             * handle dob and gender, to populate tvGenderAge
             * */
            String dobAndGender = "";
            // The age goes first and ends with ", " for the gender; for example, a birth year 30
            // years back plus "Male" gives "(30 yrs, Male)", and the age alone gives "(30 yrs, )".
            if (dobFilled) {
                dobAndGender += getAgeFromDob(dob);
            }

            if (genderFilled) {
                dobAndGender += gender;
            }

            if (StringUtils.notEmpty(dobAndGender)) {
                show(tvGenderAge);
                tvGenderAge.setText(String.format("(%s)", dobAndGender));
            } else {
                hide(tvGenderAge);
            }

            /*
             * handle tv profile visibility
             * */
            if (!genderFilled && !dobFilled && !nameFilled && !lastNameFilled) {
                hide(llProfile);
            } else {
                show(llProfile);
            }

            /*
             * handle location
             * */
            if (StringUtils.notEmpty(location)) {
                hide(tilLocation);
                show(rlLocation);
                tvLocation.setText(location);
            } else {
                show(tilLocation);
                hide(rlLocation);
            }

            /*
             * handle mobile
             * */
            if (StringUtils.notEmpty(mobile)) {
                hide(tilMobile);
                show(rlMobile);
                // The "+91 " display prefix is stripped again in extractData when the number
                // becomes username.
                tvMobile.setText(String.format("+91 %s", mobile));
            } else {
                show(tilMobile);
                hide(rlMobile);
            }
            /*
             * handle alternate mobile
             * */
            if (StringUtils.notEmpty(alternateMobile)) {
                hide(tilAltMobile);
                show(rlAltMobile);
                tvAltMobile.setText(String.format("+91 %s", alternateMobile));
            } else {
                show(tilAltMobile);
                hide(rlAltMobile);
            }

            /*
             * handle email
             * */
            if (StringUtils.notEmpty(email)) {
                hide(tilEmail);
                show(rlEmail);
                tvEmail.setText(email);

                /*
                 * handle email verification
                 * */
                if (emailVerified) {
                    tvEmail.setTextColor(getResources().getColor(R.color.black));
                    hide(tvVerify);
                    show(ivEditEmail);
                } else {
                    tvEmail.setTextColor(getResources().getColor(R.color.red));
                    hide(ivEditEmail);
                    show(tvVerify);
                }

            } else {
                show(tilEmail);
                hide(rlEmail);
            }

        /*
         * handle profile pic
         * */
            if (StringUtils.notEmpty(imageUrl)) {
                setProfilePic(imageUrl);
            }
        }
        /*
         * trigger GPS only when neither a place id nor a short address is known yet
         * */
        if (StringUtils.isEmpty(placeId) && StringUtils.isEmpty(shortAddress)) {
            // Also reached when csdo is null, since this check sits outside the csdo block.
            initializeLocationReceiversAndTriggerGps();
        }

    }

    /**
     * Uses only the year before the first '-', so a birthday later this year still counts the full
     * year; a non-numeric first segment throws NumberFormatException to the caller.
     */
    private String getAgeFromDob(String dob) {
        return Math.abs(Calendar.getInstance().get(Calendar.YEAR) - Integer.valueOf(dob.split("-")[0])) + " yrs, ";
    }


    /**
     * Exceptions thrown by the Picasso load call are reported to Analytics instead of crashing the
     * bind.
     */
    void setProfilePic(String url) {
        try {
            Picasso.with(getContext()).load(url).into(ivProfile);
        } catch (Exception e) {
            Analytics.handleError(e);
        }
    }

    /**
     * textChanges emits the current text on subscribe and then on each edit, and every emission
     * clears the paired layout's error through hideError.
     */
    public void bindEditTextParentLayout(Map.Entry<TextView, TextInputLayout> entry) {
        Disposable changeDisposable = RxTextView.textChanges(entry.getKey())
                .map(cs -> entry.getValue())
                .subscribe(this::hideError, Analytics::handleError);
        disposables.add(changeDisposable);
    }

    /**
     * A changed email counts as unverified until the presenter confirms otherwise, so it is shown
     * red with the verify link.
     */
    private void handleEmailChange(String newEmail) {
        hide(ivEditEmail);
        show(tvVerify);
        tvEmail.setText(newEmail);
        tvEmail.setTextColor(getResources().getColor(R.color.red));
    }

    /**
     * Every permission answer is logged to analytics, and only a grant goes on to the image
     * picker.
     */
    private void selectPic(Object o) {
        permissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .doOnNext(aBoolean -> sendRequest(aBoolean, "Open Gallery"))
                .filter(aBoolean -> aBoolean)
                .subscribe(this::openImagePicker, this::handleException);
    }

    /**
     * Builds the "Request Permission" event with the action type, this page and the granted flag.
     */
    private void sendRequest(Boolean aBoolean, String openGallery) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("Type", openGallery);
        properties.put("Page", PAGE_SOURCE);
        properties.put("Status", aBoolean);

        Analytics.event("Request Permission", properties);
    }

    /**
     * The dialog is a shared INSTANCE; take(1) handles one source choice per opening, and each
     * opening adds a new subscription to disposables.
     */
    private void openImagePicker(Boolean aBoolean) {
        log("\nBool: " + aBoolean);
        ImageSelectorDialogueFragment imageSelectorDialogueFragment = ImageSelectorDialogueFragment.INSTANCE;
        showDialog(imageSelectorDialogueFragment);

        Disposable imageSelector = imageSelectorDialogueFragment.getSelectionSubject()
                .take(1)
                .switchMap(source ->
                        RxImagePicker.with(getContext()).requestImage(source))
                .map(this::getFileFromURI)
                .filter(FileUtil::isValidFileSize)
                .subscribe(this::uploadFile, this::handleException);
        disposables.add(imageSelector);
    }

    /**
     * Build an upload file object from the picked image Uri.
     *
     * @param uri The Uri of the picked image.
     */
    public FileObject getFileFromURI(Uri uri) {
        String imagePath = FileUtils.getPath(getActivity(), uri);
        if (StringUtils.isEmpty(imagePath)) {
            showErrorSWR();
            return new FileObject(new File("temp.txt"), "text/plain");
        }
        File file = new File(imagePath);

        if (!FileUtil.isValidFileSize(file)) {
            showError("File is too large. Maximum size allowed is 5MB");
        }
        return new FileObject(file);
    }


    /**
     * Logs the file path and hands the file to the presenter, whose success arrives through
     * updatePhoto.
     */
    private void uploadFile(FileObject file) {
        if (file == null) {
            return;
        }
        Log.e(this.toString(), file.getFile().toString());
        presenter.uploadProfilePic(file);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_personal_details;
    }

    /**
     * extractData runs before the call because it updates username, which is then read as the
     * first argument.
     */
    @Override
    public void onValidationSucceeded() {
        CandidateSourceDO csdo = extractData();
        presenter.editCandidate(username, csdo);
    }

    /**
     * Builds new transfer objects holding only fields whose inputs are visible and filled; values
     * shown as summaries are left out, except the mobile, which sets username.
     */
    private CandidateSourceDO extractData() {
        CandidateSourceDO csdo = new CandidateSourceDO();
        UserDO udo = new UserDO();

        if (visible(tilFirstName) && StringUtils.notEmpty(etFirstName)) {
            udo.setFirstName(etFirstName.getText().toString());
        }

        if (visible(tilLastName) && StringUtils.notEmpty(etLastName))
            udo.setLastName(etLastName.getText().toString());

        // The date is formatted without zero padding, so year Y, month 5 and day 7 become "Y-5-7";
        // the Calendar built here is not read afterwards.
        if (visible(llDobSpinners) && StringUtils.notEmpty(spDobDay) && StringUtils.notEmpty(spDobMonth) && StringUtils.notEmpty(spDobYear)) {

            Calendar calendar = Calendar.getInstance();
            calendar.set(spDobYear.getCurrentSelection(), spDobMonth.getCurrentSelection(), spDobDay.getCurrentSelection());

            String dob = String.format(Locale.US, "%d-%d-%d", spDobYear.getCurrentSelection(), spDobMonth.getCurrentSelection(), spDobDay.getCurrentSelection());
            if (StringUtils.notEmpty(dob))
                udo.setDateOfBirth(dob);
        }

        // "Male" maps to "M", and any other selected label maps to "F".
        if (visible(tilGender) && StringUtils.notEmpty(spGender))
            udo.setGender("Male".equals(spGender.getText().toString()) ? "M" : "F");

        // An address is sent only with a non-empty placeId from the location flow; the typed text
        // alone is not sent.
        if (visible(tilLocation) && StringUtils.notEmpty(etLocation) && StringUtils.notEmpty(placeId)) {
            AddressDO ado = new AddressDO();
            ado.setPlaceId(placeId);
            csdo.setAddress(ado);
        }

        // A typed number wins when its input is visible; otherwise the summary text is used with
        // "+91 " removed, so "+91 12345" becomes "12345".
        if (visible(tilMobile) && StringUtils.notEmpty(etMobile.getText().toString())) {
            username = etMobile.getText().toString();
        } else if (StringUtils.notEmpty(tvMobile.getText().toString())) {
            username = tvMobile.getText().toString().replace("+91 ", "");
        }

        /*
         * similar to mobile
         * */
        if (visible(tilAltMobile) && StringUtils.notEmpty(etAltMobile.getText().toString())) {
            altMobile = etAltMobile.getText().toString();
        } else if (StringUtils.notEmpty(tvAltMobile.getText().toString())) {
            altMobile = tvAltMobile.getText().toString().replace("+91 ", "");
        }

        // The alternate mobile is sent only when its input is visible, even if altMobile was
        // filled from the summary row.
        if (visible(tilAltMobile) && StringUtils.notEmpty(altMobile)) {
            csdo.setAlternateMobile(altMobile);
        }

        csdo.setUserData(udo);

        // The photo URL from binding or from a completed upload is carried into the edit request.
        if (StringUtils.notEmpty(imageUrl)) {
            csdo.getUserData().setPhotoUrl(imageUrl);
        }

        return csdo;
    }

    /**
     * Only errors on EditText views in tilMap get layout errors, using the message of the first
     * failed rule; each view requests focus in turn, so the last error keeps it.
     */
    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        FragmentActivity activity = getActivity();
        TextInputLayout layout = null;
        for (ValidationError error : errors) {
            View view = error.getView();
            if (view instanceof EditText) {
                int id = view.getId();
                if (tilMap.containsKey(id)) {
                    layout = tilMap.get(id);
                }
                if (layout == null) continue;

                layout.setErrorEnabled(true);
                layout.setError(error.getFailedRules().get(0).getMessage(activity));
                view.requestFocus();
            }
        }
    }

    /**
     * Shows the presenter's message and disables verify so the same email is not sent again.
     */
    @Override
    public void emailSent(String message) {
        showError(message);
        tvVerify.setEnabled(false);
    }

    /**
     * The photo URL is base plus path; it is kept in imageUrl so extractData includes it.
     */
    @Override
    public void updatePhoto(PhotoDO resource) {
        imageUrl = resource.getBaseUrl() + resource.getPath();
        setProfilePic(imageUrl);
    }

    /*
     * Candidate Progressive Profiling Interface Methods
     * */

    @Override
    public void bind(CandidateSourceDO candidateSourceDO) {
        this.candidateSourceDO = candidateSourceDO;
        resultSubject.onNext(candidateSourceDO);
    }

    /**
     * Callers must subscribe before bind() runs to receive the emission.
     */
    public PublishSubject<CandidateSourceDO> getResultSubject() {
        return resultSubject;
    }


    /*
     * Location Interface Methods
     * */
    @Override
    public void showPlace() {
        locateMeEvent(PAGE_SOURCE);
        etLocation.setText(shortAddress);
    }


    /*
     * BaseLocation Interface Methods
     * */
    @Override
    public void showLocation() {
        etLocation.setText(shortAddress);
    }

    /**
     * The bundle has no "candidate" entry; prefilled data needs the Bundle overload.
     */
    public static PersonalDetailsFragment newInstance() {
        PersonalDetailsFragment fragment = new PersonalDetailsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        /*
         * bundle for candidate source DO parcel
         * */
        fragment.candidateSourceDO = Parcels.unwrap(args.getParcelable("candidate"));
        return fragment;
    }

    /**
     * args are expected to hold a Parceler-wrapped CandidateSourceDO under "candidate", which
     * onViewCreated unwraps.
     */
    public static PersonalDetailsFragment newInstance(Bundle args) {
        PersonalDetailsFragment fragment = new PersonalDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
