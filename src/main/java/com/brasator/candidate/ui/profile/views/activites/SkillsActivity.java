/*
 * Lets the user pick skills in a chips input and submit them as skill ratings, one per skill id.
 * onCreate creates a Validator with this activity as listener and registers the adapter its
 * @ValidateSkills rule needs. addSkill and removeSkill keep skillRatingDOs keyed by chip id.
 * Submit validates, and success sends the ratings to the presenter. returnResult finishes with the
 * updated candidate in the intent.
 */
package com.brasator.candidate.ui.profile.views.activites;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.activities.BaseActivity;
import com.brasator.candidate.base.views.chips.ChipsInput;
import com.brasator.candidate.base.views.chips.model.Chip;
import com.brasator.candidate.base.views.chips.model.ChipInterface;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.SkillDO;
import com.brasator.candidate.ui.authentication.models.SkillRatingDO;
import com.brasator.candidate.ui.profile.presenter.SkillsPresenter;
import com.brasator.candidate.ui.profile.validators.ChipInputAdapter;
import com.brasator.candidate.ui.profile.validators.ValidateSkills;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class SkillsActivity extends BaseActivity implements SkillsView, Validator.ValidationListener {

    @BindView(R.id.v_error)
    View errorView;
    @BindView(R.id.v_loading)
    View loadingView;
    @BindView(R.id.v_data)
    View dataView;

    @BindView(R.id.rv_multi_select)
    RecyclerView rvSkills;
    @BindView(R.id.chip_input)
    @ValidateSkills
    ChipsInput chipsInput;

    /**
     * Holds one SkillRatingDO per selected skill, holding only its skill id, and is sent as the
     * skill ratings on submit.
     */
    private final List<SkillRatingDO> skillRatingDOs = new ArrayList<>();

    SkillsPresenter presenter;
    Validator validator;

    @OnClick(R.id.bt_submit)
    public void onSubmitClick() {
        validator.validate();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Submit validates the chips input, whose rule needs the ChipsInput adapter registered.
        validator = new Validator(this);
        validator.setValidationListener(this);
        // registerAnnotation is called on the Validator class, so the mapping is not tied to this
        // one instance.
        Validator.registerAnnotation(ValidateSkills.class, ChipsInput.class, new ChipInputAdapter());
    }

    @Override
    public void showLoading() {
        errorView.setVisibility(View.GONE);
        dataView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void showError(@StringRes int errorMessageRes) {
        Toast.makeText(this, errorMessageRes, Toast.LENGTH_SHORT).show();
    }

    private void addSkill(ChipInterface chip) {
        // The chip id must be a Long; any other id type throws ClassCastException here.
        Long skillId = (Long) chip.getId();
        SkillRatingDO skillRatingDO = new SkillRatingDO();
        skillRatingDO.setSkillId(skillId);
        skillRatingDOs.add(skillRatingDO);
    }

    private void removeSkill(ChipInterface chip) {
        // An empty list only logs and returns, so removing a chip never fails on it.
        if (skillRatingDOs.size() == 0) {
            Log.e("Skills Activity", "Skills list is missing!");
            return;
        }

        Long skillId = (Long) chip.getId();
        int indexOfItemToBeRemoved = -1;
        for (SkillRatingDO skillRatingDO : skillRatingDOs) {
            // Compares primitive values, because == on two Long objects compares references. Two
            // separately boxed ids of 7 would not match as objects but match here.
            if (skillRatingDO.getSkillId().longValue() == skillId.longValue()) {
                // The first match wins, so only one entry is removed even if the id was added
                // twice.
                indexOfItemToBeRemoved = skillRatingDOs.indexOf(skillRatingDO);
                break;
            }
        }

        // An unknown id only logs and leaves the list as it is.
        if (indexOfItemToBeRemoved == -1) {
            Log.e("Skills Activity", "Skill is missing!");
            return;
        }

        // Uses the int overload, so this removes by position, not by object.
        skillRatingDOs.remove(indexOfItemToBeRemoved);
    }

    @Override
    public void bind(List<SkillDO> skills) {

    }

    @Override
    public void showErrorAndReturn() {
        Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void showDataView() {
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        dataView.setVisibility(View.VISIBLE);
    }

    @Override
    public void returnResult(CandidateSourceDO candidate) {
        // Reuses the launching intent and replaces its "candidate" extra before finishing with
        // RESULT_OK.
        Intent returnIntent = getIntent();
        returnIntent.putExtra("candidate", Parcels.wrap(candidate));
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    private void addChip(SkillDO skillDO) {
        // The chip carries the skill's id, which addSkill and removeSkill read back as a Long.
        Chip chip = new Chip(skillDO.getId(), skillDO.getName(), "");
        chipsInput.addChip(chip);
    }

    @Override
    public void onValidationSucceeded() {
        // A new CandidateSourceDO carries only the skill ratings.
        CandidateSourceDO sourceDO = new CandidateSourceDO();
        sourceDO.setSkillRatings(skillRatingDOs);

        // call update skills
        presenter.updateSkills(sourceDO);
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Shows only the first failed rule's message. An empty error list shows nothing.
        if (errors.size() > 0) {
            ValidationError error = errors.get(0);
            Toast.makeText(this, error.getFailedRules().get(0).getMessage(this), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_skills;
    }
}
