/*
 * Fetches the list of functional areas from the injected repository and hands it to a caller's
 * subscriber, with threading set by the base UseCase's applySchedulers.
 */
package com.brasator.candidate.ui.authentication.interactors;

import com.brasator.candidate.data.database.models.FunctionalAreaEntity;
import com.brasator.candidate.domain.base.UseCase;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.presenters.JobRoleRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class JobRoleUseCase extends UseCase<JobRoleRepository> {

    @Inject
    public JobRoleUseCase(ExecutionThread thread, PostExecutionThread postExecutionThread, JobRoleRepository repository) {
        super(thread, postExecutionThread, repository);
    }

    /**
     * Subscribes at once, so each call starts a new fetch. Both results and errors go to the given
     * subscriber, through which the caller can unsubscribe.
     */
    public void fetchAllJobRoles(Subscriber<List<FunctionalAreaEntity>> subscriber) {
        repository.getFunctionalAreaList()
                           .compose(applySchedulers())
                           .subscribe(subscriber);
    }
}
