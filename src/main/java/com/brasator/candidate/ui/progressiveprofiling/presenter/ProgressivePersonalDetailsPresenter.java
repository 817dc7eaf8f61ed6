/*
 * Drives the personal details step. Each public method puts the view into a loading state and
 * starts one call on the shared ProgressiveProfilingUseCase. An anonymous subscriber then clears
 * loading and binds the saved profile, swaps in the uploaded photo, or reports that a verification
 * mail was sent. Edit and photo failures show a generic error, while a failed email verification
 * only stops loading.
 */
package com.brasator.candidate.ui.progressiveprofiling.presenter;

import com.brasator.candidate.R;
import com.brasator.candidate.base.presenters.BasePresenter;
import com.brasator.candidate.base.presenters.CandidateCustomSubscriber;
import com.brasator.candidate.data.network.FileObject;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.PhotoDO;
import com.brasator.candidate.ui.progressiveprofiling.ProgressiveContract;
import com.brasator.candidate.utils.StringUtils;

import javax.inject.Inject;

public class ProgressivePersonalDetailsPresenter extends BasePresenter<ProgressiveContract.PersonalDetailsView> {

    public final ProgressiveProfilingUseCase useCase;

    @Inject
    public ProgressivePersonalDetailsPresenter(ProgressiveContract.PersonalDetailsView view, ProgressiveProfilingUseCase progressiveProfilingUseCase) {
        super(view);
        this.useCase = progressiveProfilingUseCase;
    }

    /**
     * The callback parameter shadows the csdo argument, so bind receives the copy the server
     * returned and the use case cached, not the object that was sent.
     */
    public void editCandidate(String candidateId, CandidateSourceDO csdo) {
        view.showLoading();
        useCase.editCandidate(candidateId, csdo,
                new CandidateCustomSubscriber<CandidateSourceDO>() {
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

    /**
     * On success the photo is applied to the view before loading is hidden. On failure a fixed
     * literal message is shown rather than the string resource that editCandidate uses.
     */
    public void uploadProfilePic(FileObject file) {
        view.showLoading();

        useCase.uploadProfilePic(file, new CandidateCustomSubscriber<PhotoDO>() {
            @Override
            protected void onProblem(Throwable e) {
                view.hideLoading();
                view.showError("Something went wrong");
            }

            @Override
            protected void onCustomNext(PhotoDO pdo) {
                view.updatePhoto(pdo);
                view.hideLoading();
            }
        });
    }

    /**
     * email is final so the callback can quote it. The returned candidate id is only written to
     * standard error, and the confirmation text appears only when StringUtils.notEmpty accepts the
     * email.
     */
    public void verifyEmail(final String email) {
        this.view.showLoading();
        this.useCase.verifyEmail(email, new CandidateCustomSubscriber<String>() {

            @Override
            protected void onProblem(Throwable e) {
                view.hideLoading();
            }

            @Override
            protected void onCustomNext(String candidateId) {
                view.hideLoading();
                System.err.println("Candidate ID : " + candidateId);
                if (StringUtils.notEmpty(email))
                    view.emailSent("Verification mail sent to : " + email);
            }
        });
    }
}
