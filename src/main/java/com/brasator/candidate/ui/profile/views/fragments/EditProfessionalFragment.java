/*
 * Lets a candidate edit professional details: experience in years and months, notice period, and
 * current and expected salary, each with an annual or monthly format. onViewCreated injects
 * dependencies, fills the spinners, attaches listeners and then copies the candidate into the
 * widgets through bindData. Listeners keep the two format codes and the soft salary warning
 * current while the user edits. On submit, a passing RxValidator result builds a fresh
 * CandidateSourceDO for the user action listener, and dataUpdated passes the saved object on
 * through returnResult.
 */
package com.brasator.candidate.ui.profile.views.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.base.views.RxValidator;
import com.brasator.candidate.base.views.adapters.ExpSpinnerAdapter;
import com.brasator.candidate.base.views.adapters.NoticePeriodSpinnerAdapter;
import com.brasator.candidate.base.views.adapters.SimpleDropdownAdapter;
import com.brasator.candidate.base.views.widgets.SalaryEditText;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.ExpectationDO;
import com.brasator.candidate.ui.authentication.models.SalaryInfoDO;
import com.brasator.candidate.ui.authentication.validators.validator.SalaryRange;
import com.brasator.candidate.ui.profile.contract.EditProfessionalContract;
import com.brasator.candidate.ui.profile.di.components.DaggerEditProfessionalComponent;
import com.brasator.candidate.ui.profile.di.modules.EditProfessionalFragmentModule;
import com.brasator.candidate.ui.profile.views.onNumberSelectedListener;
import com.brasator.candidate.utils.ExperienceUtil;
import com.brasator.candidate.utils.StringUtils;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

public class EditProfessionalFragment extends EditProfileFragment implements EditProfessionalContract.View {
    /**
     * These literals are compared case-insensitively with the selected entry of a salary_formats
     * spinner to decide which format it shows.
     */
    private static final String ANNUALLY = "Annually";
    private static final String MONTHLY = "Monthly";

    @Inject
    EditProfessionalContract.UserActionListener userActionListener;

    @Inject
    RxValidator rxValidator;

    @BindView(R.id.bt_submit) Button submit;
    @BindView(R.id.sp_years) Spinner spYears;
    @BindView(R.id.sp_months) Spinner spMonths;
    @BindView(R.id.sp_notice_period) Spinner spNoticePeriod;

    @BindView(R.id.sp_format_current_salary) Spinner spCurrentFormat;
    @BindView(R.id.sp_format_expected_salary) Spinner spExpectedFormat;

    @BindView(R.id.et_current_salary) SalaryEditText etCurrentSalary;
    @BindView(R.id.et_expected_salary) SalaryEditText etExpectedSalary;

    /**
     * The sequence values set the order of the saripaar checks on each field: expected salary must
     * first be non-empty and then pass the salary range rule.
     */
    @BindView(R.id.til_current_salary)
    @SalaryRange(sequence = 1)
    TextInputLayout tilCurrentSalary;

    @BindView(R.id.til_expected_salary)
    @SalaryRange(sequence = 2)
    @NotEmpty(sequence = 1, messageResId = R.string.field_required)
    TextInputLayout tilExpectedSalary;


    PublishSubject<List<ValidationError>> validationObservable = PublishSubject.create();
    /**
     * Candidate shown by bindData and changed by updateView. It is set through newInstance or
     * setCandidate, and onViewCreated replaces it with an empty object when it is still null.
     */
    private CandidateSourceDO candidate;
    /**
     * Format codes sent with each salary, 0 for annual and 1 for monthly. Both start at monthly
     * until bindData or a spinner selection changes them.
     */
    private int CURRENT_FORMAT = 1;
    private int EXPECT_FORMAT = 1;

    /**
     * Editing the current salary clears any error shown on its layout.
     */
    @OnTextChanged(R.id.et_current_salary)
    public void onCurrentSalaryChanged() {
        hideError(R.id.til_current_salary);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Injection must come before the listeners and the submit handler, because they use
        // rxValidator and userActionListener.
        DaggerEditProfessionalComponent.builder()
                .applicationComponent(CandidateApp.component())
                .editProfessionalFragmentModule(new EditProfessionalFragmentModule(this))
                .build().inject(this);

        // Adapters are set before bindData so its setSelection calls have items to select. The
        // candidate is made non-null because updateView writes to it.
        initAdapter();
        if (candidate == null) {
            candidate = new CandidateSourceDO();
        }

        setupFormSpinners();
        bindSalaryChangeListener();
        bindData(candidate);

    }

    /**
     * Each value from the expected salary's salary subject re-runs the soft salary check, and the
     * subscription is kept in disposables. Nothing is subscribed when the field is not bound.
     */
    private void bindSalaryChangeListener() {
        if (etExpectedSalary != null) {
            Disposable salaryChangeSubscription = etExpectedSalary.getSalarySubject()
                    .doOnNext(s -> log("Salary changed: " + s))
                    .subscribe(s -> {
                        onExpectedSalaryChanged();
                    });
            disposables.add(salaryChangeSubscription);
        }
    }

    private void initAdapter() {
        // Years run from 0 to 15 and months from 0 to 11, so each item's position equals its
        // value, which bindData relies on when it selects by number.
        String[] yearList = new String[16];
        String[] monthList = new String[12];

        for (int i = 0; i < yearList.length; i++) {
            yearList[i] = String.valueOf(i);
        }

        for (int i = 0; i < monthList.length; i++) {
            monthList[i] = String.valueOf(i);
        }

        Spinner spinner = findView(R.id.sp_years);
        ExpSpinnerAdapter adapter = new ExpSpinnerAdapter(getActivity(),
                R.layout.spinner_row, yearList);
        adapter.setDropDownViewResource(R.layout.spinner_row);
        spinner.setAdapter(adapter);

        spinner = findView(R.id.sp_months);
        adapter = new ExpSpinnerAdapter(getActivity(),
                R.layout.spinner_row, monthList);
        adapter.setDropDownViewResource(R.layout.spinner_row);
        spinner.setAdapter(adapter);

        // On submit, the selected position of this spinner is stored as the notice period, and
        // position 0 counts as no valid choice.
        String[] noticeList = getResources().getStringArray(R.array.notice_period);
        spinner = findView(R.id.sp_notice_period);
        NoticePeriodSpinnerAdapter npAdapter = new NoticePeriodSpinnerAdapter(getActivity(), R.layout.spinner_row, noticeList);
        npAdapter.setDropDownViewResource(R.layout.spinner_row);
        spinner.setAdapter(npAdapter);

        spCurrentFormat.setAdapter(getFormatAdapter());

        spExpectedFormat.setAdapter(getFormatAdapter());
    }

    /**
     * Changing years or months shows or hides the current-salary inputs. Changing a format spinner
     * updates CURRENT_FORMAT or EXPECT_FORMAT, and for the expected salary it also re-checks the
     * amount against the new format.
     */
    private void setupFormSpinners() {
        spMonths.setOnItemSelectedListener(new onNumberSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                updateView();
            }
        });

        spYears.setOnItemSelectedListener(new onNumberSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                updateView();
            }
        });

        spCurrentFormat.setOnItemSelectedListener(new onNumberSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A format that matches neither literal leaves CURRENT_FORMAT unchanged.
                String format = (String) spCurrentFormat.getSelectedItem();
                if (format.equalsIgnoreCase(ANNUALLY)) {
                    CURRENT_FORMAT = 0;
                }  else if (format.equalsIgnoreCase(MONTHLY)) {
                    CURRENT_FORMAT = 1;
                }
            }
        });

        spExpectedFormat.setOnItemSelectedListener(new onNumberSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Object item = spExpectedFormat.getSelectedItem();
                // With no selection there is no format to apply, so the listener returns without
                // touching EXPECT_FORMAT.
                if (item == null) return;

                String format = (String) item;
                if (format.equalsIgnoreCase(ANNUALLY)) {
                    EXPECT_FORMAT = 0;
                } else if (format.equalsIgnoreCase(MONTHLY)) {
                    EXPECT_FORMAT = 1;
                }

                log("Selected format: " + format);

                onExpectedSalaryChanged();
            }
        });
    }

    @NonNull
    private SimpleDropdownAdapter getFormatAdapter() {
        String[] formats = getResources().getStringArray(R.array.salary_formats);

        SimpleDropdownAdapter simpleDropdownAdapter = new SimpleDropdownAdapter(getActivity(), R.layout.spinner_row, formats);
        simpleDropdownAdapter.setDropDownViewResource(R.layout.spinner_row);
        return simpleDropdownAdapter;
    }

    /**
     * Salaries are shown only when they are positive. A format code is applied only when it is 0
     * or 1, so an absent or out-of-range code leaves both the spinner and the stored code as they
     * were.
     */
    @Override
    public void bindData(CandidateSourceDO csdo) {
        SalaryInfoDO salaryInfoDO = csdo.getSalaryInfoDO();
        if (salaryInfoDO != null) {
            Long currentSalary, expectedSalary;
            Integer currentSalaryFormat, expectedSalaryFormat;

            currentSalary = salaryInfoDO.getCurrentSalary();
            expectedSalary = salaryInfoDO.getExpectedSalary();
            currentSalaryFormat = salaryInfoDO.getCurrentSalaryFormat();
            expectedSalaryFormat = salaryInfoDO.getExpectedSalaryFormat();
            if (currentSalary != null  && currentSalary > 0) {
                etCurrentSalary.setText(String.valueOf(currentSalary));
            }

            if (currentSalaryFormat != null && -1< currentSalaryFormat
                    && currentSalaryFormat < 2) {
                spCurrentFormat.setSelection(currentSalaryFormat);
                CURRENT_FORMAT = currentSalaryFormat;
            }

            if (expectedSalary != null && expectedSalary > 0) {
                etExpectedSalary.setText(String.valueOf(expectedSalary));
            }

            if (expectedSalaryFormat != null && -1 < expectedSalaryFormat
                    && expectedSalaryFormat < 2) {
                spExpectedFormat.setSelection(expectedSalaryFormat);
                EXPECT_FORMAT = expectedSalaryFormat;
            }

        }

        // Total experience is held in months. A value of 40 selects 3 years and 4 months. For 200,
        // years would be 16 and is capped at 15, the last year item, while months shows 8. A null
        // or zero value leaves both spinners untouched.
        Double exp = csdo.getTotalExperience();
        if (exp != null && exp != 0) {
            int years = (int)(exp / 12);

            if (years > 15) {
                spYears.setSelection(15);
            } else {
                spYears.setSelection(years);
            }

            int months = (int)(exp % 12);
            spMonths.setSelection(months);
        }

        // A missing expectation or notice period throws here; the exception is printed and the
        // spinner keeps its current selection.
        try {
            spNoticePeriod.setSelection(csdo.getExpectation().getNoticePeriod(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * With both spinners at 0 the candidate has no experience, so the current-salary field and its
     * format spinner are hidden, the field is emptied and the candidate's salary info is dropped.
     * Any other pair of values shows them again.
     */
    private void updateView() {
        if (spMonths.getSelectedItem().equals("0") && spYears.getSelectedItem().equals("0")) {
            tilCurrentSalary.setVisibility(View.GONE);
            spCurrentFormat.setVisibility(View.GONE);
            candidate.setSalaryInfoDO(null);
            etCurrentSalary.setText("");
        } else {
            tilCurrentSalary.setVisibility(View.VISIBLE);
            spCurrentFormat.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dataUpdated(CandidateSourceDO csdo) {
        returnResult(csdo);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_edit_professional;
    }


    @SuppressWarnings("unchecked")
    @OnClick(R.id.bt_submit)
    void onSubmitClicked() {
        // Takes the first validation result. Two filters must pass: there must be no errors, and
        // an annual expected salary must be above 60000. For example, 50000 annually stops here
        // while 50000 monthly goes on. A rejected result ends the chain and nothing is submitted.
        Disposable d =
        rxValidator.getValidationObservable()
                .take(1)
                .filter(errors -> errors.size() == 0)
                // An annual expected salary has to be above 60000 to submit
                .filter(errors -> {
                    int salary = getSalaryFromEditText(etExpectedSalary);
                    return !spExpectedFormat.getSelectedItem().toString().equalsIgnoreCase(ANNUALLY) || salary > 60_000;
                })
                .subscribe(errors -> {
                    // The submitted object is built from scratch rather than from candidate, so it
                    // carries only the fields set below.
                    CandidateSourceDO candidateSourceDO = new CandidateSourceDO();
                    candidateSourceDO.setExpectation(new ExpectationDO());

                    SalaryInfoDO salaryInfoDO = candidateSourceDO.getSalaryInfoDO();
                    if (salaryInfoDO == null) {
                        salaryInfoDO = new SalaryInfoDO();
                    }
                    // A salary is written with its format code only when its field has text. A
                    // value that Long cannot parse is printed and leaves that salary unset.
                    if (notEmpty(etCurrentSalary)) {
                        try {
                            salaryInfoDO.setCurrentSalary(Long.valueOf(etCurrentSalary.getFinalText().toString()));
                            salaryInfoDO.setCurrentSalaryFormat(CURRENT_FORMAT);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if (notEmpty(etExpectedSalary)) {
                        try {
                            salaryInfoDO.setExpectedSalary(Long.valueOf(etExpectedSalary.getFinalText().toString()));
                            salaryInfoDO.setExpectedSalaryFormat(EXPECT_FORMAT);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    candidateSourceDO.setSalaryInfoDO(salaryInfoDO);

                    String sYear = (String) spYears.getSelectedItem();
                    String sMonth = (String) spMonths.getSelectedItem();

                    // The year and month items go through StringUtils.extractInt before parsing.
                    // For example, 3 years and 4 months give 3 * 12 + 4 = 40 months, stored as an
                    // int.
                    sYear = StringUtils.extractInt(sYear) + "";
                    sMonth = StringUtils.extractInt(sMonth) + "";

                    long exp = (Long.parseLong(sYear) * 12) + (Long.parseLong(sMonth));
                    candidateSourceDO.setTotalExperienceUser((int)exp);

                    // Zero months marks the candidate as not experienced. Any other total leaves
                    // the experienced flag unset.
                    if (exp == 0) {
                        candidateSourceDO.setExperienced(false);
                    }

                    int selectedItemPosition = spNoticePeriod.getSelectedItemPosition();

                    // Position 0 is rejected, and an error message is shown in place of the
                    // submit.
                    boolean isNoticePeriodCorrect = selectedItemPosition > 0;

                    if (isNoticePeriodCorrect) {
                        candidateSourceDO.getExpectation()
                                .setNoticePeriod(selectedItemPosition);

                        userActionListener.onSubmitClicked(candidateSourceDO);
                    } else {
                        showError("Please enter valid notice period!");
                    }

                }, Throwable::printStackTrace);

        // The subscription above exists before startValidation is called, and it is kept in
        // disposables with the others.
        disposables.addAll(d);
        rxValidator.startValidation();
    }

    /**
     * Reads the expected salary as an int for the soft and annual checks. It returns 0 when the
     * field is missing, empty, or holds text Integer cannot parse, such as a number above
     * 2147483647, which submit still stores through Long.
     */
    private int getSalaryFromEditText(@Nullable SalaryEditText text) {
        if (text == null) return 0;

        if (StringUtils.isEmpty(text.getText())) return 0;

        if (StringUtils.isEmpty(text.getFinalText())) return 0;

        try {
            return Integer.valueOf(text.getFinalText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns true only when the field exists and its final text is non-empty; getText is not
     * consulted here.
     */
    private static boolean notEmpty(@Nullable SalaryEditText salaryText) {
        return salaryText != null && salaryText.getFinalText() != null &&
                !salaryText.getFinalText().toString().isEmpty();
    }

    /**
     * Runs on text changes, on the salary subject and when the expected format changes.
     * ExperienceUtil.getSoftError returns an empty string for an acceptable amount, which clears
     * the error. Any other text is shown using the soft validation error style.
     */
    @OnTextChanged(R.id.et_expected_salary)
    public void onExpectedSalaryChanged() {
        String item = spExpectedFormat.getSelectedItem().toString();
        boolean isAnnualSalary = ANNUALLY.equalsIgnoreCase(item);

        int salary = getSalaryFromEditText(etExpectedSalary);
        String error = ExperienceUtil.getSoftError(salary, isAnnualSalary);
        if (error.isEmpty()) {
            hideError(R.id.til_expected_salary);
        } else {
            tilExpectedSalary.setErrorTextAppearance(R.style.soft_validation_error_appearance);
            tilExpectedSalary.setErrorEnabled(true);
            tilExpectedSalary.setError(error);
        }
    }

    /**
     * The candidate is stored before the view exists and is read in onViewCreated, which replaces
     * a null candidate with an empty one.
     */
    public static EditProfessionalFragment newInstance(CandidateSourceDO candidate) {
        EditProfessionalFragment professionalFragment = new EditProfessionalFragment();
        professionalFragment.setCandidate(candidate);
        return professionalFragment;
    }

    public void setCandidate(CandidateSourceDO candidate) {
        this.candidate = candidate;
    }
}
