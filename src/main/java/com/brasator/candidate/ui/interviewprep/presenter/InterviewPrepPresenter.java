/*
 * Links the interview-prep screen to its use case. fetchInterviewPlaylist shows a loading state
 * and asks the use case for the playlist. It then routes the resulting list, or the failure, back
 * to the view. The view is passed to BasePresenter and also kept here for the callbacks.
 */
package com.brasator.candidate.ui.interviewprep.presenter;

import com.brasator.candidate.base.presenters.BasePresenter;
import com.brasator.candidate.ui.interviewprep.model.InterviewPrepDO;
import com.brasator.candidate.ui.interviewprep.views.activities.InterviewPrepView;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class InterviewPrepPresenter extends BasePresenter<InterviewPrepView> {


    final InterviewPrepView view;
    final InterviewPrepUseCase useCase;

    @Inject
    public InterviewPrepPresenter(InterviewPrepView view, InterviewPrepUseCase useCase) {
        super(view);
        this.view = view;
        this.useCase = useCase;
    }

    public void fetchInterviewPlaylist(String playlist) {
        view.showLoading();
        // Loading is hidden in onNext after the data is shown, or in onError before showError is
        // called. onCompleted adds nothing, because the use case delivers the whole playlist in
        // one onNext.
        useCase.fetchPlayList(playlist, new Subscriber<List<InterviewPrepDO>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                view.showError();
            }

            @Override
            public void onNext(List<InterviewPrepDO> interviewPrepDOs) {
                view.displayData(interviewPrepDOs);
                view.hideLoading();
            }
        });
    }
}
