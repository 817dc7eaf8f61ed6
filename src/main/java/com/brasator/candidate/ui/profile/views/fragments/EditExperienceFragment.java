/*
 * Shows a form for adding or editing one work-experience entry and passes the result to an
 * injected presenter. newInstance stores the entry and its id before the view exists.
 * onViewCreated then injects dependencies, fills the form through bindData, and wires the date
 * pickers, the delete button and the validation stream. A submit click starts the validator, and
 * only a validation pass with no errors reaches submit, which checks the date order, builds a
 * fresh ExperienceDO and hands it to presenter.onSubmitClicked. Every subscription is collected in
 * one CompositeDisposable, which onDestroy releases.
 */
package com.brasator.candidate.ui.profile.views.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.RxValidator;
import com.brasator.candidate.base.views.widgets.MonthYearPickerDialog;
import com.brasator.candidate.ui.authentication.models.ExperienceDO;
import com.brasator.candidate.ui.profile.contract.EditExperienceContract;
import com.brasator.candidate.ui.profile.di.components.DaggerEditExperienceComponent;
import com.brasator.candidate.ui.profile.di.modules.EditExperienceModule;
import com.brasator.candidate.ui.profile.views.activites.CompanySuggestionActivity;
import com.brasator.candidate.ui.profile.views.activites.JobTitleSuggestionActivity;
import com.brasator.candidate.utils.DateUtil;
import com.brasator.candidate.utils.StringUtils;
import com.hendraanggrian.rx.activity.RxActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;

public class EditExperienceFragment extends EditProfileFragment implements EditExperienceContract.View {

    /**
     * The four layouts carrying NotEmpty all use sequence 1, so they are checked in the same pass
     * and show the field_required message when empty.
     */
    @NotEmpty(sequence = 1, messageResId = R.string.field_required)
    @BindView(R.id.til_job_title)
    TextInputLayout tilJobTitle;

    @NotEmpty(sequence = 1, messageResId = R.string.field_required)
    @BindView(R.id.til_company_name)
    TextInputLayout tilCompanyName;

    @NotEmpty(sequence = 1, messageResId = R.string.field_required)
    @BindView(R.id.til_from)
    TextInputLayout tilFrom;

    @NotEmpty(sequence = 1, messageResId = R.string.field_required)
    @BindView(R.id.til_to)
    TextInputLayout tilTo;

    @BindView(R.id.bt_delete_exp)
    Button btDeleteExp;

    /**
     * The entry handed to newInstance, or null when the form starts empty; bindData and the delete
     * button read it.
     */
    private ExperienceDO experience;

    @BindView(R.id.et_job_title)
    EditText etJobTitle;
    @BindView(R.id.et_company_name)
    EditText actCompanyName;

    @BindView(R.id.et_from)
    EditText etFrom;

    @BindView(R.id.et_to)
    EditText etTo;

    @BindView(R.id.tv_description)
    EditText etDescription;
    /**
     * Parses display dates such as "Jan 2020"; Locale.US keeps month abbreviations in English
     * whatever the device language, and submit uses it only to compare From and To.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("MMM yyyy", Locale.US);


    @BindView(R.id.sw_current_work)
    SwitchCompat chkCurrentWork;

    @Inject
    RxValidator rxValidator;

    /**
     * Copied onto every ExperienceDO that submit builds; it stays null when newInstance received
     * no experience.
     */
    public String experienceId;

    @Inject
    EditExperienceContract.UserActionListener presenter;
    /**
     * Holds the picker, suggestion-screen and validation subscriptions so onDestroy can cancel all
     * of them at once.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @OnTextChanged(R.id.et_job_title)
    void onJobTitleChanged() {
        // Clears the required-field error as soon as the text changes, including text set by code
        // such as picker results.
        hideError(R.id.til_job_title);
    }

    @OnTextChanged(R.id.et_company_name)
    void onCompanyChanged() {
        hideError(R.id.til_company_name);
    }

    @OnTextChanged(R.id.et_from)
    void onFromChanged() {
        hideError(R.id.til_from);
    }

    @OnTextChanged(R.id.et_to)
    void onToChanged() {
        hideError(R.id.til_to);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_edit_experience;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must run before bindData and the validator subscription below, because
        // rxValidator and presenter are null until then.
        DaggerEditExperienceComponent.builder()
                .applicationComponent(CandidateApp.component())
                .editExperienceModule(new EditExperienceModule(this))
                .build()
                .inject(this);
        bindData(experience);
        // Deletes the entry originally passed in, not the current form contents.
        btDeleteExp.setOnClickListener(v -> presenter.deleteExperience(experience));

        // The validator emits a list of errors per run; only an empty list gets through, so submit
        // runs only when every annotated field passed.
        compositeDisposable.add(rxValidator.getValidationObservable()
                .filter(errors -> errors.size() == 0)
                .subscribe(errors -> submit(),
                        Analytics::handleError
                )
        );

    }

    @Override
    public void bindData(ExperienceDO edo) {
        if (edo != null) {
            etJobTitle.setText(edo.getJobTitle());
            actCompanyName.setText(edo.getCompanyName());
            if (edo.getStartedFrom() != null) {
                etFrom.setText(DateUtil.convertStringToString(edo.getStartedFrom(), DateUtil.DATE_DAY_FORMAT, DateUtil.PRETTY_MONTH_FORMAT));
            }
            etDescription.setText(edo.getWorkDescription());
            if (StringUtils.notEmpty(edo.getStartedFrom())) {
                etFrom.setText(DateUtil.convertStringToString(edo.getStartedFrom(), DateUtil.DATE_DAY_FORMAT, DateUtil.PRETTY_MONTH_FORMAT));
            }
            // A current job takes priority over any stored end date, so workedTill is not shown in
            // that case.
            if (edo.isTillNow()) {
                chkCurrentWork.setChecked(true);
                etTo.setText(R.string.present);
            } else if (StringUtils.notEmpty(edo.getWorkedTill())) {
                etTo.setText(DateUtil.convertStringToString(edo.getWorkedTill(), DateUtil.DATE_DAY_FORMAT, DateUtil.PRETTY_MONTH_FORMAT));
            }
            btDeleteExp.setVisibility(View.VISIBLE);
        }

        bindWorkedFromclick(edo);
        bindWorkedTillclick(edo);

        // Toggling the switch writes either the present label or an empty string into To, and that
        // text change also clears any To error.
        chkCurrentWork.setOnCheckedChangeListener((buttonView, isChecked) ->
                        etTo.setText(chkCurrentWork.isChecked() ? R.string.present : R.string.empty)
        );

    }

    /**
     * Runs only after validation passes, so all four required fields hold text at this point.
     */
    void submit() {

        // add check for from date less than to date

        String from = etFrom.getText().toString();
        String to = etTo.getText().toString();
        try {
            // Example: From "Mar 2021" and To "Jan 2020" gives after() true, so a snackbar appears
            // and nothing is saved. Equal months pass because after() is strict.
            if (format.parse(from).after(format.parse(to))) {
                final Snackbar snackbar = Snackbar.make(getView(), "Invalid From and To Date", Snackbar.LENGTH_SHORT);
                if(!snackbar.isShown()){
                    snackbar.show();
                }
                return;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        ExperienceDO newDO = new ExperienceDO();
        newDO.setId(experienceId);
        newDO.setJobTitle(etJobTitle.getText().toString());
        newDO.setCompanyName(actCompanyName.getText().toString());
        newDO.setTillNow(chkCurrentWork.isChecked());
        // Dates are converted back from display form to the API form; an empty From is left unset
        // rather than sent as an empty string.
        if (etFrom.getText() != null && !etFrom.getText().toString().equals("")) {
            newDO.setStartedFrom(getExperienceDateForAPI(etFrom.getText().toString()));
        }
        newDO.setWorkDescription(etDescription.getText().toString());
        // An ongoing job sends no end date, even if one was shown before the switch was turned on.
        if (newDO.isTillNow()) {
            newDO.setWorkedTill(null);
        } else if (etTo.getText() != null && !etTo.getText().toString().equals("")) {
            newDO.setWorkedTill(getExperienceDateForAPI(etTo.getText().toString()));
        }
        presenter.onSubmitClicked(newDO);
    }

    /**
     * Each click on From opens a month-year picker, seeded from the current text or else the
     * current year. flatMap then subscribes to the dialog's subject, so the chosen date is
     * formatted and written back into From.
     */
    private void bindWorkedFromclick(ExperienceDO edo) {
        compositeDisposable.add(RxView.clicks(etFrom)
                        .flatMap(o -> {
                            MonthYearPickerDialog dialog;
                            if (etFrom.getText() != null && !etFrom.getText().toString().equals("")) {
                                dialog = MonthYearPickerDialog.newInstance(
                                        DateUtil.getMonth(etFrom.getText().toString(), DateUtil.PRETTY_MONTH_FORMAT),
                                        DateUtil.getYear(etFrom.getText().toString(), DateUtil.PRETTY_MONTH_FORMAT));
                            } else {
                                dialog = MonthYearPickerDialog.newInstance(DateUtil.getCurrentYear());
                            }
                            showDialog(dialog);
                            return dialog.getPublishSubject();
                        })
                        .map(date -> DateUtil.dateToString(date, DateUtil.PRETTY_MONTH_FORMAT))
                        .subscribe(s -> ((EditText) findView(R.id.et_from)).setText(s),
                                Analytics::handleError
                        )
        );
    }

    private void bindWorkedTillclick(ExperienceDO edo) {
        // Clicks are dropped while the current-work switch is on, so no end date can be picked
        // while To shows the present label.
        compositeDisposable.add(RxView.clicks(etTo)
                        .filter(o -> (!chkCurrentWork.isChecked()))
                        .flatMap(obj -> {
                            MonthYearPickerDialog dialog;
                            if (etTo.getText() != null && !etTo.getText().toString().equals("")) {
                                dialog = MonthYearPickerDialog.newInstance(DateUtil.getMonth(etTo.getText().toString(), DateUtil.PRETTY_MONTH_FORMAT), DateUtil.getYear(etTo.getText().toString(), DateUtil.PRETTY_MONTH_FORMAT), DateUtil.getCurrentYear());
                            } else {
                                dialog = MonthYearPickerDialog.newInstance(DateUtil.getCurrentYear());
                            }
                            showDialog(dialog);
                            return dialog.getPublishSubject();
                        })
                        .map(date -> DateUtil.dateToString(date, DateUtil.PRETTY_MONTH_FORMAT))
                        .subscribe(s -> ((EditText) findView(R.id.et_to)).setText(s),
                                Analytics::handleError
                        )
        );
    }

    /**
     * Reverses the display conversion used in bindData, turning PRETTY_MONTH_FORMAT into
     * DATE_DAY_FORMAT.
     */
    private String getExperienceDateForAPI(String experienceDate) {
        return DateUtil.convertStringToString(experienceDate, DateUtil.PRETTY_MONTH_FORMAT, DateUtil.DATE_DAY_FORMAT);
    }

    @Override
    public void closeEditScreen(ExperienceDO object) {
        returnResult(object);
    }

    @OnClick(R.id.et_job_title)
    void onJobTitleClicked() {

        Intent intent = new Intent(getActivity(), JobTitleSuggestionActivity.class);
        intent.putExtra("prefilledString", etJobTitle.getText().toString());

        Disposable disposable = RxActivity.startForResult(getActivity(), intent)
                .filter(activityResult -> activityResult.resultCode == Activity.RESULT_OK)
                .map(activityResult -> activityResult.data.getStringExtra("value"))
                .subscribe(s -> etJobTitle.setText(s),
                        Analytics::handleError
                );
        compositeDisposable.add(disposable);
    }

    @OnClick(R.id.et_company_name)
    void onCompanyEditClicked() {
        Intent intent = new Intent(getActivity(), CompanySuggestionActivity.class);
        intent.putExtra("prefilledString", actCompanyName.getText().toString());

        compositeDisposable.add(RxActivity.startForResult(getActivity(), intent)
                        .filter(result -> result.resultCode == Activity.RESULT_OK)
                        .map(result -> result.data.getStringExtra("value"))
                        .subscribe(s -> actCompanyName.setText(s),
                                Analytics::handleError
                        )
        );
    }

    @OnClick(R.id.bt_submit)
    void onSubmitClicked() {
        // The outcome arrives through the validation observable subscribed in onViewCreated, not
        // as a return value.
        rxValidator.startValidation();
    }

    private boolean isFromToEntered() {
        if (StringUtils.isEmpty(etFrom.getText().toString())) {
        }
        return false;
    }

    @Override
    public void onDestroy() {
        // Disposing before super stops late picker or activity results from writing into views
        // after the fragment is destroyed.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    public void setExperience(ExperienceDO experience) {
        this.experience = experience;
    }

    /**
     * The entry and its id are stored in plain fields, so the entry is not placed in the
     * fragment's arguments bundle.
     */
    public static EditExperienceFragment newInstance(ExperienceDO experience) {
        EditExperienceFragment fragment = new EditExperienceFragment();
        fragment.setExperience(experience);
        if (experience != null) {
            fragment.setExperienceId(experience.getId());
        }
        return fragment;
    }
    public void setExperienceId(String experienceId) {
        this.experienceId = experienceId;
    }
}
