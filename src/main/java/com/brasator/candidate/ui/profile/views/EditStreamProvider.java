/*
 * Turns a profile-edit request into an RxJava stream that opens the matching edit screen for a
 * result and emits the edited data as an EditProfileState. Most section types take a generic path:
 * the data is wrapped with Parceler, passed to the screen, and the EDITED_DATA extra is unwrapped
 * from the result. Job roles and languages first fetch their options from the presenter, open a
 * shared multi-select screen with current picks ticked, and save the chosen ids through the
 * presenter. The Context must be a FragmentActivity, because it is cast to Activity to launch
 * screens and to FragmentActivity to show and hide the loader dialog.
 */
package com.brasator.candidate.ui.profile.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.brasator.candidate.R;
import com.brasator.candidate.base.models.MultiSelectVO;
import com.brasator.candidate.base.views.activities.MultiSelectActivity;
import com.brasator.candidate.base.views.fragments.LoaderDialog;
import com.brasator.candidate.data.database.models.FunctionalAreaEntity;
import com.brasator.candidate.ui.authentication.models.CandidateFunctionalAreaDO;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.LanguageDO;
import com.brasator.candidate.ui.profile.presenter.ProfilePresenter;
import com.brasator.candidate.ui.profile.views.activites.EditDiplomaActivity;
import com.brasator.candidate.ui.profile.views.activites.EditEducationActivity;
import com.brasator.candidate.ui.profile.views.activites.EditExperienceActivity;
import com.brasator.candidate.ui.profile.views.activites.EditPersonalActivity;
import com.brasator.candidate.ui.profile.views.activites.EditPreferencesActivity;
import com.brasator.candidate.ui.profile.views.activites.EditProfessionalActivity;
import com.brasator.candidate.ui.profile.views.activites.EditSkillActivity;
import com.brasator.candidate.utils.EducationUtil;
import com.hendraanggrian.rx.activity.RxActivity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.parceler.Parcels;

public class EditStreamProvider {
    /**
     * Serves as the launch origin for every screen and is cast when a screen is launched or the
     * loader is shown.
     */
    private final Context context;
    /**
     * The candidate given at construction. It is parceled into every generic edit screen and seeds
     * the multi-select pre-selection. The language flow also writes the new selection into this
     * same object.
     */
    private final CandidateSourceDO candidateData;
    Observable<EditProfileState> editProfileStateObservable;
    private final ProfilePresenter presenter;

    public EditStreamProvider(Context context, CandidateSourceDO candidateData, ProfilePresenter presenter) {
        this.context = context;
        this.candidateData = candidateData;
        this.presenter = presenter;
    }

    private boolean checkEducationScope(CandidateSourceDO candidateSourceDO) {
        HashMap<Integer, String> educationListMap = EducationUtil.getEducationMap(candidateSourceDO);
        return educationListMap != null && educationListMap.size() == 5;
    }

    /**
     * SKILLS, PERSONAL, PROFESSIONAL and PREFERENCES edit the stored candidate. DIPLOMA, EDUCATION
     * and EXPERIENCE edit the item carried in the request. Every type except DIPLOMA and
     * EXPERIENCE first sends a click event through the presenter.
     */
    public Observable<EditProfileState> getEditProfileStateObservable(EditProfileState editProfileState) {
        switch (editProfileState.getEditType()) {
            case SKILLS:
                presenter.sendEditClickEvent("Add Skills");
                return getEditObservable(EditSkillActivity.class, candidateData, EditProfileState.EditType.SKILLS);
            case LANGUAGE:
                presenter.sendEditClickEvent("Add Languages");
                return getEditLanguagesObservable(candidateData);
            case JOB_ROLE:
                presenter.sendEditClickEvent("Add Job Role Preferences");
                return getEditJobRoleObservable(candidateData);
            case PERSONAL:
                presenter.sendEditClickEvent("Edit Profile");
                return getEditObservable(EditPersonalActivity.class, candidateData, EditProfileState.EditType.PERSONAL);
            case PROFESSIONAL:
                presenter.sendEditClickEvent("Edit Professional Details");
                return getEditObservable(EditProfessionalActivity.class, candidateData, EditProfileState.EditType.PROFESSIONAL);
            case PREFERENCES:
                presenter.sendEditClickEvent("Add City Preferences");
                return getEditObservable(EditPreferencesActivity.class, candidateData, EditProfileState.EditType.PREFERENCES);
            case DIPLOMA:
                // Passes the request's own data, such as one diploma entry, rather than the whole
                // candidate.
                return getEditObservable(EditDiplomaActivity.class, editProfileState.getData(), EditProfileState.EditType.DIPLOMA);
            case EDUCATION:
                presenter.sendEditClickEvent("Add Education");
                return getEditObservable(EditEducationActivity.class, editProfileState.getData(), EditProfileState.EditType.EDUCATION);
            case EXPERIENCE:
                return getEditObservable(EditExperienceActivity.class, editProfileState.getData(), EditProfileState.EditType.EXPERIENCE);
        }
        // Reached for NONE, so callers must check for null before subscribing.
        return null;
    }

    /**
     * Puts the data under DATA_FOR_EDIT and the full candidate under "candidate", then keeps only
     * RESULT_OK results. A cancelled edit therefore emits nothing. The returned extra is unwrapped
     * as a plain Object and paired with the given type, so a subscriber must cast it to whatever
     * that screen returns.
     */
    private <T> Observable<EditProfileState> getEditObservable(Class<? extends Activity> editClassActivity, T data, EditProfileState.EditType type) {
        Intent intent = new Intent(this.context, editClassActivity);
        intent.putExtra(Constants.DATA_FOR_EDIT, Parcels.wrap(data));
        intent.putExtra("candidate", Parcels.wrap(candidateData));
        // Casting to Activity throws ClassCastException if the Context is not an Activity.
        return RxActivity.startForResult((Activity) this.context, intent)
                .filter(activityResult -> activityResult.resultCode == Activity.RESULT_OK)
                .map(activityResult -> activityResult.data)
                .map(intent1 -> {
                    // The edit screen must return its result under EDITED_DATA, wrapped with
                    // Parceler.
                    Object editedData = Parcels.unwrap(intent1.getParcelableExtra(Constants.EDITED_DATA));
                    return editedData;
                }).map(editedData -> new EditProfileState<>(type, editedData));
    }

    /**
     * Fetches the job-role list and opens the multi-select screen with the candidate's current
     * roles ticked and a maxItems of 5. It then sends only the picked ids, in a fresh
     * CandidateSourceDO, to the presenter. The source of the saved candidate is emitted under
     * JOB_ROLE.
     */
    private Observable<EditProfileState> getEditJobRoleObservable(CandidateSourceDO candidateSourceDO) {
        return presenter.fetchJobRoles()
                .switchMap(functionalAreaEntities -> {
                    Intent intent = new Intent(this.context, MultiSelectActivity.class);
                    intent.putExtra("multiSelectVOs", Parcels.wrap(getMultiSelectedVOs(functionalAreaEntities, candidateSourceDO)));
                    intent.putExtra("title", this.context.getResources().getString(R.string.jobrole_search_title));
                    intent.putExtra("searchHint", this.context.getResources().getString(R.string.job_role_hint));
                    intent.putExtra("maxItems", 5);
                    return RxActivity.startForResult((Activity) context, intent);
                })
                .filter(activityResult -> activityResult.resultCode == Activity.RESULT_OK)
                .map(activityResult -> activityResult.data)
                .map(intent -> intent.getStringArrayListExtra("multiSelectedIds"))
                .map(multiSelectedIds -> {
                    // Builds a new object that carries only the functional-area ids. For example,
                    // picks "12" and "40" give [12, 40]. The ids come from String.valueOf of
                    // entity ids in getMultiSelectedVOs, so each one parses. A non-numeric id
                    // would end the stream with NumberFormatException.
                    CandidateSourceDO updatedCandidateSourceDO = new CandidateSourceDO();
                    List<Integer> selectedJobRoleIds = new ArrayList<>();
                    for (String multiSelectedId : multiSelectedIds) {
                        selectedJobRoleIds.add(Integer.valueOf(multiSelectedId));
                    }
                    updatedCandidateSourceDO.setFunctionalAreasList(selectedJobRoleIds);
                    return updatedCandidateSourceDO;
                })
                .switchMap(updatedCandidateSourceDO -> this.presenter.editJobRoleReactiveX(updatedCandidateSourceDO))
                .map(candidateDO -> new EditProfileState<>(EditProfileState.EditType.JOB_ROLE, candidateDO.getSource()));
    }

    /**
     * Shows the loader before fetching languages, and hides it when the picker returns or the
     * stream fails. The picked names, up to maxItems 3, replace languagesKnown on the given
     * candidate object itself. That object is then saved through presenter.editLanguage and
     * emitted under LANGUAGE.
     */
    private Observable<EditProfileState> getEditLanguagesObservable(CandidateSourceDO candidateSourceDO) {
        // Runs as soon as this method is called, before anyone subscribes to the returned stream.
        showDialogLoading();
        return presenter.fetchLanguages()
                .switchMap(languageDOs -> {
                    Intent intent = new Intent(this.context, MultiSelectActivity.class);
                    intent.putExtra("multiSelectVOs", Parcels.wrap(getMultiSelectedLanguageVOs(languageDOs, candidateSourceDO)));
                    intent.putExtra("title", this.context.getResources().getString(R.string.language_title));
                    intent.putExtra("searchHint", this.context.getResources().getString(R.string.language_hint));
                    intent.putExtra("keyboardHide", true);
                    intent.putExtra("maxItems", 3);
                    return RxActivity.startForResult((Activity) context, intent);
                })
                .filter(activityResult -> {
                    hideDialogLoading();
                    return activityResult.resultCode == Activity.RESULT_OK;
                })
                .map(activityResult -> activityResult.data)
                .map(intent -> intent.getStringArrayListExtra("multiSelectedIds"))
                .map(multiSelectedIds -> {
                    // Changes the caller's candidate in place, which is the provider's stored
                    // candidate, so the change is visible before the save finishes.
                    candidateSourceDO.setLanguagesKnown(multiSelectedIds);
                    return candidateSourceDO;
                })
                .switchMap(updatedCandidateSourceDo -> presenter.editLanguage(candidateSourceDO))
                .<EditProfileState>map(updatedCandidateSourceDO -> new EditProfileState<>(EditProfileState.EditType.LANGUAGE, updatedCandidateSourceDO))
                .doOnError(throwable -> hideDialogLoading());
    }

    /**
     * Creates one option per job role, with the id as a string for the option id and the name as
     * the label, then ticks those the candidate already holds.
     */
    private List<MultiSelectVO> getMultiSelectedVOs(List<FunctionalAreaEntity> functionalAreas, CandidateSourceDO candidateSourceDO) {
        List<MultiSelectVO> multiSelectVOs = new ArrayList<>();

        for (FunctionalAreaEntity functionalArea : functionalAreas) {
            multiSelectVOs.add(new MultiSelectVO(String.valueOf(functionalArea.getId()), functionalArea.getName()));
        }

        updateSelectedFAs(multiSelectVOs, candidateSourceDO);

        return multiSelectVOs;
    }

    /**
     * Registers the dialog under LoaderDialog.NAME_TAG so hideDialogLoading can find it. Each call
     * shows a new dialog.
     */
    public void showDialogLoading() {
        LoaderDialog dialog = new LoaderDialog();
        dialog.show(((FragmentActivity) context).getSupportFragmentManager(), LoaderDialog.NAME_TAG);
    }

    private List<MultiSelectVO> getMultiSelectedLanguageVOs(List<LanguageDO> languageDOs, CandidateSourceDO candidateSourceDO) {
        List<MultiSelectVO> multiSelectVOs = new ArrayList<>();

        for (LanguageDO languageDO : languageDOs) {
            // Uses the name as both id and label, because languagesKnown holds names and
            // updateSelectedLanguages matches on id. For example, "Hindi" becomes an option with
            // id "Hindi".
            multiSelectVOs.add(new MultiSelectVO(String.valueOf(languageDO.getName()), languageDO.getName()));
        }

        updateSelectedLanguages(multiSelectVOs, candidateSourceDO);

        return multiSelectVOs;
    }

    /**
     * Looks the dialog up by tag and does nothing when none is found, so calling it more than once
     * is harmless.
     */
    public void hideDialogLoading() {
        LoaderDialog fragmentByTag = (LoaderDialog) ((FragmentActivity) context).getSupportFragmentManager().findFragmentByTag(LoaderDialog.NAME_TAG);
        if (fragmentByTag != null) {
            fragmentByTag.dismiss();
        }
    }

    /**
     * Parses each option id back to Integer and ticks the option if the candidate has that
     * functional area. For example, option "7" is ticked when the candidate holds area 7.
     */
    private void updateSelectedFAs(List<MultiSelectVO> multiSelectVOList, CandidateSourceDO candidateSourceDO) {
        for (MultiSelectVO multiSelectVO : multiSelectVOList) {
            if (getSelectedFAList(candidateSourceDO).contains(Integer.valueOf(multiSelectVO.getId()))) {
                multiSelectVO.setSelected(true);
            }
        }
    }

    private void updateSelectedLanguages(List<MultiSelectVO> multiSelectVOList, CandidateSourceDO candidateSourceDO) {
        for (MultiSelectVO multiSelectVO : multiSelectVOList) {
            // Matches the exact, case-sensitive name, and requires getLanguagesKnown to be
            // non-null.
            if (candidateSourceDO.getLanguagesKnown().contains(multiSelectVO.getId())) {
                multiSelectVO.setSelected(true);
            }
        }
    }

    /**
     * Converts each id with intValue so that contains in updateSelectedFAs compares Integer with
     * Integer. Boxed values of different types are never equal, so no option would ever be ticked
     * otherwise.
     */
    private List<Integer> getSelectedFAList(CandidateSourceDO candidateData) {
        List<Integer> selectedList = new ArrayList<>();
        for (CandidateFunctionalAreaDO candidateFunctionalAreaDO : candidateData.getFunctionalAreas()) {
            selectedList.add(candidateFunctionalAreaDO.getId().intValue());
        }
        return selectedList;
    }
}
