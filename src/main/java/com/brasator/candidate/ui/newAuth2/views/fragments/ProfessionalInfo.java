/*
 * Collects a job seeker's professional details (job role, work status, experience, current salary,
 * location, gender, resume and WhatsApp choice) and sends them through the shared AuthViewModel.
 * On view creation it fills the form from the view model's candidate and wires the click flows for
 * the experience dialog, the job-role screen, the location picker and the resume picker, whose
 * results come back through onActivityResult or callbacks. Salary text is range-checked on each
 * change against the chosen monthly or annual format, and the continue button is enabled or
 * disabled to match. Pressing continue runs the Saripaar validator; success builds the reused
 * candidateToUpdate request and uploads it, with or without the resume file.
 */
package com.brasator.candidate.ui.newAuth2.views.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.GenderSpinnerAdapter;
import com.brasator.candidate.base.views.adapters.SimpleDropdownAdapter;
import com.brasator.candidate.base.views.widgets.HintSpinner;
import com.brasator.candidate.data.FileUtil;
import com.brasator.candidate.data.network.FileObject;
import com.brasator.candidate.ui.authentication.di.modules.FileSizeAdapter;
import com.brasator.candidate.ui.authentication.models.AddressDO;
import com.brasator.candidate.ui.authentication.models.CandidateFunctionalAreaDO;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.SalaryInfoDO;
import com.brasator.candidate.ui.authentication.models.UserDO;
import com.brasator.candidate.ui.authentication.validators.FileObjectProviderContainer;
import com.brasator.candidate.ui.authentication.validators.FresherStateProviderContainer;
import com.brasator.candidate.ui.authentication.validators.adapters.CurrentSalaryStringAdapter;
import com.brasator.candidate.ui.authentication.validators.adapters.ExpAdapter;
import com.brasator.candidate.ui.authentication.validators.validator.CurrentSalaryPattern;
import com.brasator.candidate.ui.authentication.validators.validator.Experience;
import com.brasator.candidate.ui.authentication.validators.validator.File;
import com.brasator.candidate.ui.authentication.validators.validator.FileSize;
import com.brasator.candidate.ui.authentication.views.ResumeEditText;
import com.brasator.candidate.ui.authentication.views.activities.JobRoleActivity;
import com.brasator.candidate.ui.authentication.views.fragments.BaseLocationFragment;
import com.brasator.candidate.ui.authentication.views.fragments.ExperienceDialogFragment;
import com.brasator.candidate.ui.newAuth2.viewmodel.AuthViewModel;
import com.brasator.candidate.ui.profile.views.onNumberSelectedListener;
import com.brasator.candidate.utils.ProgressiveUtil;
import com.brasator.candidate.utils.StringUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.adapter.TextViewStringAdapter;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import timber.log.Timber;

/**
 * Saripaar reads the validation annotations on the bound fields below, and this fragment receives
 * the results through ValidationListener.
 */
public class ProfessionalInfo extends BaseLocationFragment implements Validator.ValidationListener {

  public static final String TAG = "Professional Info";

  @BindView(R.id.bt_continue) Button btContinue;
  @BindView(R.id.et_job_role) @NotEmpty(messageResId = R.string.job_role_empty_error) EditText etJobRole;
  @BindView(R.id.et_current_salary) @CurrentSalaryPattern(sequence = 1) EditText etCurrentSalary;
  @BindView(R.id.et_experience) @Experience(sequence = 2) @NotEmpty(messageResId = R.string.experience_empty_error, sequence = 1) EditText etExperience;
  @BindView(R.id.et_resume) @File(sequence = 1) @FileSize(sequence = 2) ResumeEditText etResume;
  @BindView(R.id.et_location) @NotEmpty(messageResId = R.string.location_error) EditText etLocation;
  @BindView(R.id.sp_gender) @NotEmpty(messageResId = R.string.gender_empty, sequence = 1) HintSpinner<String> spGender;

  @BindView(R.id.rb_fresher) RadioButton rbFresher;
  @BindView(R.id.rb_experienced) RadioButton rbExperienced;

  @BindView(R.id.rb_whatsapp_yes) RadioButton rbWhatsAppYes;
  @BindView(R.id.rb_whatsapp_no) RadioButton rbWhatsAppNo;

  @BindView(R.id.sp_format_current_salary) Spinner spCurrentFormat;

  @BindViews({R.id.til_job_role, R.id.til_current_salary, R.id.til_experience, R.id.til_resume})
  List<TextInputLayout> textInputLayouts;

  @BindView(R.id.rg_experience_level) RadioGroup rgExpLevel;
  @BindView(R.id.ll_experienced) LinearLayout llExperienced;
  @BindView(R.id.rg_whatsapp_sub) RadioGroup rgWhatsApp;

  @BindViews({R.id.tv_work_status, R.id.tv_resume_label, R.id.tv_resume_msg}) List<TextView> textViews;
  @BindView(R.id.v_loading) View vLoading;

  @BindView(R.id.tv_resume_mail_text) TextView tvResumeMail;
  @BindView(com.brasator.employee.aasaanjobsemployee.R.id.parent_view) View parentView;

  @BindView(R.id.til_whatsapp_subscribe)
  TextInputLayout tilWhatsAppSubscribe;

  /**
   * Distinct request codes let onActivityResult tell the returning screen apart.
   */
  private static final int EXPERIENCE_REQUEST = 5002;
  private static final int JOB_ROLE_REQUEST = 5001;
  private static final int LOCATION_PICKER_REQUEST = 1854;
  private static final int RESUME_PICKER_REQUEST = 5003;

  // Validator
  private Validator validator;

  // Temporary objects
  private final CandidateSourceDO candidateToUpdate = new CandidateSourceDO();
  /**
   * Filled once from the view model in bind() and kept afterwards.
   */
  private CandidateSourceDO candidate = null;
  private FileObject fileObject;
  private AuthViewModel viewModel;

  /**
   * Set from the job-role screen or the candidate's first functional area; stays 0 when neither
   * has supplied one.
   */
  private long jobRoleId;
  /**
   * Total experience in months, as bindExperience shows by splitting it into years and months.
   */
  private int experience;

  /**
   * Allowed current-salary ranges, inclusive at both ends: 50000 to 5000000 per year, 5000 to
   * 100000 per month.
   */
  private static final int ANNUAL_SALARY_LOWER = 50000;
  private static final int ANNUAL_SALARY_HIGHER = 5000000;
  private static final int MONTHLY_SALARY_LOWER = 5000;
  private static final int MONTHLY_SALARY_HIGHER = 100000;
  private static final String MONTHLY = "Monthly";
  private static final String ANNUALLY = "Annually";

  /**
   * Salary format code used by salaryIsValid and saved with the salary: 0 means annual and 1 means
   * monthly.
   */
  private int CURRENT_FORMAT = 1;

  // Analytics
  private static final String PAGE_SOURCE = "Professional Info Page";
  private static final String CANDIDATE = "candidateToUpdate";
  /**
   * Set when the resume picker reports a mailed resume; it lets a lone resume validation error be
   * ignored on submit.
   */
  private boolean isResumeUploadedByMail = false;

  /**
   * Static, so these colours are shared by every instance; onCreate sets them before any button
   * state changes.
   */
  public static int primaryColor;
  public static int disabledColor;

  /**
   * The same view also triggers onSalaryChange, which hides the layout error. Empty text enables
   * the button and returns early, since the field is optional.
   */
  @OnTextChanged(R.id.et_current_salary)
  public void onCurrentSalaryChanged(CharSequence s) {
    if (StringUtils.isEmpty(s)) {
      enableButton();
      return;
    }

    String amount = s.toString();
    // The digits left by extractIntStr are parsed; if parsing fails (for example a value too long
    // for an int), MAX_VALUE stands in, and it fails every upper bound.
    String tempAmount = StringUtils.extractIntStr(amount);

    int salary;
    try {
      salary = Integer.parseInt(tempAmount);
    } catch (NumberFormatException ex) {
      salary = Integer.MAX_VALUE;
    }

    // validate
  ValidationReason validation = salaryIsValid(salary, CURRENT_FORMAT);

    // enable continue button
    if (validation.status) {
      hideError(R.id.til_current_salary);
      enableButton();
    } else {
      showSalaryWarning(validation.message);
      disableButton();
    }

  }

  /**
   * Checks one format's bounds in order, lower first. Annual 6000000 gives "Salary must be below
   * 5000000"; any format other than 0 or 1 fails with "Salary must be  a valid amount.". Status is
   * true only when the value is in range.
   */
  public ValidationReason salaryIsValid(int salary, int format) {

    switch (format) {
      case 0: // Annual
        if (salary < ANNUAL_SALARY_LOWER) {
          return new ValidationReason("above " + ANNUAL_SALARY_LOWER);
        } else if (salary > ANNUAL_SALARY_HIGHER) {
          return new ValidationReason("below " + ANNUAL_SALARY_HIGHER);
        }
        break;
      case 1: // Monthly
        if (salary < MONTHLY_SALARY_LOWER) {
          return new ValidationReason("above " + MONTHLY_SALARY_LOWER);
        } else if (salary > MONTHLY_SALARY_HIGHER) {
          return new ValidationReason("below " + MONTHLY_SALARY_HIGHER);
        }
        break;
      default:
        return new ValidationReason( " a valid amount.", false);
    }

    return new ValidationReason("", true);
  }

  /**
   * Carries the outcome of a salary check. The one-argument constructor always marks a failure;
   * every constructor with a message prefixes "Salary must be ".
   */
  public class ValidationReason {
      /**
       * Leaves message null and status false.
       */
      public ValidationReason() {
      }

      public String message;
      public boolean status;

    public ValidationReason(String message) {
      this.message = "Salary must be " + message;
      this.status = false;
    }

    public ValidationReason(String message, boolean status) {
      this.message = "Salary must be " + message;
      this.status = status;
    }
  }

    @Override
    protected void hideError(@IdRes int redId) {
        // Looks the layout up in this fragment's root view, so nothing happens once the view is
        // gone.
        View view = getView();
        if (view == null) return;

        TextInputLayout layout = view.findViewById(redId);
        if (layout != null) {
            try {
                layout.setError(null);
                layout.setErrorEnabled(false);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

  /**
   * Uses the colour from onCreate, so it must not run before onCreate.
   */
  public void enableButton() {
    btContinue.setBackgroundColor(primaryColor);
    btContinue.setEnabled(true);
  }

    public void showSalaryWarning(String message) {
        etCurrentSalary.setError(message);
    }

  public void disableButton() {
    btContinue.setBackgroundColor(disabledColor);
    btContinue.setEnabled(false);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Every result is logged, including cancelled ones.
    Log.e(TAG, "Activity Result: " + resultCode);

    // Cancelled or failed results leave the form as it was.
    if (resultCode != Activity.RESULT_OK) {
      Log.e(TAG, "Result is unsuccessful");
      return;
    }

    switch (requestCode) {
      case LOCATION_PICKER_REQUEST:
      // Both LOCATION_PICKER_REQUEST and REQUEST_LOCATION are handled by saveLocation.
      case REQUEST_LOCATION:
        Timber.w("Saved? " + saveLocation(data));
        break;
      case JOB_ROLE_REQUEST:
        showSelectedJobRole(data);
        break;
      case RESUME_PICKER_REQUEST:
        saveResume(data);
        break;
      default:
        Log.e("Error", "Returned data is missing.");
        break;
    }
  }

  private void showSelectedJobRole(Intent data) {
    // A missing id becomes -1, which is then sent as the job role on submit.
    jobRoleId = data.getLongExtra(JobRoleActivity.JOB_ROLE_ID, -1L);
    String jobRole = data.getStringExtra(JobRoleActivity.JOB_ROLE);
    etJobRole.setText(jobRole);
  }

  /**
   * Three outcomes: a file path stores the file and clears the mailed flag; a mailed resume shows
   * the mail note and sets the flag; anything else shows a generic error.
   */
  private void saveResume(Intent data) {
    String filepath = data.getStringExtra("resume_file_uri");
    if (StringUtils.notEmpty(filepath)) {
      fileObject = FileUtil.getFileObject(filepath);
      isResumeUploadedByMail = false;
      String metaObject = ProgressiveUtil.getFileNameFromPath(filepath);
      etResume.setText(metaObject);
    } else if (isResumeUploadByMail(data)) {
      show(tvResumeMail);
      isResumeUploadedByMail = true;
    } else {
      showErrorSWR();
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The validator must exist before continue can be pressed, so it is built here rather than
    // when the view is made.
    initValidator();
    primaryColor = ContextCompat.getColor(getActivity(), R.color.colorPrimary);
    disabledColor = ContextCompat.getColor(getActivity(), R.color.login_color_disabled);
  }

  private void initValidator() {
    // Passing the fragment lets Saripaar find the annotated view fields on it.
    validator = new Validator(this);
    validator.setValidationListener(this);
    // Registers the custom annotations with adapters that turn the view into the value the rule
    // checks; without this, Saripaar cannot handle File, FileSize, Experience or
    // CurrentSalaryPattern.
    Validator.registerAnnotation(File.class,
        TextView.class,
        new TextViewStringAdapter());
    Validator.registerAnnotation(FileSize.class,
        EditText.class,
        new FileSizeAdapter());
    Validator.registerAnnotation(Experience.class,
        EditText.class,
        new ExpAdapter());
    Validator.registerAnnotation(CurrentSalaryPattern.class,
        EditText.class,
        new CurrentSalaryStringAdapter());
  }

  @OnClick(R.id.et_resume)
  public void onResumeClick() {
    // Both storage permissions are requested; the analytics event is sent whether they are granted
    // or not, and stream errors go to Analytics.handleError.
    getPermissions()
        .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        .subscribe(status -> {
          sendRequest(status);
          if (status)
            openFileSelector(intent -> saveResume(intent));
          else showError("Please allow us to read your resume so we can upload it.");
        }, Analytics::handleError);
  }

  private void sendRequest(Boolean status) {
    HashMap<String, Object> payload = new HashMap<>();
    payload.put("Type", "Read Storage");
    payload.put("Page", PAGE_SOURCE);
    payload.put("Status", status);
    Analytics.event("Request Permission", payload);
  }

  @OnTextChanged(R.id.et_experience)
  public void onExperienceClick() {
    hideError(R.id.til_experience);
  }

  @SuppressLint("CheckResult")
  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Scoped to the activity, so this fragment shares the same view model and cached candidate
    // with other fragments of that activity.
    if (getActivity() != null) viewModel = ViewModelProviders.of(getActivity()).get(AuthViewModel.class);
    cacheValue("register Details", false);

    // switchMap drops the dialog of an earlier click when the field is clicked again, so only the
    // latest dialog's value is kept; each value is stored in months and shown as text.
    Disposable experienceDis =
        RxView.clicks(etExperience)
            .switchMap(v -> RxJavaInterop.toV2Observable(ExperienceDialogFragment.newInstance(experience).showIgnoringCancelEvents(getFragmentManager())))
            .subscribe(newExp -> {
              experience = newExp;
              bindExperience();
            }, Analytics::handleError);
    disposables.add(experienceDis);

    bindLocationActionFlow();
    bindClickAction(etJobRole, click -> selectJobRole());
    // Clearing the resume field drops the file, so submit then takes the path without a file.
    etResume.getClearObservable().subscribe(click -> fileObject = null, Analytics::handleError);
    setUpSpinner();
    bind();
    // These suppliers read the radio button and the file at call time, so code that asks for them
    // later sees the current values rather than a copy.
    FresherStateProviderContainer.set(() -> rbFresher.isChecked());
    FileObjectProviderContainer.set(() -> fileObject);
    initializeLocationReceiversAndTriggerGps();
    Analytics.pageLoad(PAGE_SOURCE);
  }

  private void bindExperience() {
    // Example: 14 months becomes "1 year 2 months"; 0 becomes "0 years 0 months".
    int yrs = experience / 12;
    int months = experience % 12;

    String yr = yrs == 1 ? yrs + " year" : yrs + " years";
    String month = months == 1 ? months + " month" : months + " months";
    etExperience.setText(String.format("%s %s", yr, month));
  }

  public void bindLocationActionFlow() {
    bindClickActionTriggerFlow(etLocation, getLocationPickerIntent(PAGE_SOURCE), this::saveLocation);
  }

  private void selectJobRole() {
    startActivityForResult(intent(JobRoleActivity.class), JOB_ROLE_REQUEST);
  }

  void setUpSpinner() {
    // set spinner
    String[] values = getResources().getStringArray(R.array.salary_formats);
    // The same row layout is used for the closed spinner and its drop-down list.
    SimpleDropdownAdapter adapter = new SimpleDropdownAdapter(getActivity(), R.layout.spinner_row, values);
    adapter.setDropDownViewResource(R.layout.spinner_row);
    spCurrentFormat.setAdapter(adapter);

    // select listener
    spCurrentFormat.setOnItemSelectedListener(new onNumberSelectedListener() {
      @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The format code comes from the label text rather than the position; a label matching
        // neither name leaves the previous code in place.
        String format = (String) spCurrentFormat.getSelectedItem();

        if (format.equalsIgnoreCase(ANNUALLY)) {
          // change current salary format to annual
          CURRENT_FORMAT = 0;

        } else if (format.equalsIgnoreCase(MONTHLY)) {
          // change current salary format to monthly
          CURRENT_FORMAT = 1;
        }

        String salary = etCurrentSalary.getText().toString();
        // An empty salary needs no check, since the field is optional.
        if (StringUtils.isEmpty(salary)) return;

        String tempAmount = StringUtils.extractIntStr(salary);

        int s;
        try {
          s = Integer.parseInt(tempAmount);
        } catch (NumberFormatException ex) {
          s = Integer.MAX_VALUE;
        }

        // validate
        ValidationReason validation = salaryIsValid(s, CURRENT_FORMAT);

        // enable continue button
        if (validation.status) {
          // Clears the error on the text field itself, while onCurrentSalaryChanged clears it on
          // the surrounding layout.
          etCurrentSalary.setError(null);
          enableButton();
        } else {
          showSalaryWarning(validation.message);
          disableButton();
        }
      }
    });

    spGender.setAdapter(new GenderSpinnerAdapter(getContext(), ProgressiveUtil.getGenderList()));
    // Shows the picked value as the spinner's text, which the NotEmpty rule on the spinner checks.
    spGender.setOnItemSelectedListener((value, state) -> spGender.setText(value));
  }

  private void bind() {
    // The candidate is read from the view model only the first time, so later calls reuse it.
    if (candidate == null) {
      candidate = viewModel.candidate();
    }

    if (candidate == null) {
      Log.e("AuthProf", "Candidate is null... return");
      return;
    }

    // set experience
    Double exp = candidate.getTotalExperience();
    // No experience or zero experience marks the candidate as a fresher and hides the experienced
    // section.
    if ((exp == null) || (exp == 0d)) {
      rbFresher.setChecked(true);
      llExperienced.setVisibility(View.GONE);
    } else {
      llExperienced.setVisibility(View.VISIBLE);
      rbExperienced.setChecked(true);
      // intValue drops any fractional part, and the result is treated as months by bindExperience.
      experience = exp.intValue();
      bindExperience();
    }

    // set salary
    Long currentSalary = null;
    // Defaults to 0, the annual code, when the saved salary info gives no format.
    Integer salaryFormat = 0;
    SalaryInfoDO salaryInfoDO = candidate.getSalaryInfoDO();
    if (salaryInfoDO != null) {
      currentSalary = salaryInfoDO.getCurrentSalary();
      if (salaryInfoDO.getCurrentSalaryFormat() != null) {
        salaryFormat = salaryInfoDO.getCurrentSalaryFormat();
      }
    }

    if (currentSalary != null) {
      try {
        // The saved format number is used as the spinner position, so the order of salary_formats
        // must match the format codes for the label and CURRENT_FORMAT to agree.
        spCurrentFormat.setSelection(salaryFormat);
        CURRENT_FORMAT = salaryFormat;

        String amount = "" + currentSalary;
        // Setting this text also fires the salary change handlers, which check it against the
        // restored format.
        amount = StringUtils.insertComma(amount);
        etCurrentSalary.setText(amount);
      } catch (Exception ex) {
        Analytics.handleError(ex);
      }
    }

    List<CandidateFunctionalAreaDO> skills = candidate.getFunctionalAreas();
    if (skills != null && skills.size() > 0) {
      // Only the first functional area is shown and kept as the job role.
      CandidateFunctionalAreaDO areaDO = skills.get(0);
      jobRoleId = areaDO.getId();
      etJobRole.setText(areaDO.getName());
    }

    if (hasGenderData()) {
      // "M", in any case, becomes Male; any other non-empty value becomes Female.
      String gender = candidate.getUser().getGender().equalsIgnoreCase("M") ? "Male" : "Female";
      spGender.setText(gender);
    }
  }

  private boolean hasGenderData() {
    return (candidate != null)
        && (candidate.getUser() != null)
        && (StringUtils.notEmpty(candidate.getUser().getGender()));
  }

  @OnClick(R.id.bt_continue)
  public void onRegisterClick() {
    // Results arrive through onValidationSucceeded or onValidationFailed.
    validator.validate();
  }

  @OnClick({R.id.rb_whatsapp_yes, R.id.rb_whatsapp_no})
  public void onWhatsAppSelection() {
    hideError(tilWhatsAppSubscribe);

    // The subtitle is shown only while No is selected.
    if (rbWhatsAppYes.isChecked()) hide(R.id.tv_whatsapp_subtitle);
    else if (rbWhatsAppNo.isChecked()) show(R.id.tv_whatsapp_subtitle);
  }

  @OnClick({R.id.rb_experienced, R.id.rb_fresher})
  public void onCheckChanged() {
    if (rbFresher.isChecked()) {
      // Clearing the salary also fires onCurrentSalaryChanged with empty text, which re-enables
      // the continue button.
      etCurrentSalary.setText("");
      etExperience.setText("");
      llExperienced.setVisibility(View.GONE);
    } else {
      llExperienced.setVisibility(View.VISIBLE);
    }
  }

  @OnTextChanged(R.id.et_job_role) public void onJobRoleChange() {
    hideError(R.id.til_job_role);
  }

  @Override public void onValidationSucceeded() {
    // The WhatsApp choice is not a Saripaar rule, so it is checked here before anything is built.
    if (whatsAppNotSelected()) {
      setWhatsAppEmptyError();
      return;
    }

    for (TextInputLayout layout : textInputLayouts) {
      hideError(layout);
    }

    // set job role
    List<Integer> keySkillList = new ArrayList<>();
    // The long id is narrowed to int for the request; -1 is sent when no role was picked.
    keySkillList.add((int) jobRoleId);
    // set job role id
    candidateToUpdate.setFunctionalAreasList(keySkillList);

    // check and set experience
  if (rgExpLevel.getCheckedRadioButtonId() == R.id.rb_experienced) {
      candidateToUpdate.setExperienced(true);
      // Experience is sent in months, and only for experienced candidates.
      candidateToUpdate.setTotalExperienceUser(experience);
    } else {
      candidateToUpdate.setExperienced(false);
    }

    AddressDO addressDO = new AddressDO();
    // placeId and the address text are also cached in the view model for later use.
    addressDO.setPlaceId(placeId);
    String address = etLocation.getText().toString();
    addressDO.setAddressText(address);
    candidateToUpdate.setAddress(addressDO);
    viewModel.cache("candidatePlaceId", placeId);
    viewModel.cache("candidatePlaceName", address);

    String currentSalaryStr = etCurrentSalary.getText().toString();
    long currentSalary;
    SalaryInfoDO salaryInfoDO;

    // Salary info is set only when text is present. The request object is a reused field, so a
    // value from an earlier submit is cleared when no text is present.
    if (StringUtils.notEmpty(currentSalaryStr)) {
      // extractInt reads the number from the comma-formatted text, for example "25,000" gives
      // 25000, which is stored with the current format code.
      currentSalary = StringUtils.extractInt(currentSalaryStr);
      salaryInfoDO = new SalaryInfoDO();

      salaryInfoDO.setCurrentSalary(currentSalary);
      salaryInfoDO.setCurrentSalaryFormat(CURRENT_FORMAT);

      candidateToUpdate.setSalaryInfoDO(salaryInfoDO);
    } else {
      candidateToUpdate.setSalaryInfoDO(null);
    }

    // update gender
    UserDO user = new UserDO();
    // Gender is sent as "M" for Male and "F" for any other non-empty choice; with empty text it is
    // not set.
    if (StringUtils.notEmpty(spGender.getText()))
      user.setGender("Male".equalsIgnoreCase(spGender.getText().toString()) ? "M" : "F");

    if (rgWhatsApp.getCheckedRadioButtonId() == R.id.rb_whatsapp_yes) {
      user.setWhatsAppSubscribed(true);
    } else {
      user.setWhatsAppSubscribed(false);
    }

    candidateToUpdate.setUser(user);

    // Mobile and email are blanked when user data is present, so this request carries neither.
    if (candidateToUpdate.getUserData() != null) {
      candidateToUpdate.getUserData().setMobile(null);
      candidateToUpdate.getUserData().setEmail(null);
    }

    submitFormEvent();
    // The file overload is used only when a resume file was picked; a mailed resume sends the data
    // alone.
    if (fileObject == null) {
      viewModel.updateProfessionalInfo(candidateToUpdate);
    } else {
      viewModel.updateProfessionalInfo(fileObject, candidateToUpdate);
    }
  }

  @OnTextChanged(R.id.et_current_salary)
  public void onSalaryChange() {
    hideError(R.id.til_current_salary);
  }

  @OnTextChanged(R.id.et_resume)
  public void onResumeChange() {
    hideError(R.id.til_resume);
  }

  @OnTextChanged(R.id.sp_gender)
  public void onGenderClick() {
    hideError(R.id.til_gender);
  }

  @Override public void showPlace() {
    locateMeEvent(PAGE_SOURCE);
    etLocation.setText(shortAddress);
  }

  @Override public void showLocation() {
    // With no short address a generic error is shown and the field is left unchanged.
    if (StringUtils.notEmpty(shortAddress))
      etLocation.setText(shortAddress);
    else
      showErrorSWR();
  }

  @Override protected int getLayoutResource() {
    return R.layout.fragment_professional_fragment;
  }

  public boolean whatsAppNotSelected(){
    // RadioGroup returns -1 when neither button is checked; the layout check keeps
    // setWhatsAppEmptyError from running without its view.
    return tilWhatsAppSubscribe != null && rgWhatsApp.getCheckedRadioButtonId() == -1;
  }

  public void setWhatsAppEmptyError(){
    tilWhatsAppSubscribe.setError("This field is required");
    tilWhatsAppSubscribe.setErrorEnabled(true);
  }

  public void submitFormEvent() {
    // Keeps insertion order, so Type comes before Page; when no WhatsApp button is checked, the
    // event has no Type.
    LinkedHashMap<String, Object> payLoad = new LinkedHashMap<>();
    if (rgWhatsApp.getCheckedRadioButtonId() == R.id.rb_whatsapp_yes) {
      payLoad.put("Type", "WhatsApp Subscribed");
    } else if (rgWhatsApp.getCheckedRadioButtonId() == R.id.rb_whatsapp_no) {
      payLoad.put("Type", "WhatsApp Unsubscribed");
    }
    payLoad.put("Page", PAGE_SOURCE);
    Analytics.event("Clicks", payLoad);
  }

  public boolean onlyResumeErrorRemainsForMailedResume(List<ValidationError> errors){
    // True only for exactly one error, on the resume field, with the resume sent by mail. If
    // reading the error's view fails, id stays 0 and the result is false.
    boolean checkLength = StringUtils.notEmpty(errors) && errors.size() == 1;
    if(!checkLength)return false;
    int id = 0;

    try{
      ValidationError validationError = errors.get(0);
      id = validationError.getView().getId();
    }catch (Exception e){
      e.printStackTrace();
    }

    return id == R.id.et_resume && isResumeUploadedByMail;
  }

  @Override
  public void onValidationFailed(List<ValidationError> errors) {
    // A missing WhatsApp choice takes precedence, and then the mailed-resume shortcut is not
    // tried, so every error is shown.
    if(whatsAppNotSelected()) setWhatsAppEmptyError();
    else if(onlyResumeErrorRemainsForMailedResume(errors)){
      // The mailed resume stands in for the file, so the form is submitted as if validation had
      // passed.
      onValidationSucceeded();
      return;
    }
    if (StringUtils.notEmpty(errors)) {
      for (ValidationError error : errors) {
        try {
          View view = error.getView();
          // Only the first failed rule's message is shown for each view.
          String message = error.getFailedRules()
              .get(0)
              .getMessage(getActivity());

          if (view instanceof EditText) {
            int id = -1;
            // Maps each field to its surrounding layout; an unlisted field leaves -1, and the
            // gender case applies only if the spinner is an EditText.
            switch (view.getId()) {
              case R.id.et_experience:
                id = R.id.til_experience;
                break;
              case R.id.et_job_role:
                id = R.id.til_job_role;
                break;
              case R.id.et_current_salary:
                id = R.id.til_current_salary;
                break;
              case R.id.et_location:
                id = R.id.til_location;
                break;
              case R.id.sp_gender:
                id = R.id.til_gender;
                break;
              case R.id.et_resume:
                id = R.id.til_resume;
                break;
            }

            // Errors are not shown once the fragment's view has been destroyed.
            if(getView() != null)
              showTilError(id, message);

          } else {
            // Errors on views that are not EditText, such as the gender spinner if it is not one,
            // are shown in a Snackbar instead.
            Snackbar.make(parentView, message, Snackbar.LENGTH_LONG).show();
          }
        } catch (Exception e) {
          Analytics.handleError(e);
        }
      }
    }
  }
}
