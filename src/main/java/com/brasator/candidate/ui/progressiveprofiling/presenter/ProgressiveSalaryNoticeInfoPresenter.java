/*
 * Sends a candidate edit to the use case and reflects the outcome on the salary and notice view.
 * The view shows loading at the start of the edit and hides it on both success and failure. On
 * success the saved candidate is bound to the view; on failure a generic error string is shown.
 */
package com.brasator.candidate.ui.progressiveprofiling.presenter;

import com.brasator.candidate.R;
import com.brasator.candidate.base.presenters.BasePresenter;
import com.brasator.candidate.base.presenters.CandidateCustomSubscriber;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.progressiveprofiling.ProgressiveContract;

import javax.inject.Inject;

public class ProgressiveSalaryNoticeInfoPresenter extends BasePresenter<ProgressiveContract.SalaryNoticeInfoView> {

    private final ProgressiveProfilingUseCase useCase;

    @Inject
    public ProgressiveSalaryNoticeInfoPresenter(ProgressiveContract.SalaryNoticeInfoView view, ProgressiveProfilingUseCase useCase) {
        super(view);
        this.useCase = useCase;
    }

    /**
     * candidateId picks the record and csdo carries the new values; the result arrives later in
     * the subscriber, not as a return value.
     */
    public void editCandidate(String candidateId, CandidateSourceDO csdo) {
        // Loading is shown before the request starts, so every subscriber path below must hide it
        // again.
        view.showLoading();
        useCase.editCandidate(candidateId, csdo, new CandidateCustomSubscriber<CandidateSourceDO>() {
            @Override
            protected void onCustomNext(CandidateSourceDO csdo) {
                view.hideLoading();
                view.bind(csdo);
            }

            @Override
            protected void onProblem(Throwable e) {
                view.hideLoading();
                view.showError(R.string.something_went_wrong);
            }
        });
    }
}
