/*
 * Loads the job roles through JobRoleUseCase and passes each emitted list to the view.
 * fetchJobRoles gives the use case an anonymous subscriber, and that subscriber reads the view the
 * constructor passed up to BasePresenter.
 */
package com.brasator.candidate.ui.authentication.presenters;

import com.brasator.candidate.base.presenters.BasePresenter;
import com.brasator.candidate.data.database.models.FunctionalAreaEntity;
import com.brasator.candidate.ui.authentication.interactors.JobRoleUseCase;
import com.brasator.candidate.ui.authentication.views.fragments.JobRoleView;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * Presenter of the job role list: loads the roles and hands them to the view.
 */
public class JobRolePresenter extends BasePresenter<JobRoleView> {

    private final JobRoleUseCase useCase;

    @Inject
    public JobRolePresenter(JobRoleView view, JobRoleUseCase useCase) {
        super(view);
        this.useCase = useCase;
    }

    public void fetchJobRoles() {
        useCase.fetchAllJobRoles(new Subscriber<List<FunctionalAreaEntity>>() {
            // Completion needs no action, because the data has already reached the view through
            // onNext.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Only the error message goes to e and the view gets no call, so after a failure
                // the view keeps whatever list it last showed.
                e(e.getMessage());
            }

            @Override
            public void onNext(List<FunctionalAreaEntity> functionalAreas) {
                view.bind(functionalAreas);
            }
        });
    }
}
