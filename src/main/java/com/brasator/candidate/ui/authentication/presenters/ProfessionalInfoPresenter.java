/*
 * Submits the professional-info step. register shows loading and passes the optional resume file
 * and the candidate data to ProfessionalInfoUseCase with an RxJava Subscriber. On success it hides
 * loading, builds an onboarding summary and tells the view to navigate; any error hides loading
 * and shows a generic message.
 */
package com.brasator.candidate.ui.authentication.presenters;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.base.presenters.BasePresenter;
import com.brasator.candidate.data.network.FileObject;
import com.brasator.candidate.ui.authentication.interactors.ProfessionalInfoUseCase;
import com.brasator.candidate.ui.authentication.models.CandidateFunctionalAreaDO;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

@ScopedActivity
public class ProfessionalInfoPresenter extends BasePresenter<ProfessionalInfoView> {

    private final ProfessionalInfoUseCase useCase;

    @Inject
    public ProfessionalInfoPresenter(ProfessionalInfoView view, ProfessionalInfoUseCase useCase) {
        super(view);
        this.useCase = useCase;
    }

    /**
     * resumeFile may be null, which the summary records as Resume "N". Both parameters are final
     * so the anonymous subscriber can capture them.
     */
    public void register(final FileObject resumeFile, final CandidateSourceDO sourceDO) {
        view.showLoading();
        useCase.register(resumeFile, sourceDO, new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                view.showError(R.string.something_went_wrong);
            }

            @Override
            public void onNext(Boolean b) {
                view.hideLoading();
                // The summary is built before view.navigate(), and its own exceptions are caught
                // inside it, so navigation still runs.
                ProfessionalInfoPresenter.this.sendOnBoardingSuccessEvent(resumeFile, sourceDO);
                view.navigate();
            }
        });
    }


    /**
     * Fills a map describing the onboarding: one entry per functional area in list order,
     * Experience as "Experienced" or "Fresher", and Resume as "Y" or "N". A null sourceDO returns
     * before anything is added.
     */
    private void sendOnBoardingSuccessEvent(FileObject resumeFile, CandidateSourceDO sourceDO) {
        if (sourceDO == null) return;
        HashMap map = new HashMap<String, Object>();
        try {
            List<CandidateFunctionalAreaDO> functionalAreas = sourceDO.getFunctionalAreas();
            if (functionalAreas != null && !functionalAreas.isEmpty()) {
                final int size = functionalAreas.size();
                for (int i = 0; i < size; i++) {
                    // Keys are 1-based: two areas give "FA-1" for index 0 and "FA-2" for index 1.
                    String key = "-" + Integer.toString(i + 1);
                    map.put("FA" + key, functionalAreas.get(i).getName());
                }
            }
            // we track experience
            if (sourceDO.getExperienced()) map.put("Experience", "Experienced");
            else map.put("Experience", "Fresher");

            if (resumeFile == null) map.put("Resume", "N");
            else map.put("Resume", "Y");
        } catch (Exception e) {
            Analytics.handleError(e);
            map.put("Status", "NA");
        }
    }


}
