/*
 * Edits one education entry of a candidate's profile, and the fields it shows depend on the chosen
 * education level. onViewCreated injects the presenter, reads the candidate, puts the sorted level
 * codes into the spinner and files the candidate's saved entries into one slot per level. Choosing
 * a level changes the visible fields, loads that level's slot and points educationId at the entry
 * that Submit or Delete will target. Submit builds a new entry from the field text for the
 * presenter, while Delete blanks the chosen slot and sends that object. Pickers fill degree,
 * institute and year, and their subscriptions go into disposables.
 */
package com.brasator.candidate.ui.profile.views.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.widgets.YearPickerDialog;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.EducationDO;
import com.brasator.candidate.ui.profile.contract.EditEducationContract;
import com.brasator.candidate.ui.profile.di.components.DaggerEditEducatioinComponent;
import com.brasator.candidate.ui.profile.di.modules.EditEducationModule;
import com.brasator.candidate.ui.profile.views.activites.CollegeSuggestionActivity;
import com.brasator.candidate.ui.profile.views.activites.DegreeSuggestionActivity;
import com.brasator.candidate.ui.profile.views.adapters.ProficiencyAdapter;
import com.brasator.candidate.ui.profile.views.widgets.EducationSpinner;
import com.brasator.candidate.utils.DateUtil;
import com.brasator.candidate.utils.EducationUtil;
import com.brasator.candidate.utils.StringUtils;
import com.hendraanggrian.rx.activity.RxActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.parceler.Parcels;

/**
 * Profile screen for editing an education entry
 */
public class EditEducationFragment extends EditProfileFragment implements EditEducationContract.View {

    /**
     * Id of the entry being edited. newInstance, the level spinner and the bind*Data methods set
     * it, and onSubmitClicked parses it into the submitted id. Null or empty means the entry is
     * submitted without an id.
     */
    public String educationId;

    /**
     * Set by the two-argument newInstance or from the "candidate" argument, and read only to fill
     * the per-level slots.
     */
    private CandidateSourceDO candidate;

    @Inject
    EditEducationContract.UserActionListener presenter;
    @BindView(R.id.bt_submit)
    Button btSubmit;
    @BindView(R.id.sp_proficiency_level)
    EducationSpinner spProficiencyLevel;
    @BindView(R.id.et_degree)
    EditText etDegree;
    @BindView(R.id.et_institute)
    EditText etInstitute;
    @BindView(R.id.til_degree)
    TextInputLayout tilDegree;
    @BindView(R.id.til_institute)
    TextInputLayout tilInstitute;
    @BindView(R.id.til_stream)
    TextInputLayout tilStream;
    @BindView(R.id.et_stream)
    EditText etStream;
    @BindView(R.id.et_year_of_passing)
    EditText etYearOfPassing;
    @BindView(R.id.til_year_of_passing)
    TextInputLayout tilYearOfPassing;
    @BindView(R.id.bt_delete_edu)
    Button btDelete;
    /**
     * Entry given to newInstance; onViewCreated passes it to bindData to choose the first layout
     * and field values. It may be null.
     */
    private EducationDO education;

    /**
     * One slot per level, filled in onViewCreated. If two saved entries share a level, the later
     * one in the list replaces the earlier one. Delete and level selection read these slots.
     */
    EducationDO twelfth;
    EducationDO tenth;
    EducationDO postGraduate;
    EducationDO graduate;
    EducationDO lessThanTenth;

    /**
     * Stores the entry only in fields and sets no arguments, so candidate stays null and no level
     * slots are filled.
     */
    public static EditEducationFragment newInstance(EducationDO education) {
        EditEducationFragment fragment = new EditEducationFragment();
        fragment.setEducation(education);

        // The id becomes text through String.valueOf, and onSubmitClicked parses it back with
        // Double.valueOf.
        if(education != null)
            fragment.setEducationId(String.valueOf(education.getId()));

        return fragment;
    }


    public static EditEducationFragment newInstance(CandidateSourceDO candidate, EducationDO education) {
        EditEducationFragment fragment = new EditEducationFragment();
        fragment.setEducation(education);
        fragment.setCandidate(candidate);

        Bundle args = new Bundle();
        // The key must match the one onViewCreated checks before it unwraps the candidate with
        // Parcels.
        args.putParcelable("candidate", Parcels.wrap(candidate));
        fragment.setArguments(args);

        if(education != null)
            fragment.setEducationId(String.valueOf(education.getId()));

        return fragment;
    }



    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_edit_education;
    }

    /**
     * Pick the degree from the suggestion screen
     */
    @OnClick(R.id.et_degree)
    void onDegreeClicked() {
        Intent intent = new Intent(getActivity(), DegreeSuggestionActivity.class);
        // The current text goes out as "prefilledString", and the picked value returns in the
        // "value" extra.
        intent.putExtra("prefilledString", etDegree.getText().toString());

        // Only RESULT_OK results replace the text, so a cancelled picker leaves the field as it
        // was.
        Disposable subscription = RxActivity.startForResult(getActivity(), intent)
                .filter(result -> result.resultCode == Activity.RESULT_OK)
                .map(result -> result.data.getStringExtra("value"))
                .subscribe(degree -> etDegree.setText(degree), Analytics::handleError);

        disposables.add(subscription);
    }

    /**
     * Pick the institute from the suggestion screen
     */
    @OnClick(R.id.et_institute)
    void onInstituteClicked() {
        Intent intent = new Intent(getActivity(), CollegeSuggestionActivity.class);
        intent.putExtra("prefilledString", etInstitute.getText().toString());

        Disposable subscription = RxActivity.startForResult(getActivity(), intent)
                .filter(result -> result.resultCode == Activity.RESULT_OK)
                .map(result -> result.data.getStringExtra("value"))
                .subscribe(institute -> etInstitute.setText(institute), Analytics::handleError);

        disposables.add(subscription);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must come before the listeners below, because the delete handler calls
        // presenter.
        DaggerEditEducatioinComponent.builder()
                .applicationComponent(CandidateApp.component())
                .editEducationModule(new EditEducationModule(this))
                .build()
                .inject(this);

        // If any step below throws, the stack trace is printed and the rest of the setup is
        // skipped.
        try {

            // A candidate stored in the arguments replaces the one set through newInstance.
            if (getArguments() != null && getArguments().containsKey("candidate")) {
                Parcelable candidateParcel = getArguments().getParcelable("candidate");
                CandidateSourceDO candidate = Parcels.unwrap(candidateParcel);
                setCandidate(candidate);
            }

            List<Integer> proficiencyLevels = new ArrayList<>();
            for (Map.Entry<Integer, String> entry : EducationUtil.getEducationMap().entrySet()) {
                proficiencyLevels.add(entry.getKey());
            }

            // The keys are sorted ascending so the spinner lists levels in code order, e.g. keys
            // {3, 1, 2} give [1, 2, 3].
            Collections.sort(proficiencyLevels);

            // Level codes used throughout this class are EducationUtil's KEY_* values. An entry with
            // any other code or with no level is not stored, and a candidate without educations
            // stores nothing.
            for (EducationDO eduO : candidateDataPresent(candidate) ? candidate.getEducations() : Collections.<EducationDO>emptyList()) {
                // Checked before unboxing into int, which would throw on null.
                if (eduO.getProficiencyLevel() == null) continue;
                int pl = eduO.getProficiencyLevel();
                switch (pl) {
                    case EducationUtil.KEY_LESS_THAN_TENTH:
                        lessThanTenth = eduO;
                        break;
                    case EducationUtil.KEY_TENTH:
                        tenth = eduO;
                        break;
                    case EducationUtil.KEY_TWELFTH:
                        twelfth = eduO;
                        break;
                    case EducationUtil.KEY_GRADUATE:
                        graduate = eduO;
                        break;
                    case EducationUtil.KEY_POST_GRADUATE:
                        postGraduate = eduO;
                        break;
                }
            }

            ProficiencyAdapter adapter = new ProficiencyAdapter(getContext(), proficiencyLevels);
            setYearNumberPicker(new EducationDO());

            // Each selection switches the visible fields and loads the saved entry of that level,
            // which also points educationId at it. If a level has no saved entry, the previous
            // field text stays and educationId is cleared, so a submit adds a new entry.
            spProficiencyLevel.setOnItemSelectedListener((value, position) -> {
                spProficiencyLevel.setText(value);
                // Cleared first, so educationId stays null for a level with no saved entry and for
                // an unknown level.
                educationId = null;

                switch (value) {
                    case EducationUtil.KEY_LESS_THAN_TENTH:
                        viewForLessThanTenth();
                        // This level has no bind method, so the id is set here and no field text
                        // changes.
                        if (lessThanTenth != null) educationId = String.valueOf(lessThanTenth.getId());
                        break;
                    case EducationUtil.KEY_TENTH:
                        setViewForTenth();
                        bindTenthData();
                        break;
                    case EducationUtil.KEY_TWELFTH:
                        setViewForTwelfth();
                        bindTwelfthData();
                        break;
                    case EducationUtil.KEY_GRADUATE:
                        setViewForCollege();
                        bindCollegeData(graduate);
                        break;
                    case EducationUtil.KEY_POST_GRADUATE:
                        setViewForCollege();
                        bindCollegeData(postGraduate);
                        break;
                    // An unknown code gets the college layout, and educationId stays null.
                    default :
                        setViewForCollege();
                }

            });
            spProficiencyLevel.setAdapter(adapter);

            // Runs after the adapter is set, so the spinner text and layout follow the passed
            // entry. A null entry only triggers the year-click check.
            bindData(education);

            findView(R.id.bt_delete_edu).setOnClickListener(v -> {

                // Delete sends the slot object itself, so eraseAllField changes the stored entry
                // in place.
                EducationDO edu = null;
                // Unknown level: use an empty education without id
                switch (spProficiencyLevel.getCurrentSelection()) {
                    case EducationUtil.KEY_LESS_THAN_TENTH : edu = lessThanTenth; break;
                    case EducationUtil.KEY_TENTH : edu = tenth; break;
                    case EducationUtil.KEY_TWELFTH : edu = twelfth; break;
                    case EducationUtil.KEY_GRADUATE : edu = graduate; break;
                    case EducationUtil.KEY_POST_GRADUATE : edu = postGraduate; break;
                    default : edu = new EducationDO(); edu.setId(null);
                }
                // Id and year of passing are kept, so the presenter still receives the id of the
                // entry to remove.
                EducationDO eduWithErasedFields = eraseAllField(edu);

                Log.d("Delete", "Education deleted");

                presenter.deleteEducation(eduWithErasedFields);
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Hide all education fields below tenth
     */
    private void viewForLessThanTenth() {

        // Delete is shown only when a saved entry exists at this level; the same rule holds for
        // the other levels.
        btDelete.setVisibility(lessThanTenth != null ? View.VISIBLE : View.GONE);
        hide(tilStream, tilDegree, tilInstitute, tilYearOfPassing);

    }

    private void setCandidate(CandidateSourceDO candidate) {
        this.candidate = candidate;
    }

    private void setYearNumberPicker(EducationDO educationDO) {
        // A null year leaves the field text as it is rather than clearing it.
        if (educationDO.getYearOfPassing() != null) {
            try {
                etYearOfPassing.setText(String.valueOf(educationDO.getYearOfPassing()));
            } catch (NullPointerException ignored) {
            }
        }
    }

    /**
     * Show tenth education related components
     */
    private void setViewForTenth() {
        btDelete.setVisibility(tenth != null ? View.VISIBLE : View.GONE);
        hide(tilStream, tilDegree, tilInstitute);
        show(tilYearOfPassing);
    }

    private void bindTenthData() {
        if (tenth != null) {
            // The id points at the saved tenth entry, and a null year or stream is shown as empty
            // text.
            educationId = String.valueOf(tenth.getId());
            try {
                etYearOfPassing.setText(tenth.getYearOfPassing() == null ? "" : String.valueOf(tenth.getYearOfPassing()));
                etStream.setText(tenth.getStream() != null ? tenth.getStream() : "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Show twelfth education related components
     */
    private void setViewForTwelfth() {
        btDelete.setVisibility(twelfth != null ? View.VISIBLE : View.GONE);
        show(tilStream, tilYearOfPassing);
        hide(tilDegree, tilInstitute);
    }

    /**
     * Set twelfth data to views
     */
    private void bindTwelfthData() {
        if (twelfth != null) {
            this.educationId = String.valueOf(twelfth.getId());
            try {
                // The helper bindData turns a null value into empty text through
                // StringUtils.stringOrEmpty.
                bindData(etYearOfPassing, twelfth.getYearOfPassing() == null ? "" : String.valueOf(twelfth.getYearOfPassing()));
                bindData(etStream, twelfth.getStream());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Show college education related components
     */
    private void setViewForCollege() {
        // Delete shows only if an entry at the chosen level exists.
        Integer level = spProficiencyLevel.getCurrentSelection();
        // Only graduate and postGraduate count here. Any other selection gives null, which hides
        // Delete.
        EducationDO own = level == EducationUtil.KEY_GRADUATE ? graduate : level == EducationUtil.KEY_POST_GRADUATE ? postGraduate : null;
        btDelete.setVisibility(own != null ? View.VISIBLE : View.GONE);

        show(tilDegree, tilInstitute, tilYearOfPassing);
        hide(tilStream);
    }


    /**
     * Set college data to views
     */
    private void bindCollegeData(EducationDO eduDO) {
        if (eduDO != null) {
            try {
                // The id is set before any field is written, so it stays even if a later bind step
                // throws.
                this.educationId = String.valueOf(eduDO.getId());

                bindData(etYearOfPassing, eduDO.getYearOfPassingString());
                bindData(etStream, eduDO.getStream());
                bindData(etDegree, eduDO.getDegree());
                bindData(etInstitute, eduDO.getInstitute());

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Sets the layout for the given entry's level (an EducationUtil KEY_* value) and fills its
     * fields. The year click is wired afterwards, even when education is null.
     */
    @Override
    public void bindData(EducationDO education) {

        if (education != null) {
            Integer proficiencyLevel = education.getProficiencyLevel();
            // Only the spinner text changes here. educationId comes from newInstance, not from
            // this method.
            spProficiencyLevel.setText(proficiencyLevel);

            if (proficiencyLevel == EducationUtil.KEY_LESS_THAN_TENTH) viewForLessThanTenth();

            if(proficiencyLevel == EducationUtil.KEY_TENTH) {
                setViewForTenth();
                setYearNumberPicker(education);
            }
            if(proficiencyLevel == EducationUtil.KEY_TWELFTH) {
                setViewForTwelfth();
                // Unlike the level-change path, the stream is written directly and is not passed
                // through stringOrEmpty.
                etStream.setText(education.getStream());
                setYearNumberPicker(education);
            }

            if(proficiencyLevel == EducationUtil.KEY_GRADUATE || proficiencyLevel == EducationUtil.KEY_POST_GRADUATE) {
                setViewForCollege();
                etInstitute.setText(education.getInstitute());
                etDegree.setText(education.getDegree());
                setYearNumberPicker(education);
            }
        }

        // The picker click is wired only when the year EditText itself is visible.
        if (etYearOfPassing.getVisibility() == View.VISIBLE) {
            bindYearOfPassingClick();
        }
    }

    private void bindData(EditText editText, String value) {
        editText.setText(StringUtils.stringOrEmpty(value));
    }


    /**
     * Set graduate data to views
     */
    private void bindGraduateData() {
        if (graduate != null) {
            try {
                bindData(etYearOfPassing, graduate.getYearOfPassingString());
                bindData(etStream, graduate.getStream());
                bindData(etDegree, graduate.getDegree());
                bindData(etInstitute, graduate.getInstitute());
                educationId = String.valueOf(graduate.getId());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Null the degree, institute, place, proficiency level and stream, and return the education.
     *
     * @return education DO with deleted data
     */
    public EducationDO eraseAllField(EducationDO eduDO) {
        // Five fields are set to null. Id and year of passing stay, and because the passed object
        // is changed and returned, a stored slot changes too.
        eduDO.setDegree(null);
        eduDO.setInstitute(null);
        eduDO.setPlace(null);
        eduDO.setProficiencyLevel(null);
        eduDO.setStream(null);
        return eduDO;
    }

    private void bindYearOfPassingClick() {

        // A click turns the field text into a year, or uses the current year if the text is empty,
        // then opens a picker and writes the chosen year back. Text that is not a number makes
        // Integer.valueOf throw, which reaches Analytics::handleError and ends this subscription.
        Disposable subscription = RxView.clicks(etYearOfPassing)
                .map(vd -> {
                    if (!etYearOfPassing.getText().toString().isEmpty()) {
                        return Integer.valueOf(etYearOfPassing.getText().toString());
                    }
                    return DateUtil.getCurrentYear();
                })
                .switchMap(year -> {
                    int currentYear = DateUtil.getCurrentYear();
                    YearPickerDialog picker = YearPickerDialog.newInstance(year != null ? year : currentYear);
                    showDialog(picker);
                    return picker.getYearSubject();
                })
                .map(String::valueOf)
                .subscribe(year -> etYearOfPassing.setText(year), Analytics::handleError);

        disposables.add(subscription);
    }

    @Override
    public void closeEditScreen(EducationDO educationDO) {
        // Called by the presenter once a change is done, and hands the entry to returnResult.
        returnResult(educationDO);
    }

    @OnClick(R.id.bt_submit)
    public void onSubmitClicked() {
        try {
            // A new object is built from the field text, so unsaved fields of the stored slot are
            // not carried over.
            EducationDO educationDO = new EducationDO();
            // Null or empty means no id. Otherwise the text is parsed as a Double, e.g. "12.0"
            // gives 12.0.
            if (educationId != null && !educationId.equals(""))
                educationDO.setId(Double.valueOf(educationId));

            educationDO.setInstitute(etInstitute.getText().toString());
            educationDO.setDegree(etDegree.getText().toString());

            String yop = etYearOfPassing.getText().toString();

            // An empty year is left unset. Text that fails to parse is replaced by a fixed
            // fallback year.
            if (StringUtils.notEmpty(yop)) {
                try {
                    educationDO.setYearOfPassing(Integer.valueOf(yop));
                } catch (Exception e) {
                    e.printStackTrace();

                    try {
                        educationDO.setYearOfPassing(2019);
                    } catch (Exception ex) {
                        handleException(ex);
                    }
                }
            }

            // Stream, degree and institute are sent even when their fields are hidden, so leftover
            // text from another level goes along with the entry.
            educationDO.setStream(etStream.getText().toString());
            // The level comes from the spinner's current selection, not from the loaded entry.
            educationDO.setProficiencyLevel(spProficiencyLevel.getCurrentSelection());
            presenter.onSubmitClicked(educationDO);
        } catch (Exception e) {
            // Any failure goes to handleException, and the presenter is not called.
            handleException(e);
        }
    }

    boolean candidateDataPresent(CandidateSourceDO candidate) {
        // True only for a candidate whose education list is present and not empty.
        return candidate != null && candidate.getEducations() != null && candidate.getEducations().size() > 0;
    }

    void fillEducationData(EducationDO education) {
        int proficiencyLevel = education.getProficiencyLevel();
        switch (proficiencyLevel) {
            case EducationUtil.KEY_LESS_THAN_TENTH:
                break;
            case EducationUtil.KEY_TENTH:
                etStream.setText(education.getStream());
                break;
            case EducationUtil.KEY_TWELFTH:
                break;
            case EducationUtil.KEY_GRADUATE:
                break;


        }

    }

    public void setEducation(EducationDO education) {
        this.education = education;
    }

    /**
     * Also called by newInstance before the fragment is attached. The level listener and the bind
     * methods change this value later.
     */
    public void setEducationId(String educationId) {
        this.educationId = educationId;
    }
}
