/*
 * Drives the edit-professional-details screen. It loads the profile into the view and submits
 * professional details through ProfileUseCase, handing the server's result to dataUpdated. Before
 * submitting, it may set the experienced flag on the caller's own object. The use case can be read
 * or replaced through its getter and setter, and later calls use whichever one is current.
 */
package com.brasator.candidate.ui.profile.presenter;

import com.brasator.candidate.base.presenters.BasePresenter;
import com.brasator.candidate.base.presenters.CandidateNetworkSubscriber;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.profile.contract.EditProfessionalContract;

import javax.inject.Inject;

import rx.Subscriber;

public class EditProfessionalPresenter extends BasePresenter<EditProfessionalContract.View> implements EditProfessionalContract.UserActionListener {

    private ProfileUseCase useCase;

    @Inject
    public EditProfessionalPresenter(EditProfessionalContract.View view, ProfileUseCase useCase) {
        super(view);
        this.useCase = useCase;
    }

    public ProfileUseCase getUseCase() {
        return useCase;
    }

    public void setUseCase(ProfileUseCase useCase) {
        this.useCase = useCase;
    }

    public EditProfessionalContract.View getView() {
        return view;
    }

    @Override
    public void onSubmitClicked(CandidateSourceDO candidateSourceDO) {

        // mark as experienced only when the total experience is above zero
        if (candidateSourceDO.getTotalExperienceUser() > 0) {
            // A total of zero or less leaves the flag unchanged; this method only ever sets it to
            // true, never clears it.
            candidateSourceDO.setExperienced(true);
        }

        useCase.editProfessionalDetails(candidateSourceDO, new CandidateNetworkSubscriber<CandidateSourceDO>(view) {

            @Override
            protected void onDone(CandidateSourceDO result) {

                view.dataUpdated(result);

            }
        });

    }

    @Override
    public void screenLoaded() {

        // This call uses a plain Subscriber, not CandidateNetworkSubscriber, so the view is not
        // passed in with the request.
        useCase.fetchProfile(new Subscriber<CandidateSourceDO>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(CandidateSourceDO candidateSourceDO) {

                view.bindData(candidateSourceDO);
            }
        });

    }
}
