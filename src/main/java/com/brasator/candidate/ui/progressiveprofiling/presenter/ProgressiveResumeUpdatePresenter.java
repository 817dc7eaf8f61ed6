/*
 * Handles the resume step. editCandidateResume either sends an empty resumeUrl or uploads a new
 * file, choosing the use-case method by whether a file was given. viewResume downloads a resume so
 * the view can display it. Each call shows loading first, and its subscriber then hides loading
 * and binds the saved profile, displays the file, or shows an error.
 */
package com.brasator.candidate.ui.progressiveprofiling.presenter;

import com.brasator.candidate.R;
import com.brasator.candidate.base.presenters.BasePresenter;
import com.brasator.candidate.base.presenters.CandidateCustomSubscriber;
import com.brasator.candidate.data.network.FileObject;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.progressiveprofiling.ProgressiveContract;

import java.io.File;

import javax.inject.Inject;

public class ProgressiveResumeUpdatePresenter extends BasePresenter<ProgressiveContract.ResumeUpdateView> {

    private final ProgressiveProfilingUseCase useCase;

    @Inject
    public ProgressiveResumeUpdatePresenter(ProgressiveContract.ResumeUpdateView view, ProgressiveProfilingUseCase progressiveProfilingUseCase) {
        super(view);
        this.useCase = progressiveProfilingUseCase;
    }

    /**
     * A null resumeFile takes the use-case path that sends an empty resumeUrl, and any file goes
     * to the upload chain. The use case's own null-file check is therefore not reached from this
     * method.
     */
    public void editCandidateResume(String id, FileObject resumeFile) {
        view.showLoading();
        if (resumeFile == null)
            this.useCase.editCandidateResume(id, new CandidateCustomSubscriber<CandidateSourceDO>() {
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
        else
            this.useCase.editCandidateResume(id, resumeFile,
                    new CandidateCustomSubscriber<CandidateSourceDO>() {
                        // IllegalArgumentException messages, such as the use case's corrupted-file
                        // text, are shown as written. All other failures get the generic string
                        // resource.
                        @Override
                        protected void onProblem(Throwable e) {
                            view.hideLoading();
                            if (e instanceof IllegalArgumentException)
                                view.showError(e.getMessage());
                            else
                                view.showError(R.string.something_went_wrong);
                        }

                        @Override
                        protected void onCustomNext(CandidateSourceDO csdo) {
                            view.hideLoading();
                            view.bind(csdo);
                        }
                    });
    }

    /**
     * The File reaches displayResume only after loading is hidden. An unsuccessful download emits
     * no File, so displayResume is not called.
     */
    public void viewResume(String downloadUrl) {
        view.showLoading();
        this.useCase.viewResume(downloadUrl, new CandidateCustomSubscriber<File>() {
            @Override
            protected void onProblem(Throwable e) {
                view.hideLoading();
                if (e instanceof IllegalArgumentException)
                    view.showError(e.getMessage());
                else
                    view.showError(R.string.something_went_wrong);
            }

            @Override
            protected void onCustomNext(File file) {
                view.hideLoading();
                view.displayResume(file);
            }
        });
    }
}
