/*
 * Drives the skill editor screen. Each public method calls SkillsUseCase with an anonymous RxJava
 * 1 Subscriber whose callbacks update the EditSkillView given at construction. fetchSkills feeds
 * autocomplete entries, updateSkills saves the candidate behind a loading indicator and closes the
 * editor, and fetchRelatedSkills shows related suggestions. None of the callbacks reacts to
 * onCompleted, and only updateSkills reacts to onError.
 */
package com.brasator.candidate.ui.profile.presenter;

import com.brasator.candidate.app.di.identifiers.ChildActivity;
import com.brasator.candidate.base.presenters.BasePresenter;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.SkillDO;
import com.brasator.candidate.ui.profile.views.fragments.EditSkillView;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

@ChildActivity
public class SkillsPresenter extends BasePresenter<EditSkillView> {
    private final SkillsUseCase useCase;

    @Inject
    public SkillsPresenter(EditSkillView view, SkillsUseCase useCase) {
        super(view);
        this.useCase = useCase;
    }

    /**
     * Errors end the request silently, so a failed lookup leaves the current autocomplete entries
     * as they were.
     */
    public void fetchSkills(String q) {
        useCase.fetchSkills(q,new Subscriber<List<SkillDO>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(List<SkillDO> skillDOs) {
                view.appendAutoCompletes(skillDOs);
            }
        });
    }

    /**
     * showLoading runs before the request and hideLoading runs on both the error and the success
     * path, so the indicator clears either way. On success the editor closes with the
     * CandidateSourceDO taken from the response, not the one passed in.
     */
    public void updateSkills(CandidateSourceDO candidate) {
        view.showLoading();
        useCase.updateSkills(candidate,new Subscriber<CandidateSourceDO>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.hideLoading();
            }

            @Override
            public void onNext(CandidateSourceDO candidateSourceDO) {
                view.hideLoading();
                view.closeEditActivity(candidateSourceDO);
            }
        });
    }

    /**
     * A null or empty list leaves the suggestions view untouched, and errors are ignored.
     */
    public void fetchRelatedSkills(String query) {
        useCase.fetchRelatedSkills(query,new Subscriber<List<SkillDO>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<SkillDO> sdos) {
                    if(sdos != null && sdos.size() > 0) {
                        view.showRelateSuggestionsView();
                        view.appendSuggestions(sdos);
                    }
            }
        });
    }
}
