/*
 * Shows and edits a candidate's personal details (name, gender, date of birth, location, profile
 * photo and résumé) and hands the edited values to an injected presenter. onViewCreated injects
 * dependencies, fills the year and month spinners, builds the day spinner from them, sets up
 * gender and the location picker, then binds whatever CandidateSourceDO was given to setData
 * beforehand. On submit the validator runs; if it passes, a locally chosen résumé file goes to the
 * presenter first, and resumeUploaded later shows it and calls submit(), otherwise submit() builds
 * and sends a fresh CandidateSourceDO at once. Photo choice runs through a permission request, a
 * source dialog and an image picker, and photoUploaded stores the path later submits send.
 */
package com.brasator.candidate.ui.profile.views.fragments;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.DaySpinnerViewHolder;
import com.brasator.candidate.base.views.MonthSpinnerViewHolder;
import com.brasator.candidate.base.views.RxValidator;
import com.brasator.candidate.base.views.SpinnerAdapter;
import com.brasator.candidate.base.views.SpinnerViewHolder;
import com.brasator.candidate.base.views.widgets.HintSpinner;
import com.brasator.candidate.data.FileUtil;
import com.brasator.candidate.data.network.FileObject;
import com.brasator.candidate.data.network.convertors.FileUtils;
import com.brasator.candidate.ui.authentication.models.AddressDO;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.PhotoDO;
import com.brasator.candidate.ui.authentication.models.PlaceDO;
import com.brasator.candidate.ui.authentication.models.ResumeDO;
import com.brasator.candidate.ui.authentication.models.UserDO;
import com.brasator.candidate.ui.authentication.validators.validator.File;
import com.brasator.candidate.ui.authentication.validators.validator.NamePattern;
import com.brasator.candidate.ui.authentication.views.fragments.BaseLocationFragment;
import com.brasator.candidate.ui.profile.contract.EditPersonalContract;
import com.brasator.candidate.ui.profile.di.components.DaggerEditPersonalComponent;
import com.brasator.candidate.ui.profile.di.modules.EditPersonalModule;
import com.brasator.candidate.ui.profile.views.adapters.GenderArrayAdapter;
import com.brasator.candidate.ui.profile.views.viewholders.DobSpinnerViewHolder;
import com.brasator.candidate.utils.ProgressiveUtil;
import com.brasator.candidate.utils.StringUtils;
import com.mlsdev.rximagepicker.RxImagePicker;
import com.mlsdev.rximagepicker.Sources;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.squareup.picasso.Picasso;
import com.tbruyelle.rxpermissions.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class EditPersonalFragment extends BaseLocationFragment implements EditPersonalContract.View {

    private static final String PAGE_SOURCE = "Edit Professional Info Page";
    public static final String TAG = "Edit Personal Details";

    /**
     * Inclusive bounds of the year spinner: 1950 through 2004 gives 55 entries.
     */
    public static final int MIN_YEAR = 1950;
    public static final int MAX_YEAR = 2004;

    @BindView(R.id.iv_profile)
    ImageView ivprofile;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    /**
     * The empty check carries sequence 1 and the name-pattern rule sequence 2; the same pair
     * guards the last name below.
     */
    @BindView(R.id.til_first_name)
    @NamePattern(sequence = 2)
    @NotEmpty(messageResId = R.string.field_required, sequence = 1)
    TextInputLayout tilFirstName;
    @BindView(R.id.til_last_name)
    @NamePattern(sequence = 2)
    @NotEmpty(messageResId = R.string.field_required, sequence = 1)
    TextInputLayout tilLastName;
    @BindView(R.id.et_location)
    EditText etLocation;
    @BindView(R.id.tv_resume_label)
    TextView tvResumeLabel;
    @BindView(R.id.et_resume_empty)
    EditText etResumeEmpty;

    @BindView(R.id.iv_edit_resume)
    ImageView ivEditResume;

    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    /**
     * The File rule on this label is the one validation error that bindSubmitclick tolerates when
     * the résumé was sent by mail.
     */
    @BindView(R.id.tv_resume_path)
    @File(sequence = 1)
    TextView tvResumePath;

    @BindView(R.id.bt_submit)
    Button btSubmit;

    @BindView(R.id.sp_gender)
    Spinner spGender;

    @BindView(R.id.rl_resume_edit)
    RelativeLayout rlResumeEdit;

    @BindView(R.id.sp_dob_month)
    HintSpinner<Integer> spDobMonth;
    @BindView(R.id.sp_dob_year)
    HintSpinner<Integer> spDobYear;

    @BindView(R.id.sp_dob_day)
    HintSpinner<Integer> spDobDay;

    @BindView(R.id.et_first_name)
    EditText etFirstName;
    @BindView(R.id.et_last_name)
    EditText etLastName;

    /**
     * Relative photo path set by photoUploaded and sent as the photo URL on submit.
     */
    public String profilePicPath;
    /**
     * Server path set by resumeUploaded and cleared by onResumeRemoved; bindResume only shows a
     * file name and does not set it.
     */
    public String resumePath;
    /**
     * Local file picked in saveResume; while non-null, a valid submit uploads it through the
     * presenter before submit() runs.
     */
    public FileObject resumeObject;

    @BindView(R.id.tv_resume_mail_text)
    TextView tvResumeMail;

    @Inject
    RxPermissions permissions;

    @Inject
    EditPersonalContract.UserActionListener presenter;

    @Inject
    RxValidator rxValidator;

    /**
     * Set through setData before the view is created; bindData reads it in onViewCreated and binds
     * nothing when it is null.
     */
    CandidateSourceDO data;

    /**
     * Set in saveResume when the picker reports a mail upload, so validation can pass with only
     * the résumé-file error.
     */
    private boolean resumeUploadedByMail = false;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_edit_personal;
    }

    public void setData(CandidateSourceDO candidateSourceDO) {
        this.data = candidateSourceDO;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection has to come first, because presenter, permissions and rxValidator are used by
        // everything wired below.
        DaggerEditPersonalComponent.builder()
                .applicationComponent(CandidateApp.component())
                .editPersonalModule(new EditPersonalModule(this))
                .build()
                .inject(this);

        List<Integer> years = new ArrayList<>();

        for (int i = MIN_YEAR; i <= MAX_YEAR; i++) {
            years.add(i);
        }

        spDobYear.setAdapter(new SpinnerAdapter<Integer>(getContext(), years) {
            @Override
            protected SpinnerViewHolder<Integer> initViewHolder(View v) {
                return new DobSpinnerViewHolder(getContext(), v);
            }
        });

        // Picking a year or a month rebuilds the day list, so the number of days always follows
        // the chosen month and year.
        spDobYear.setOnItemSelectedListener((item, position) -> {
            spDobYear.setText(item);
            setDaysSpinner();
        });

        List<Integer> months = new ArrayList<>();

        for (int i = 1; i <= 12; i++) {
            months.add(i);
        }

        spDobMonth.setAdapter(new SpinnerAdapter<Integer>(getContext(), months) {
            @Override
            protected SpinnerViewHolder<Integer> initViewHolder(View v) {
                return new MonthSpinnerViewHolder(getContext(), v);
            }
        });

        spDobMonth.setOnItemSelectedListener((item, position) -> {
            spDobMonth.setText(item);
            setDaysSpinner();
        });

        ivDelete.setOnClickListener((v) -> {
            onResumeRemoved();
        });

        // Builds the first day list before anything is chosen; with no year or month it falls back
        // to January 2000, giving 31 days.
        setDaysSpinner();


        // bindGender maps "M" to position 0 and any other value to 1, and submit() reads the item
        // text, so this array's order and wording matter.
        String[] genderArray = getResources().getStringArray(R.array.gender_array);
        spGender = (Spinner) findView(R.id.sp_gender);
        GenderArrayAdapter spinnerArrayAdapter = new GenderArrayAdapter(activity, R.layout.spinner_row, genderArray);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_row);
        spGender.setAdapter(spinnerArrayAdapter);

        // Tapping the location field opens the location picker, and its result is passed to
        // saveLocation.
        bindClickActionTriggerFlow(etLocation, getLocationPickerIntent(PAGE_SOURCE), this::saveLocation);

        // Runs last because bindDOB sets spinner text and rebuilds the day list, which needs the
        // adapters set above.
        bindData(data);
    }

    /**
     * Rebuilds the day spinner for the current year and month, defaulting to year 2000 and January
     * and turning the 1-based month into Calendar's 0-based one. Example: year 2001, month 2
     * becomes Calendar month 1, and getActualMaximum gives 28, so days 1 to 28; year 2000 with
     * month 2 gives 29.
     */
    private void setDaysSpinner() {
        Integer year = spDobYear.getCurrentSelection();
        Integer month = spDobMonth.getCurrentSelection();

        if (year == null) {
            year = 2000;
        }

        if (month == null) {
            month = 0;
        } else {
            month = month - 1;
        }

        Calendar mycal = Calendar.getInstance();
        mycal.set(year, month, 1);

        // Get the number of days in that month
        int daysInMonth = mycal.getActualMaximum(Calendar.DAY_OF_MONTH);

        List<Integer> days = new ArrayList<>();
        for (int i = 1; i <= daysInMonth; i++) {
            days.add(i);
        }

        // A new adapter and listener are set on each call, so the day list is always replaced,
        // never extended.
        spDobDay.setAdapter(new SpinnerAdapter<Integer>(getContext(), days) {
            @Override
            protected SpinnerViewHolder<Integer> initViewHolder(View v) {
                return new DaySpinnerViewHolder(getContext(), v);
            }
        });

        spDobDay.setOnItemSelectedListener((item, position) -> {
            spDobDay.setText(item);
        });
    }

    /**
     * Clearing both the file and the path means a later submit sends no résumé URL and
     * bindSubmitclick uploads nothing.
     */
    private void onResumeRemoved() {
        resumeObject = null;
        resumePath = null;
        rlResumeEdit.setVisibility(View.GONE);
        tvResumeLabel.setVisibility(View.GONE);
        etResumeEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * User-related binders run only when a user is present; address and résumé are bound in every
     * non-null case.
     */
    @Override
    public void bindData(CandidateSourceDO candidateDO) {
        if (candidateDO == null) {
            log("Candidate Object is null... exiting now");
            return;
        }

        UserDO userDO = candidateDO.getUser();

        if (userDO != null) {
            bindDOB(userDO);

            bindUserName(userDO);

            bindGender(userDO);

            bindProfilePhoto(userDO);
        }

        bindAddress(candidateDO);

        bindResume(candidateDO);

        // placeId and shortAddress come from the base class; when bindAddress left either empty, a
        // GPS lookup starts to fill them.
        if (StringUtils.isEmpty(placeId) || StringUtils.isEmpty(shortAddress)) {
            initializeLocationReceiversAndTriggerGps();
        }
    }

    /**
     * Expects "yyyy-MM-dd". Example: "1990-02-15" sets year 1990 and month 1 + 1 = 2, rebuilds the
     * days for February 1990 (28), then sets day 15. The day list is rebuilt before the day is set
     * so it matches the month. Parse and other failures are only printed and leave the spinners as
     * they were.
     */
    public void bindDOB(UserDO userDO) {
        try {
            String dob = userDO.getDateOfBirth();
            if (dob != null) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date date = sdf.parse(dob);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    spDobYear.setText((Integer) calendar.get(Calendar.YEAR));
                    spDobMonth.setText((Integer) (calendar.get(Calendar.MONTH) + 1));
                    setDaysSpinner();
                    spDobDay.setText((Integer) calendar.get(Calendar.DAY_OF_MONTH));
                } catch (ParseException ex) {
                    ex.printStackTrace();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Each name is set on its own, and a failure blanks only that field.
     */
    public void bindUserName(UserDO userDO) {
        try {
            etFirstName.setText(userDO.getFirstName());
        } catch (Exception ex) {
            ex.printStackTrace();
            etFirstName.setText("");
        }
        try {
            etLastName.setText(userDO.getLastName());
        } catch (Exception ex) {
            ex.printStackTrace();
            etLastName.setText("");
        }
    }

    /**
     * Only an exact "M" selects position 0; any other non-null value selects 1, and null leaves
     * the current selection.
     */
    public void bindGender(UserDO userDO) {
        if (userDO.getGender() != null) {
            int gender = userDO.getGender().equals("M") ? 0 : 1;
            spGender.setSelection(gender);
        }
    }

    /**
     * The edit icon is shown even for an empty path; loadImage then returns early and leaves the
     * current image.
     */
    public void bindProfilePhoto(UserDO userDO) {
        try {
            String path = userDO.getPhoto();
            ivEdit.setVisibility(View.VISIBLE);
            loadImage(path);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A place is saved only when it has a non-empty formatted address, which is passed to
     * saveLocation along with the place id.
     */
    public void bindAddress(CandidateSourceDO sourceDO) {
        AddressDO addressDO = sourceDO.getAddress();

        if (addressDO != null) {
            PlaceDO placeDO = addressDO.getPlace();
            if (placeDO != null && StringUtils.notEmpty(placeDO.getFormattedAddress())) {
                saveLocation(placeDO.getPlaceId(), placeDO.getFormattedAddress());
            }
        }
    }

    /**
     * Shows only the file-name part of the stored résumé path and switches to the "résumé present"
     * layout; a blank path switches to the empty layout.
     */
    public void bindResume(CandidateSourceDO candidateSourceDO) {

        String path = candidateSourceDO.getResume();
        if (StringUtils.notEmpty(path)) {
            onResumeAvailable();

            tvResumePath.setText(extractFileName(path));
        } else {
            onResumeRemoved();
        }
    }

    /**
     * Loads through Picasso with a placeholder; empty or null URLs are logged and skipped, and
     * load errors go to Analytics.
     */
    public void loadImage(String picUrl) {
        Log.e(TAG, "Path: " + picUrl);
        if (StringUtils.isEmpty(picUrl)) {
            Log.e(TAG, "Image path is null or empty. How?");
            return;
        }

        try {
            Picasso.with(getContext())
                    .load(picUrl)
                    .placeholder(R.drawable.empty_profille_pic)
                    .into(ivprofile);
        } catch (Exception e) {
            Analytics.handleError(e);
        }
    }

    private void onResumeAvailable() {
        rlResumeEdit.setVisibility(View.VISIBLE);
        tvResumeLabel.setVisibility(View.VISIBLE);
        etResumeEmpty.setVisibility(View.GONE);
    }

    /**
     * Returns the text after the last slash, e.g. "docs/cv/my_cv.pdf" gives "my_cv.pdf"; a null,
     * empty or slash-free string gives "".
     */
    public String extractFileName(String picUrl) {
        if (StringUtils.notEmpty(picUrl)) {
            if (picUrl.contains("/")) {
                return picUrl.substring(picUrl.lastIndexOf("/") + 1);
            }
        }
        return "";
    }

    /**
     * Hands the saved candidate back through returnResult under the key "editedData".
     */
    @Override
    public void closeEditScreen(CandidateSourceDO candidateSourceDO) {
        returnResult(candidateSourceDO, "editedData");
    }

    /**
     * Stores the server path before calling submit() so the profile update carries the new résumé
     * URL.
     */
    @Override
    public void resumeUploaded(ResumeDO resumeDO) {
        onResumeAvailable();

        resumePath = resumeDO.getPath();

        tvResumePath.setText(extractFileName(resumePath));

        submit();
    }

    @Override
    public void photoUploaded(PhotoDO photoDO) {
        profilePicPath = photoDO.getPath();
        photoDO.getBaseUrl();

        String newPicUrl = photoDO.getBaseUrl() + profilePicPath;

        loadImage(newPicUrl);
    }


    /**
     * Builds a new CandidateSourceDO holding only what the form sets; fields left out (gender,
     * birth date, résumé, place, photo) are not set on it.
     */
    void submit() {
        CandidateSourceDO jobDO = new CandidateSourceDO();

        jobDO.setUserData(new UserDO());

        // Any item text other than "Female" or "Male" leaves gender unset.
        switch (spGender.getSelectedItem().toString()) {
            case "Female":
                jobDO.getUserData().setGender("F");
                break;
            case "Male":
                jobDO.getUserData().setGender("M");
                break;
        }

        jobDO.getUserData().setFirstName(etFirstName.getText().toString());
        jobDO.getUserData().setLastName(etLastName.getText().toString());

        // The birth date is sent only when all three spinners report a value.
        if (StringUtils.notEmpty(spDobDay) && StringUtils.notEmpty(spDobMonth) && StringUtils.notEmpty(spDobYear)) {

            try {
                Calendar cal = Calendar.getInstance();
                Integer year = spDobYear.getCurrentSelection();
                Integer month = spDobMonth.getCurrentSelection();
                Integer day = spDobDay.getCurrentSelection();

                cal.set(year, month, day);

                // Numbers are joined without zero padding, e.g. year 1990, month 3, day 7 gives
                // "1990-3-7".
                String formatted = String.format(Locale.US,"%d-%d-%d", year, month, day);

                jobDO.getUserData().setDateOfBirth(formatted);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        if (resumePath != null) {
            jobDO.setResumeUrl(resumePath);
        }

        // The place id goes out only when the base class finds the location data valid.
        if (checkLocationDataValid()) {
            jobDO.setPlaceId(placeId);
        }

        if (profilePicPath != null) {
            jobDO.getUserData().setPhotoUrl(profilePicPath);
        }

        presenter.onSubmitClicked(jobDO);
    }

    @OnClick(R.id.et_resume_empty)
    void onEditResumeETClick() {
        selectResume();
    }

    /**
     * Logs the click, asks for storage read permission and logs the answer; the file selector
     * opens only when it is granted, and its result goes to saveResume.
     */
    private void selectResume() {
        sendResumeUploadClickEvent();

        permissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .map((b) -> {
                    sendRequest(b, "Read Storage");
                    return b;
                })
                .subscribe((individualRequestGranted) -> {
                    if (individualRequestGranted) {
                        openFileSelector(
                                this::saveResume
                        );
                    }
                }, Analytics::handleError);
    }

    public void sendResumeUploadClickEvent() {
        Analytics.event("Clicks", Analytics.getMap(
                "Type", "Upload Resume",
                "Page", "My Profile"
        ));
    }

    private void sendRequest(Boolean bool, String type) {
        Analytics.event("Request Permission", Analytics.getMap(
                "Type", type,
                "Page", PAGE_SOURCE,
                "Status", bool
        ));
    }

    /**
     * Handles three outcomes: a file path keeps a FileObject and shows its name; a mail upload
     * shows the mail notice and sets the flag; anything else clears the résumé and shows an error
     * only when no upload mode extra came back (default -1).
     */
    public void saveResume(Intent data) {
        String filePath = data.getStringExtra("resume_file_uri");

        if (StringUtils.notEmpty(filePath)) {
            resumeObject = FileUtil.getFileObject(filePath);
            String fileName = ProgressiveUtil.getFileNameFromPath(filePath);
            tvResumePath.setText(fileName);
            onResumeAvailable();
        } else if (isResumeUploadByMail(data)) {
            show(tvResumeMail);
            resumeUploadedByMail = true;
        } else {
            onResumeRemoved();
            if (data.getIntExtra("resume_upload_mode", -1) == -1) {
                showErrorSWR();
            }
        }
    }

    @OnClick(R.id.iv_edit_resume)
    void onEditResumeIVClick() {
        selectResume();
    }

    @OnClick(R.id.iv_profile)
    void onProfileClick() {
        selectProfilePic();
    }

    /**
     * Logs the permission answer as "Open Gallery" and opens the picker only when read permission
     * is granted.
     */
    private void selectProfilePic() {
        permissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe((individualRequestGranted) -> {
                    sendRequest(individualRequestGranted, "Open Gallery");
                    if (individualRequestGranted) openImagePicker();
                }, Analytics::handleError);
    }

    /**
     * take(1) keeps only the first source chosen in the dialog. A null path shows an error and
     * yields a placeholder file; an oversized image shows the 5MB message and the size filter then
     * drops it, so the presenter receives only files that pass the size check.
     */
    private void openImagePicker() {
        Disposable disposable = getSelectionOb()
                .take(1)
                .switchMap((sources) -> RxImagePicker.with(getContext()).requestImage(sources))
                .map(uri -> {
                    String path = FileUtils.getPath(getActivity(), uri);

                    if (path == null) {
                        showErrorSWR();
                        return new FileObject(new java.io.File("temp.txt"));
                    }

                    java.io.File img = new java.io.File(path);

                    if (!FileUtil.isValidFileSize(img)) {
                        showError("File is too large. Maximum size allowed is 5MB");
                    }

                    return new FileObject(img);
                })
                .filter((object) -> FileUtil.isValidFileSize(object.getFile()))
                .subscribe(presenter::profilePicSelected, this::handleException);

        // Kept in disposables so the subscription can be disposed along with the fragment's
        // others.
        disposables.add(disposable);
    }

    /**
     * Shows the shared selector dialog and returns its subject, which emits the source the user
     * picks.
     */
    private Observable<Sources> getSelectionOb() {
        ImageSelectorDialogueFragment builder = ImageSelectorDialogueFragment.INSTANCE;
        showDialog(builder);
        return builder.getSelectionSubject();
    }

    /**
     * Editing clears the error that validation set on the matching view, here and in the two name
     * handlers below.
     */
    @OnTextChanged(R.id.tv_resume_path)
    void onResumeChanged() {
        tvResumePath.setError(null);
    }

    @OnTextChanged(R.id.et_first_name)
    void onFirstNameChanged() {
        hideError(R.id.til_first_name);
    }

    @OnTextChanged(R.id.et_last_name)
    void onLastNameChanged() {
        hideError(R.id.til_last_name);
    }

    /**
     * The subscription is made before startValidation is called, and take(1) limits it to this one
     * validation result.
     */
    @OnClick(R.id.bt_submit)
    void bindSubmitclick() {

        Disposable disposable = rxValidator.getValidationObservable()
                .take(1)
                .filter(errors -> {
                    // Passes when there are no errors, or when the only error is on the résumé
                    // label and the résumé was sent by mail.
                    if (onlyErrorResumeUploadedByMail(errors)) return true;

                    if (errors.size() > 0) {
                        showError("Please check the form.");
                    }

                    return errors.size() == 0;
                })
                .subscribe(errors -> {
                    // A locally picked file is uploaded first, so submit() runs later from
                    // resumeUploaded; with no file the form is sent at once.
                    if (resumeObject != null) {
                        presenter.resumeSelected(resumeObject);
                    } else {
                        submit();
                    }
                }, Throwable::printStackTrace);

        disposables.add(disposable);
        rxValidator.startValidation();
    }

    /**
     * True only for exactly one error whose view is the résumé label while the mail flag is set;
     * if reading the view fails, id stays 0 and the result is false.
     */
    private boolean onlyErrorResumeUploadedByMail(List<ValidationError> errors) {
        if (errors.size() == 1) {
            int id = 0;
            try {
                id = errors.get(0).getView().getId();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            if (id == R.id.tv_resume_path && resumeUploadedByMail) {
                return true;
            }
        }
        return false;
    }

    /**
     * Logs the locate-me event, then shows the short address; showLocation below does the same
     * without the event.
     */
    @Override
    public void showPlace() {
        locateMeEvent(PAGE_SOURCE);
        etLocation.setText(shortAddress);
    }

    @Override
    public void showLocation() {
        etLocation.setText(shortAddress);
    }

    public java.io.File getFile() {
        return null;
    }
}
