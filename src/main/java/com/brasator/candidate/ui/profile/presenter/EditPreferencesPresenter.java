/*
 * Drives the edit-preferences screen. It loads the candidate profile and the list of cities into
 * the view, and it saves changes through ProfileUseCase. On a successful save, the server's result
 * is passed to closeEditActivity. The profile and the cities arrive through separate subscribers,
 * so the view receives them in separate calls.
 */
package com.brasator.candidate.ui.profile.presenter;

import com.brasator.candidate.base.presenters.BasePresenter;
import com.brasator.candidate.base.presenters.CandidateNetworkSubscriber;
import com.brasator.candidate.base.presenters.CandidateSubscriber;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.PreferredLocationDO;
import com.brasator.candidate.ui.profile.contract.EditPreferencesContract;

import java.util.List;

import javax.inject.Inject;

public class EditPreferencesPresenter extends BasePresenter<EditPreferencesContract.View> implements EditPreferencesContract.UserActionListener {

    public final ProfileUseCase useCase;

    @Inject
    public EditPreferencesPresenter(EditPreferencesContract.View view, ProfileUseCase useCase) {
        super(view);
        this.useCase = useCase;
    }

    @Override
    public void onSubmitClicked(CandidateSourceDO csdo) {

        // only the expectation is sent to the server
        CandidateSourceDO candidateSourceDO = new CandidateSourceDO();
        // Copying into a new object drops every other field the view filled in. A null csdo throws
        // here before any request is made.
        candidateSourceDO.setExpectation(csdo.getExpectation());

        useCase.editProfile(candidateSourceDO, new CandidateNetworkSubscriber<CandidateSourceDO>(view) {

            @Override
            protected void onDone(CandidateSourceDO result) {
                view.closeEditActivity(result);
            }
        });

    }

    @Override
    public void screenLoaded() {

        useCase.fetchProfile(new CandidateSubscriber<CandidateSourceDO>() {

            @Override
            public void onNext(CandidateSourceDO candidateSourceDO) {
                view.bindData(candidateSourceDO);
            }
        });

    }

    @Override
    public void fetchCities() {

        // The city list is passed to the view exactly as the use case emits it, with no filtering
        // or sorting here.
        useCase.fetchCities(new CandidateSubscriber<List<PreferredLocationDO>>() {

            @Override
            public void onNext(List<PreferredLocationDO> cities) {

                view.citiesFetched(cities);
            }
        });
    }
}
