/*
 * Collects a candidate's current and expected salary, each with a monthly or annual format, plus
 * notice period, notice negotiability and fresher status. The form is prefilled from the
 * CandidateSourceDO in the arguments. Submit runs the Saripaar validator, and success builds a
 * fresh CandidateSourceDO that goes to presenter.editCandidate with the user's mobile number. The
 * presenter reports back through bind, which republishes the result on resultSubject. The view
 * listeners write the format codes and the fresher and negotiable flags, which extractData and
 * salaryIsValid read later.
 */
package com.brasator.candidate.ui.progressiveprofiling.view.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnItemSelected;
import butterknife.OnTextChanged;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.adapters.NoticePeriodSpinnerAdapter;
import com.brasator.candidate.base.views.adapters.SimpleDropdownAdapter;
import com.brasator.candidate.base.views.fragments.BaseFragment;
import com.brasator.candidate.base.views.widgets.SalaryEditText;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.ExpectationDO;
import com.brasator.candidate.ui.authentication.models.SalaryInfoDO;
import com.brasator.candidate.ui.authentication.validators.rules.SalaryRangeRule;
import com.brasator.candidate.ui.authentication.validators.validator.SalaryRange;
import com.brasator.candidate.ui.profile.views.onNumberSelectedListener;
import com.brasator.candidate.ui.progressiveprofiling.ProgressiveContract;
import com.brasator.candidate.ui.progressiveprofiling.di.DaggerSalaryNoticeInfoComponent;
import com.brasator.candidate.ui.progressiveprofiling.di.SalaryNoticeInfoModule;
import com.brasator.candidate.ui.progressiveprofiling.presenter.ProgressiveSalaryNoticeInfoPresenter;
import com.brasator.candidate.utils.StringUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.mobsandgeeks.saripaar.Rule;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Select;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

public class SalaryNoticeInfoFragment extends BaseFragment implements ProgressiveContract.SalaryNoticeInfoView, Validator.ValidationListener {
    /**
     * The spinner item text is compared case-insensitively with these labels: annual maps to
     * format code 0 and monthly to code 1.
     */
    private static final String ANNUALLY = "Annually";
    private static final String MONTHLY = "Monthly";
    /**
     * Inclusive bounds used by salaryIsValid. For example, a monthly 5000 passes and 4999 fails,
     * and an annual 6000000 passes and 6000001 fails.
     */
    private static final int ANNUAL_SALARY_HIGHER = 6000000;
    private static final int ANNUAL_SALARY_LOWER = 60000;
    private static final int MONTHLY_SALARY_HIGHER = 100000;
    private static final int MONTHLY_SALARY_LOWER = 5000;
    public static final String PAGE_SOURCE = "Progressive Profiling Page 1";

    @Inject
    Validator validator;

    @Inject
    ProgressiveSalaryNoticeInfoPresenter presenter;

    @BindView(R.id.sp_format_current_salary)
    Spinner spCurrentFormat;

    @BindView(R.id.sp_format_expected_salary)
    Spinner spExpectedFormat;

    /**
     * The Saripaar Select rule fails while the spinner stays at its default position, which by
     * default is 0.
     */
    @BindView(R.id.sp_notice_period)
    @Select(messageResId = R.string.select_value, sequence = 1)
    Spinner spNoticePeriod;

    @BindView(R.id.rl_current_salary)
    RelativeLayout rlCurrentSalary;

    @BindView(R.id.rl_expected_salary)
    RelativeLayout rlExpectedSalary;

    /**
     * The sequence numbers order the rules so that emptiness is checked before the range.
     */
    @BindView(R.id.et_current_salary)
    @NotEmpty(messageResId = R.string.salary_empty, sequence = 1)
    @SalaryRange(sequence = 2)
    SalaryEditText etCurrentSalary;

    @BindView(R.id.til_current_salary)
    TextInputLayout tilCurrentSalary;

    @BindView(R.id.et_expected_salary)
    @NotEmpty(messageResId = R.string.salary_empty, sequence = 1)
    @SalaryRange(sequence = 2)
    SalaryEditText etExpectedSalary;

    @BindView(R.id.til_expected_salary)
    TextInputLayout tilExpectedSalary;

    @BindView(R.id.til_notice_period)
    TextInputLayout tilNoticePeriod;

    @BindView(R.id.cb_fresher)
    CheckBox fresherCheckBox;

    @BindView(R.id.sw_notice_negotiable)
    SwitchCompat swNegotiable;

    @BindView(R.id.bt_submit)
    Button btSubmit;

    private CandidateSourceDO candidateSourceDO;
    private boolean isFresher;

    /**
     * Format codes are 0 for annual and 1 for monthly. They change only through the format
     * spinners or bindData, and extractData sends them.
     */
    private int CURRENT_FORMAT = 1;//set default to monthly
    private int EXPECT_FORMAT = 1;//set default to monthly

    /**
     * Maps the id of each validated input to the layout that shows its error. onValidationFailed
     * uses it.
     */
    private final HashMap<Integer, TextInputLayout> tilMap = new HashMap<>();

    private boolean negotiable = false;
    private String username = "";
    /**
     * PublishSubject does not replay, so only subscribers present when bind runs receive the
     * updated candidate.
     */
    private final PublishSubject<CandidateSourceDO> resultSubject = PublishSubject.create();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Injection must come before the click subscriptions below, since they use validator, and
        // before any submit, which uses presenter.
        DaggerSalaryNoticeInfoComponent.builder()
                .applicationComponent(CandidateApp.component())
                .salaryNoticeInfoModule(new SalaryNoticeInfoModule(this))
                .build()
                .inject(this);

        final Bundle arguments = getArguments();

        if (arguments != null) {
            // Any failure reading the mobile number, such as a missing candidate or user, is
            // caught and leaves username as "".
            candidateSourceDO = Parcels.unwrap(arguments.getParcelable("candidate"));
            try {
                username = candidateSourceDO.getUser().getMobile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Adapters must be set before bindData, because setSelection on a spinner without an
        // adapter has nothing to select.
        initAdapter();

        tilMap.put(R.id.et_current_salary, tilCurrentSalary);
        tilMap.put(R.id.et_expected_salary, tilExpectedSalary);
        tilMap.put(R.id.sp_notice_period, tilNoticePeriod);

        // Each click disables the button until a validation callback re-enables it. This blocks
        // double submits while validation runs.
        Disposable disposable =
                RxView.clicks(btSubmit)
                        .doOnNext(o -> btSubmit.setEnabled(false))
                        .doOnComplete(() -> btSubmit.setEnabled(true))
                        .subscribe(o -> validator.validate(), Analytics::handleError);
        disposables.add(disposable);

        // isFresher is flipped instead of read from the checkbox. It stays in step because
        // bindData sets the checkbox and the flag together.
        disposable =
                RxView.clicks(fresherCheckBox)
                        .doOnNext(o -> isFresher = !isFresher)
                        .map(o -> isFresher)
                        .subscribe(this::toggleFresher, Analytics::handleError);
        disposables.add(disposable);

        // The switch has already changed by the time the click arrives, so isChecked gives the new
        // state.
        disposable = RxView.clicks(swNegotiable)
                .map(o -> swNegotiable.isChecked())
                .subscribe(b -> negotiable = b, Analytics::handleError);
        disposables.add(disposable);

        // Runs last, so any listener that fires on prefilled values finds the adapters and the
        // error map ready.
        bindData(candidateSourceDO);
    }

    private void initAdapter() {
        String[] stringArray = getResources().getStringArray(R.array.notice_period);
        NoticePeriodSpinnerAdapter noticePeriodAdapter = new NoticePeriodSpinnerAdapter(getActivity(), R.layout.spinner_row, stringArray);
        noticePeriodAdapter.setDropDownViewResource(R.layout.spinner_row);
        spNoticePeriod.setAdapter(noticePeriodAdapter);

        String[] formats = getResources().getStringArray(R.array.salary_formats);
        SimpleDropdownAdapter formatAdapter = new SimpleDropdownAdapter(getActivity(), R.layout.spinner_row, formats);
        formatAdapter.setDropDownViewResource(R.layout.spinner_row);

        spCurrentFormat.setAdapter(formatAdapter);
        spExpectedFormat.setAdapter(formatAdapter);

        // Only labels matching the two format names change the code; any other item text leaves
        // the previous code in place.
        spCurrentFormat.setOnItemSelectedListener(new onNumberSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                String text = (String) spCurrentFormat.getSelectedItem();

                if (text.equalsIgnoreCase(ANNUALLY)) {
                    CURRENT_FORMAT = 0;
                } else if (text.equalsIgnoreCase(MONTHLY)) {
                    CURRENT_FORMAT = 1;
                }
            }
        });

        spExpectedFormat.setOnItemSelectedListener(new onNumberSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                String text = (String) spExpectedFormat.getSelectedItem();

                if (text.equalsIgnoreCase(ANNUALLY)) {
                    EXPECT_FORMAT = 0;
                } else if (text.equalsIgnoreCase(MONTHLY)) {
                    EXPECT_FORMAT = 1;
                }
            }
        });
    }


    public void bindData(@Nullable CandidateSourceDO csdo) {
        if (csdo == null)
            return;

        SalaryInfoDO salaryInfoDO = csdo.getSalaryInfoDO();
        if (salaryInfoDO != null) {
            Long currentSalary = salaryInfoDO.getCurrentSalary();
            Long expectedSalary = salaryInfoDO.getExpectedSalary();
            Integer currentSalaryFormat = salaryInfoDO.getCurrentSalaryFormat();
            Integer expectedSalaryFormat = salaryInfoDO.getExpectedSalaryFormat();

            if (currentSalary != null && currentSalary > 0) {
                etCurrentSalary.setText(String.valueOf(currentSalary));
            }

            // Only 0 and 1 are accepted, so an out-of-range stored format keeps the default
            // monthly code.
            if (currentSalaryFormat != null && (-1 < currentSalaryFormat && currentSalaryFormat < 2)) {
                spCurrentFormat.setSelection(currentSalaryFormat);
                CURRENT_FORMAT = currentSalaryFormat;
            }

            if (expectedSalary != null && expectedSalary > 0) {
                etExpectedSalary.setText(String.valueOf(expectedSalary));
            }

            if (expectedSalaryFormat != null && (-1 < expectedSalaryFormat && expectedSalaryFormat < 2)) {
                spExpectedFormat.setSelection(expectedSalaryFormat);
                EXPECT_FORMAT = expectedSalaryFormat;
            }
        }

        try {
            if (csdo.getExpectation() == null) {
                System.err.println("Expectation == null!");
            } else if (csdo.getExpectation().getNoticePeriod() == null) {
                System.err.println("Expectation.Notice Period == null!");
            } else {
                // The notice period is stored as a spinner position, and extractData saves it the
                // same way.
                spNoticePeriod.setSelection(csdo.getExpectation().getNoticePeriod(), true);
            }

            if (csdo.getExpectation() != null) {
                negotiable = csdo.getExpectation().isNoticePeriodNegotiable();
                swNegotiable.setChecked(negotiable);
            }

            /**
             * Handles fresher state
             */
            if (!csdo.getExperienced()) {
                // The checkbox, the flag and the layout are all set so that the next checkbox
                // click flips from true to false.
                fresherCheckBox.setChecked(true);
                isFresher = true;
                toggleFresher(true);
            }
        } catch (Exception e) {
            // An exception here skips the rest of the notice and fresher prefill, but the salary
            // values set above stay.
            e.printStackTrace();
        }
    }

    /**
     * Hides the current salary field for freshers and locks the notice period to the second entry.
     */
    private void toggleFresher(boolean isFresher) {
        try {
            if (isFresher) {
                hide(rlCurrentSalary);
                // A fresher's notice period is forced to position 1 and locked. Clearing fresher
                // re-enables the spinner but keeps position 1 and empties the current salary.
                spNoticePeriod.setSelection(1, true);
                spNoticePeriod.setEnabled(false);
            } else {
                show(rlCurrentSalary);
                etCurrentSalary.setText("");
                spNoticePeriod.setEnabled(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnTextChanged(R.id.et_current_salary)
    public void onCurrentSalaryChanged(CharSequence text) {
        if (StringUtils.isEmpty(text))
            return;

        // Input that cannot be parsed falls back to Integer.MAX_VALUE. For example, "99999999999"
        // overflows int and gives "Salary must be below 100000" under the monthly format.
        String extractedIntStr = StringUtils.extractIntStr(text.toString());
        int currentSalary;
        try {
            currentSalary = Integer.parseInt(extractedIntStr);
        } catch (NumberFormatException e) {
            currentSalary = Integer.MAX_VALUE;
        }
        // Only current salary gets this live soft check; the expected salary is range-checked only
        // on submit.
        ValidationReason reason = salaryIsValid(currentSalary, CURRENT_FORMAT);

        if (reason.status) {
            hideError(R.id.til_current_salary);
        } else {
            showSalaryWarning(reason.message);
        }
    }

    /**
     * For example, format 0 with 60000 falls through to break and is valid, format 1 with 4999
     * gives "Salary must be above 5000", and any other format is invalid with "Salary must be  a
     * valid amount.".
     */
    public ValidationReason salaryIsValid(int salary, int format) {
        switch (format) {
            case 0:
                if (salary < ANNUAL_SALARY_LOWER)
                    return new ValidationReason("above " + ANNUAL_SALARY_LOWER);
                else if (salary > ANNUAL_SALARY_HIGHER)
                    return new ValidationReason("below " + ANNUAL_SALARY_HIGHER);
                break;

            case 1:
                if (salary < MONTHLY_SALARY_LOWER) {
                    return new ValidationReason("above " + MONTHLY_SALARY_LOWER);
                } else if (salary > MONTHLY_SALARY_HIGHER) {
                    return new ValidationReason("below " + MONTHLY_SALARY_HIGHER);
                } else return new ValidationReason("", true);

            default:
                return new ValidationReason(" a valid amount.", false);
        }

        return new ValidationReason("", true);
    }

    /**
     * The warning uses the soft style and always targets the current salary layout.
     */
    public void showSalaryWarning(String msg) {
        tilCurrentSalary.setErrorEnabled(true);
        tilCurrentSalary.setErrorTextAppearance(R.style.soft_validation_error_appearance);
        tilCurrentSalary.setError(msg);
    }

    @OnTextChanged(R.id.et_expected_salary)
    public void onExpectedSalaryChanged() {
        hideError(R.id.til_expected_salary);
    }

    @OnItemSelected(R.id.sp_notice_period)
    public void onNoticePeriodChanged() {
        hideError(R.id.til_notice_period);
    }

    @Override
    public void onValidationSucceeded() {
        btSubmit.setEnabled(true);
        CandidateSourceDO csdo = extractData();
        presenter.editCandidate(username, csdo);

    }

    @NonNull
    private CandidateSourceDO extractData() {
        // A new object is built instead of editing candidateSourceDO, so only the fields set here
        // are sent. The null check covers a new object without salary info.
        CandidateSourceDO csdo = new CandidateSourceDO();
        csdo.setExpectation(new ExpectationDO());
        SalaryInfoDO salaryInfoDO = csdo.getSalaryInfoDO();
        if (salaryInfoDO == null)
            salaryInfoDO = new SalaryInfoDO();

        // experienced is set only for freshers; otherwise it keeps the CandidateSourceDO default.
        if (isFresher) {
            csdo.setExperienced(false);
        }

        // The current salary is sent only while its row is visible, so a fresher's hidden value is
        // left out.
        if (visible(rlCurrentSalary) && etCurrentSalary.notEmpty()) {
            try {
                salaryInfoDO.setCurrentSalary(
                        Long.valueOf(etCurrentSalary.getFinalText().toString()));
                salaryInfoDO.setCurrentSalaryFormat(CURRENT_FORMAT);
            } catch (NullPointerException npe) {
                npe.printStackTrace();
            }
        }

        if (StringUtils.notEmpty(etExpectedSalary)) {
            try {
                salaryInfoDO.setExpectedSalary(
                        Long.valueOf(etExpectedSalary.getFinalText().toString()));
                salaryInfoDO.setExpectedSalaryFormat(EXPECT_FORMAT);
            } catch (NullPointerException npe) {
                npe.printStackTrace();
            }
        }

        csdo.setSalaryInfoDO(salaryInfoDO);

        int selectedItemPosition = spNoticePeriod.getSelectedItemPosition();
        // The position is stored as the notice period, which matches how bindData restores it with
        // setSelection.
        csdo.getExpectation().setNoticePeriod(selectedItemPosition);
        csdo.getExpectation().setNoticePeriodNegotiable(negotiable);
        return csdo;
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        TextInputLayout til = null;
        btSubmit.setEnabled(true);
        FragmentActivity activity = getActivity();

        for (ValidationError error : errors) {
            View view = error.getView();

            // Only EditText and Spinner errors are shown; other views are skipped.
            if (view instanceof EditText || view instanceof Spinner) {
                int id = view.getId();

                if (tilMap.containsKey(id)) {
                    til = tilMap.get(id);
                    // Salary fields get a hard or soft error style from their failed rules before
                    // the message is set.
                    if (id == R.id.et_current_salary || id == R.id.et_expected_salary) {
                        handleSoftValidation(error.getFailedRules(), til);
                    }
                }

                if (til == null)
                    continue;
                til.setErrorEnabled(true);
                // Only the first failed rule's message is shown. Every errored view requests
                // focus, so the last one processed ends with focus.
                til.setError(error.getFailedRules().get(0).getMessage(activity));
                //TODO:handle possibility of multiple error messages per view.
                view.requestFocus();
            }
        }
    }

    /**
     * Scans the rules in order and stops at the first SalaryRangeRule with the soft style. For
     * example, [NotEmpty] gives hard, [SalaryRange] gives soft, and [NotEmpty, SalaryRange] sets
     * hard and then soft.
     */
    private void handleSoftValidation(List<Rule> failedRules, TextInputLayout til) {
        if (failedRules != null && failedRules.size() > 0) {
            for (Rule rule : failedRules) {
                if (!(rule instanceof SalaryRangeRule)) {
                    til.setErrorTextAppearance(R.style.hard_validation_error_appearance);
                } else {
                    til.setErrorTextAppearance(R.style.soft_validation_error_appearance);
                    break;
                }
            }
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_salary_notice_info;
    }

    @Override
    public void bind(@NonNull CandidateSourceDO candidateSourceDO) {
        this.candidateSourceDO = candidateSourceDO;
        showError("Successfully updated!");
        resultSubject.onNext(candidateSourceDO);
    }

    public PublishSubject<CandidateSourceDO> getResultSubject() {
        return resultSubject;
    }

    /**
     * Use this factory method to create a SalaryNoticeInfoFragment
     *
     * @param args The input Bundle containing the candidate profile. A CandidateSourceDO object.
     * @return A new instance of fragment SalaryNoticeInfoFragment.
     */
    public static SalaryNoticeInfoFragment newInstance(Bundle args) {
        // The arguments should carry the parceled candidate under "candidate"; without it the form
        // starts empty.
        SalaryNoticeInfoFragment fragment = new SalaryNoticeInfoFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Every message gets the "Salary must be " prefix. The no-argument constructor leaves message
     * null and status false.
     */
    class ValidationReason {
        public String message;
        public boolean status;

        public ValidationReason() {
        }

        public ValidationReason(String message) {
            this.message = "Salary must be " + message;
            this.status = false;
        }

        public ValidationReason(String message, boolean status) {
            this.message = "Salary must be " + message;
            this.status = status;
        }
    }

}
