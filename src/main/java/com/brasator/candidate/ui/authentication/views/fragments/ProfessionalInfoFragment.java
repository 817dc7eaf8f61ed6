/*
 * Collects a candidate's work status, experience in months, current salary with its format, one
 * job role and an optional resume file, checks them with Saripaar rules on the bound fields, and
 * passes them to the presenter for registration. onCreate reads any prefilled candidate from the
 * arguments and injects dependencies. onViewCreated wires the pickers, fills the form through bind
 * and hands fresher state and the chosen file to the validator provider containers. Continue runs
 * the validator: success builds sourceDO and calls presenter.register, and failure puts errors on
 * the fields. When the presenter calls navigate, true is emitted to subscribers of
 * getNavigateObservable.
 */
package com.brasator.candidate.ui.authentication.views.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.AdapterView;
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
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.base.views.adapters.SimpleDropdownAdapter;
import com.brasator.candidate.base.views.fragments.BasePageFragment;
import com.brasator.candidate.data.network.FileObject;
import com.brasator.candidate.ui.authentication.di.components.DaggerProfessionalInfoComponent;
import com.brasator.candidate.ui.authentication.di.modules.ProfessionalInfoModule;
import com.brasator.candidate.ui.authentication.models.CandidateFunctionalAreaDO;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.SalaryInfoDO;
import com.brasator.candidate.ui.authentication.presenters.ProfessionalInfoPresenter;
import com.brasator.candidate.ui.authentication.presenters.ProfessionalInfoView;
import com.brasator.candidate.ui.authentication.validators.FileObjectProviderContainer;
import com.brasator.candidate.ui.authentication.validators.FresherStateProviderContainer;
import com.brasator.candidate.ui.authentication.validators.validator.CurrentSalaryPattern;
import com.brasator.candidate.ui.authentication.validators.validator.Experience;
import com.brasator.candidate.ui.authentication.validators.validator.File;
import com.brasator.candidate.ui.authentication.validators.validator.FileSize;
import com.brasator.candidate.ui.authentication.validators.validator.SalaryRange;
import com.brasator.candidate.ui.authentication.views.ResumeEditText;
import com.brasator.candidate.ui.authentication.views.activities.JobRoleActivity;
import com.brasator.candidate.ui.profile.views.onNumberSelectedListener;
import com.brasator.candidate.utils.StringUtils;
import com.hendraanggrian.rx.activity.RxActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.tbruyelle.rxpermissions.RxPermissions;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.Observable;
import rx.subjects.PublishSubject;

@Deprecated
public class ProfessionalInfoFragment extends BasePageFragment
    implements Validator.ValidationListener, ProfessionalInfoView {
  private static final String PAGE_SOURCE = "Professional Info Page";
  /**
   * Request object sent on registration: setPrimaryInfo puts user data and address into it, and
   * onValidationSucceeded fills in the professional fields each time validation passes.
   */
  private final CandidateSourceDO sourceDO = new CandidateSourceDO();
  /**
   * A PublishSubject, so a subscriber only gets navigate events emitted after it subscribes.
   */
  private final PublishSubject<Boolean> navigateSubject = PublishSubject.create();
  private final static String MONTHLY = "Monthly";
  private final static String ANNUALLY = "Annually";
  /**
   * Salary format code sent with the salary: the spinner listener sets 0 for Annually and 1 for
   * Monthly. It starts at 1, and bind replaces it with the stored format.
   */
  private int CURRENT_FORMAT = 1;
  /**
   * The sequence values order the rules on each field, so the not-empty check runs before the
   * Experience rule. The salary field likewise checks the pattern before the range.
   */
  @BindView(R.id.et_experience) @NotEmpty(messageResId = R.string.field_required, sequence = 1) @Experience(sequence = 2) EditText etExperience;
  @BindView(R.id.et_current_salary) @CurrentSalaryPattern(sequence = 1) @SalaryRange(sequence = 2) EditText etCurrentSalary;
  @BindView(R.id.et_job_role) @NotEmpty(messageResId = R.string.field_required) EditText etJobRole;
  @BindView(R.id.rb_fresher) RadioButton rbFresher;
  @BindView(R.id.rb_experienced) RadioButton rbExperienced;
  @BindView(R.id.sp_format_current_salary)
  Spinner spCurrentFormat;
  @BindViews({
      R.id.til_job_role, R.id.til_current_salary, R.id.til_experience,
      R.id.til_resume
  })
  List<TextInputLayout> textInputLayouts;
  @BindViews({R.id.tv_work_status, R.id.tv_resume_label, R.id.tv_resume_msg}) List<TextView> textViews;
  @BindView(R.id.rg_experience_level) RadioGroup rgExpLevel;
  @BindView(R.id.ll_experienced) LinearLayout llExperienced;
  @BindView(com.brasator.employee.aasaanjobsemployee.R.id.parent_view) View parentView;
  @BindView(R.id.et_resume) @File(sequence = 1) @FileSize(sequence = 2) ResumeEditText etResume;
  @Inject RxPermissions permissions;
  @Inject ProfessionalInfoPresenter presenter;
  @Inject Validator validator;
  @BindView(R.id.v_loading) View vLoading;
  /**
   * Resume chosen in saveResume. It is null until a file is picked and is set back to null when
   * the resume field's clear action fires. It is passed unchanged to presenter.register.
   */
  public FileObject fileObject;
  /**
   * Prefilled candidate from the "candidate" argument. It stays null when there are no arguments
   * or unwrapping fails, and bind then leaves the form empty.
   */
  private CandidateSourceDO source = null;
  private long jobRoleId;
  /**
   * Total experience in months, set by the experience dialog or taken from the prefilled
   * candidate.
   */
  private int experience;

  /**
   * Asks for both storage permissions and gets one combined result. The result is logged either
   * way, and the file picker opens only when both are granted.
   */
  @OnClick(R.id.et_resume) public void onResumeClick() {
    permissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        .subscribe(isGranted -> {
          sendRequest(isGranted);

          if (isGranted == true) {
            // The picker's result intent goes to saveResume.
            openFileSelector(intent -> saveResume(intent));
          }
        }, Analytics::handleError);
  }

  /**
   * The event's Type is always "Read Storage"; Status records the combined grant result.
   */
  private void sendRequest(Boolean isGranted) {
    HashMap<String, Object> properties = new HashMap<>();
    properties.put("Type", "Read Storage");
    properties.put("Page", PAGE_SOURCE);
    properties.put("Status", isGranted);
    Analytics.event("Request Permission", properties);
  }

  /**
   * A missing "result_file_path" extra becomes "", which gives a File with an empty path and an
   * empty label. Only the name after the last slash is shown: for "/sdcard/docs/cv.pdf"
   * lastIndexOf is 12, so "cv.pdf" is shown. A path with no slash gives -1 + 1 = 0, so the whole
   * path is shown.
   */
  private void saveResume(Intent intent) {
    String path = intent.getStringExtra("result_file_path");

    if (path == null) path = "";

    java.io.File file = new java.io.File(path);
    fileObject = new FileObject(file);
    etResume.setText(path.substring(path.lastIndexOf("/") + 1));
  }

  @OnClick(R.id.bt_continue) public void onRegisterClick() {
    // The outcome arrives through onValidationSucceeded or onValidationFailed.
    validator.validate();
  }

  /**
   * Both radio buttons call this method. Choosing fresher clears the salary and experience text,
   * but the experience month count is kept. That count is only sent when experienced is checked.
   */
  @OnClick({ R.id.rb_experienced, R.id.rb_fresher }) public void onCheckChanged() {
    if (rbFresher.isChecked()) {
      etCurrentSalary.setText("");
      etExperience.setText("");
      llExperienced.setVisibility(View.GONE);
    } else {
      llExperienced.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Each text-change handler clears the error on its own TextInputLayout as soon as the field is
   * edited.
   */
  @OnTextChanged(R.id.et_job_role) public void onJobRoleChange() {
    hideError(R.id.til_job_role);
  }

  @OnTextChanged(R.id.et_current_salary) public void onSalaryChange() {
    hideError(R.id.til_current_salary);
  }

  @OnTextChanged(R.id.et_resume) public void onResumeChange() {
    hideError(R.id.til_resume);
  }

  @OnTextChanged(R.id.et_experience) public void onExperienceCLick() {
    hideError(R.id.til_experience);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstance) {
    super.onViewCreated(view, savedInstance);

    // Each tap opens the experience dialog with the current months. switchMap drops the stream of
    // an earlier dialog if the field is tapped again. RxJavaInterop turns the dialog's RxJava 1
    // observable into RxJava 2 for the RxBinding chain.
    RxView.clicks(etExperience)
        .switchMap(aVoid -> RxJavaInterop.toV2Observable(ExperienceDialogFragment.newInstance(experience).showIgnoringCancelEvents(getFragmentManager())))
        .subscribe(months -> {
          experience = months;
          bindExperience();
        }, Analytics::handleError);

    // Each tap starts JobRoleActivity for a result. switchMap keeps only the latest launch.
    RxView.clicks(etJobRole)
        .map(aVoid -> new Intent(getActivity(), JobRoleActivity.class))
        .switchMap(intent -> RxActivity.startForResult(getActivity(), intent))
        .subscribe(activityResult -> {
          // A cancelled pick leaves the previous role and id unchanged. A result without the
          // JOB_ROLE_ID extra stores -1.
          if (activityResult.resultCode == Activity.RESULT_OK) {
            Intent resultData = activityResult.data;
            this.jobRoleId = resultData.getLongExtra(JobRoleActivity.JOB_ROLE_ID, -1L);
            String jobRole = resultData.getStringExtra(JobRoleActivity.JOB_ROLE);
            etJobRole.setText(jobRole);
          }
        }, Analytics::handleError);

    // Clearing the resume field drops the chosen file, so register gets null.
    etResume.getClearObservable().subscribe(aVoid1 -> fileObject = null, Analytics::handleError);

    // The spinner adapter must be set before bind, because bind selects a spinner position.
    setUpSpinner();
    bind();
    // Expose the current form state to the custom validators
    FresherStateProviderContainer.set(() -> rbFresher.isChecked());
    FileObjectProviderContainer.set(() -> fileObject);
  }

  /**
   * Splits the month count into years and months, using the singular only for exactly 1: 14 gives
   * "1 year 2 months" and 24 gives "2 years 0 months".
   */
  private void bindExperience() {
    int experiencedMonth = this.experience;
    int year = experiencedMonth / 12;
    int month = experiencedMonth % 12;
    String years = (year == 1 ? year + " year" : year + " years");
    String months = (month == 1 ? month + " month" : month + " months");
    String text = String.format("%s %s", years, months);
    etExperience.setText(text);
  }

  void setUpSpinner() {
    String[] spinnerArray = getResources().getStringArray(R.array.salary_formats);
    SimpleDropdownAdapter spinnerArrayAdapter =
        new SimpleDropdownAdapter(getActivity(), R.layout.spinner_row, spinnerArray);
    spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_row);
    spCurrentFormat.setAdapter(spinnerArrayAdapter);

    // Any label other than Annually or Monthly, compared without regard to case, leaves
    // CURRENT_FORMAT unchanged.
    spCurrentFormat.setOnItemSelectedListener(new onNumberSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String selectedItem = (String) spCurrentFormat.getSelectedItem();
        if (selectedItem.equalsIgnoreCase(ANNUALLY)) {
          CURRENT_FORMAT = 0;
        } else if (selectedItem.equalsIgnoreCase(MONTHLY)) {
          CURRENT_FORMAT = 1;
        }
      }
    });
  }

  private void bind() {
    if (source == null) return;

    Double experience = source.getTotalExperience();

    // Null or zero experience counts as fresher. intValue truncates the stored Double, so 18.7
    // becomes 18 months.
    if (experience != null && experience != 0) {
      llExperienced.setVisibility(View.VISIBLE);
      this.rbExperienced.setChecked(true);
      this.experience = experience.intValue();
      bindExperience();
    } else {
      this.rbFresher.setChecked(true);
      llExperienced.setVisibility(View.GONE);
    }

    Long currentSalary = null;
    // The format defaults to 0 when the salary info or its format is absent. It is also used
    // directly as the spinner position, so format codes and array positions must match.
    Integer currentSalaryFormat = 0;
    SalaryInfoDO salaryInfoDO = source.getSalaryInfoDO();

    if (salaryInfoDO != null) {
      currentSalary = salaryInfoDO.getCurrentSalary();

      if (salaryInfoDO.getCurrentSalaryFormat() != null) {
        currentSalaryFormat = salaryInfoDO.getCurrentSalaryFormat();
      }
    }

    if (currentSalary != null) {
      // If selecting the position or formatting throws, the error is printed and the salary text
      // may stay empty. The job role below is still bound.
      try {
        spCurrentFormat.setSelection(currentSalaryFormat);
        CURRENT_FORMAT = currentSalaryFormat;
        String text = StringUtils.insertComma(currentSalary + "");
        etCurrentSalary.setText(text);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    List<CandidateFunctionalAreaDO> candidateFunctionalAreaDOS =
        source.getFunctionalAreas();

    // Only the first functional area is shown and kept as the job role.
    if (candidateFunctionalAreaDOS != null && candidateFunctionalAreaDOS.size() > 0) {
      CandidateFunctionalAreaDO functionalAreaDO = candidateFunctionalAreaDOS.get(0);
      this.jobRoleId = functionalAreaDO.getId();
      etJobRole.setText(functionalAreaDO.getName());
    }
  }

  @Override
  public void onValidationSucceeded() {
    // Clears errors left on all four layouts by an earlier failed attempt.
    for (TextInputLayout textInputLayout : textInputLayouts) {
      textInputLayout.setError(null);
      textInputLayout.setErrorEnabled(false);
    }

    List<Integer> functionalAreasList = new ArrayList<>();
    // The long id is narrowed to int before sending. It is 0 if no role was ever set, and -1 if
    // the picker returned no id.
    int jobRoleId = (int) this.jobRoleId;
    functionalAreasList.add(jobRoleId);
    sourceDO.setFunctionalAreasList(functionalAreasList);

    // Reads the radio group's checked id rather than rbExperienced, so only this check decides
    // whether experience months are sent.
    if (rgExpLevel.getCheckedRadioButtonId() == R.id.rb_experienced) {
      sourceDO.setExperienced(true);
      sourceDO.setTotalExperienceUser(this.experience);
    } else {
      sourceDO.setExperienced(false);
    }

    String currentSalary = etCurrentSalary.getText().toString();

    // An empty salary, as always after choosing fresher, sends null salary info. Otherwise the
    // digits are extracted and sent with CURRENT_FORMAT.
    if (StringUtils.notEmpty(currentSalary)) {
      long salary = StringUtils.extractInt(currentSalary);
      SalaryInfoDO salaryInfoDO = new SalaryInfoDO();
      salaryInfoDO.setCurrentSalary(salary);
      salaryInfoDO.setCurrentSalaryFormat(CURRENT_FORMAT);
      sourceDO.setSalaryInfoDO(salaryInfoDO);
    } else {
      sourceDO.setSalaryInfoDO(null);
    }

    // Mobile and email are set to null on the user data that setPrimaryInfo put in.
    sourceDO.getUserData().setMobile(null);
    sourceDO.getUserData().setEmail(null);
    presenter.register(fileObject, sourceDO);
  }

  @Override
  public void onValidationFailed(List<ValidationError> errors) {
    for (ValidationError error : errors) {
      View view = error.getView();

      if (view instanceof EditText) {
        int id = -1;

        // Each of these four EditTexts maps to its wrapping TextInputLayout.
        switch (view.getId()) {
          case R.id.et_current_salary:
            id = R.id.til_current_salary;
            break;
          case R.id.et_experience:
            id = R.id.til_experience;
            break;
          case R.id.et_job_role:
            id = R.id.til_job_role;
            break;
          case R.id.et_resume:
            id = R.id.til_resume;
            break;
        }

        TextInputLayout textInputLayout = findView(id);
        textInputLayout.setErrorEnabled(true);
        // Only the first failed rule's message is shown for each field.
        String errorMsg = error.getFailedRules().get(0).getMessage(getActivity());
        textInputLayout.setError(errorMsg);
      } else {
        // Errors on views that are not EditTexts, such as the radio group, go to a snackbar.
        String errorMsg = error.getFailedRules().get(0).getMessage(getActivity());
        showSnackBar(parentView, errorMsg);
      }
    }
  }

  /**
   * Puts the user data and address from csdo into sourceDO; the other fields come from this form.
   */
  public void setPrimaryInfo(CandidateSourceDO csdo) {
    sourceDO.setUserData(csdo.getUserData());
    sourceDO.setAddress(csdo.getAddress());
  }

  @Override public void showLoading() {
    // Closes the keyboard before the loading state covers the form.
    closeKeyboard();
    super.showLoading();
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Any failure, such as missing arguments, is ignored and source stays null.
    try {
      Bundle bundle = getArguments();
      source = (CandidateSourceDO) Parcels.unwrap(bundle.getParcelable("candidate"));
    } catch (Exception e) {

    }

    // Injection happens here, before onViewCreated uses permissions, and before the validator and
    // presenter are used. The module gets this fragment as its view.
    DaggerProfessionalInfoComponent.builder().applicationComponent(CandidateApp.component()).professionalInfoModule(new ProfessionalInfoModule(this)).rxModule(new RxModule()).build().inject(this);
  }

  @Override public void showError(@StringRes int errorMsgRid) {
    showSnackBar(parentView, errorMsgRid);
  }

  @Override protected int getLayoutResource() {
    return R.layout.fragment_professional_fragment;
  }

  @Override public void navigate() {
    // Called by the presenter. It emits true for the host to move on.
    navigateSubject.onNext(true);
  }

  public Observable<Boolean> getNavigateObservable() {
    return navigateSubject;
  }

  /**
   * The bundle may carry a Parceler-wrapped "candidate" used to prefill the form.
   */
  public static ProfessionalInfoFragment newInstance(Bundle bundle) {
    ProfessionalInfoFragment professionalInfoFragment =
        new ProfessionalInfoFragment();
    professionalInfoFragment.setArguments(bundle);
    return professionalInfoFragment;
  }
}
