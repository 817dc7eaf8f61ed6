/*
 * Drives the diploma edit screen. screenLoaded fills the view either with null or with a fetched
 * diploma, onSubmitClicked saves edits and closes with the saved result, and deleteDiploma removes
 * the diploma and closes with it marked deleted. All work goes through ProfileUseCase, and results
 * are routed back to the view held by BasePresenter.
 */
package com.brasator.candidate.ui.profile.presenter;

import com.brasator.candidate.base.presenters.BasePresenter;
import com.brasator.candidate.base.presenters.CandidateNetworkSubscriber;
import com.brasator.candidate.base.presenters.CandidateSubscriber;
import com.brasator.candidate.ui.authentication.models.DiplomaDO;
import com.brasator.candidate.ui.profile.contract.EditDiplomaContract;

import javax.inject.Inject;

import rx.Subscriber;

public class EditDiplomaPresenter extends BasePresenter<EditDiplomaContract.View> implements EditDiplomaContract.UserActionListener {

    private final ProfileUseCase useCase;

    @Inject
    public EditDiplomaPresenter(EditDiplomaContract.View view, ProfileUseCase useCase) {
        super(view);

        this.useCase = useCase;
    }

    @Override
    public void onSubmitClicked(DiplomaDO ddo) {
        useCase.editDiploma(ddo, new CandidateNetworkSubscriber<DiplomaDO>(view){
            @Override
            protected void onDone(DiplomaDO ddo) {
                // Closes with the diploma the use case emitted rather than the submitted one,
                // because the callback's parameter shadows the outer ddo.
                view.closeEditScreen(ddo);
            }
        });
    }

    @Override
    public void deleteDiploma(final DiplomaDO diploma) {
        useCase.deleteDiploma(diploma, new Subscriber<Void>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed delete only prints the stack trace, so the edit screen stays open and
                // the diploma stays unflagged.
                e.printStackTrace();
            }

            @Override
            public void onNext(Void aVoid) {
                // The deleted flag is set on the caller's own object before closing, so the closed
                // screen receives that same instance marked as deleted.
                diploma.setDeleted(true);

                view.closeEditScreen(diploma);
            }
        });
    }

    @Override
    public void screenLoaded(String diplomaId) {
        // A null id skips the fetch entirely and binds null to the view.
        if(diplomaId == null) {
            view.bindData(null);
        } else {
            useCase.fetchDiploma(diplomaId, new CandidateSubscriber<DiplomaDO>() {
                @Override
                public void onNext(DiplomaDO ddo) {
                    view.bindData(ddo);
                }
            });
        }
    }
}
