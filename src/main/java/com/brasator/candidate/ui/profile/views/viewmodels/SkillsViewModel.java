/*
 * Shows a candidate's skills as one comma-separated line in a profile text view and reports edit
 * requests for the SKILLS section. An edit can come from the header's edit button or from a tap on
 * the text view while it shows its add prompt.
 */
package com.brasator.candidate.ui.profile.views.viewmodels;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.SkillRatingDO;
import com.brasator.candidate.ui.profile.exceptions.HeaderNotPresentException;
import com.brasator.candidate.ui.profile.views.EditProfileState;
import com.brasator.candidate.ui.profile.views.widgets.ProfileTextView;
import com.brasator.candidate.utils.StringUtils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

public class SkillsViewModel extends ProfileViewModel<CandidateSourceDO> {

    @BindView(R.id.tv_skills)
    ProfileTextView tvSkills;

    public SkillsViewModel(@NonNull Context context, @NonNull View view) {
        super(context, view);
    }

    /**
     * super.getEditObservable runs before the merge, so a missing header throws and the
     * skill-field clicks are not returned on their own. The click branch reads tvSkills.state at
     * the moment of each tap, so only taps on an empty field (ADD) pass. Those events carry the
     * current data, while header events carry null.
     */
    @Override
    public Observable<EditProfileState> getEditObservable() throws HeaderNotPresentException {

        return Observable.merge(super.getEditObservable(),
                RxView.clicks(tvSkills)
                        .map(aVoid -> tvSkills.state)
                        .filter(aState -> aState == ProfileTextView.State.ADD)
                        .map(state -> new EditProfileState(EditProfileState.EditType.SKILLS, data))
        );
    }

    @Override
    protected EditProfileState.EditType getEditType() {
        return EditProfileState.EditType.SKILLS;
    }

    /**
     * Null data leaves the value empty, which setValue shows as the red add prompt with state ADD.
     * Otherwise the text is built from each skill rating's skill name.
     */
    @Override
    public void bind(CandidateSourceDO data) {
        super.bind(data);

        String value = "";
        if(data != null) {
            value = StringUtils.getCommaSeparatedStringFromDO(data.getSkillRatings(), SkillRatingDO::getSkillName);
        }
        tvSkills.setValue(value);
    }
}
