/*
 * Drives the edit-work-experience screen. It loads an experience by id, or binds null when there
 * is no id, and it submits edits and deletions through ProfileUseCase. The screen is closed with
 * the resulting record. A successful edit also sends an analytics event built from the record the
 * server returned, after the screen has been told to close.
 */
package com.brasator.candidate.ui.profile.presenter;

import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.presenters.BasePresenter;
import com.brasator.candidate.base.presenters.CandidateNetworkSubscriber;
import com.brasator.candidate.base.presenters.CandidateSubscriber;
import com.brasator.candidate.ui.authentication.models.ExperienceDO;
import com.brasator.candidate.ui.profile.contract.EditExperienceContract;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Subscriber;

public class EditExperiencePresenter extends BasePresenter<EditExperienceContract.View> implements EditExperienceContract.UserActionListener {

    public final ProfileUseCase useCase;

    @Inject
    public EditExperiencePresenter(EditExperienceContract.View view, ProfileUseCase useCase) {
        super(view);
        this.useCase = useCase;
    }

    @Override
    public void onSubmitClicked(ExperienceDO experienceDO) {


        useCase.editExperienceDetails(experienceDO, new CandidateNetworkSubscriber<ExperienceDO>(view) {

            @Override
            protected void onDone(ExperienceDO result) {

                view.closeEditScreen(result);
                sendEditExperienceEventInfo(result);

            }
        });

    }

    @Override
    public void deleteExperience(final ExperienceDO experienceDO) {

        useCase.deleteExperience(experienceDO, new Subscriber<Void>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                // Report the failure to the view the same way the submit call does.
                new CandidateNetworkSubscriber<Void>(view) {

                    @Override
                    protected void onDone(Void result) {

                    }
                }.onError(e);
            }

            @Override
            public void onNext(Void aVoid) {

                // Deletion emits no record. The local object is flagged deleted and passed to the
                // same closeEditScreen used for edits, so the receiver can tell the outcomes apart
                // by that flag.
                experienceDO.setDeleted(true);

                view.closeEditScreen(experienceDO);
            }
        });

    }

    @Override
    public void screenLoaded(String id) {

        // With no id there is nothing to fetch, so the view is bound with null at once and the use
        // case is not called.
        if (id == null) {

            view.bindData(null);

        } else {

            useCase.fetchExperience(id, new CandidateSubscriber<ExperienceDO>() {

                @Override
                public void onNext(ExperienceDO experienceDO) {

                    view.bindData(experienceDO);
                }
            });
        }
    }

    /**
     * Sends a "Work details Edit" event. A null job title or company becomes "NA", and the
     * till-now flag maps to "Y" or "N". For example, a record with title "Engineer", no company
     * and isTillNow true yields Job Title=Engineer, Company=NA, Currently Work Here=Y. A null
     * record sends nothing.
     */
    public void sendEditExperienceEventInfo(ExperienceDO experienceDO) {

        if (experienceDO == null) return;

        String jobTitle = experienceDO.getJobTitle();

        String company = experienceDO.getCompanyName();

        boolean currentlyWorkingHere = experienceDO.isTillNow();

        HashMap<String, Object> experienceHashMap = new HashMap<>();
        try {
            if (jobTitle != null) {
                experienceHashMap.put("Job Title", jobTitle);
            } else {
                experienceHashMap.put("Job Title", "NA");
            }
            if (company != null) {
                experienceHashMap.put("Company", company);
            } else {
                experienceHashMap.put("Company", "NA");
            }
            if (currentlyWorkingHere) {
                experienceHashMap.put("Currently Work Here", "Y");
            } else {
                experienceHashMap.put("Currently Work Here", "N");
            }

            Analytics.event("Work details Edit", experienceHashMap);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
