/*
 * Exposes two interview-scheduling operations, fetching available slots for an application and
 * fixing an interview, on top of an ApplicationRepository. Each operation follows the same chain:
 * the repository call, the base class's schedulers, then getResponse to unwrap the reply, and
 * finally the caller's CandidateSubscriber. Nothing is returned to the caller, so results and
 * errors reach the app only through that subscriber.
 */
package com.brasator.candidate.ui.applications.presenters;

import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.base.models.BaseDO;
import com.brasator.candidate.base.presenters.CandidateSubscriber;
import com.brasator.candidate.domain.base.UseCase;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.applications.models.FixInterviewDO;
import com.brasator.candidate.ui.applications.models.SlotListDO;
import com.brasator.candidate.ui.home.models.ApplicationSourceDO;

import javax.inject.Inject;

/**
 * Use case to handle all fix interivew operation
 */
@ScopedActivity
public class FixInterviewUseCase extends UseCase<ApplicationRepository> {

    @Inject
    public FixInterviewUseCase(ExecutionThread executionThread,
                               PostExecutionThread postExecutionThread,
                               ApplicationRepository repository) {
        super(executionThread, postExecutionThread, repository);
    }

    /**
     * The endDate string is handed unchanged to the repository, so any format it needs is set by
     * the repository side.
     */
    public void fetchSlots(String applicationId, String endDate, CandidateSubscriber<SlotListDO> subscriber) {
        repository.fetchSlots(applicationId, endDate)
                .compose(applySchedulers())
                .switchMap(response -> getResponse(response))
                .subscribe(subscriber);
    }

    /**
     * After unwrapping, each result is mapped through BaseDO::getSource, so the subscriber gets
     * only the ApplicationSourceDO and not the wrapper object.
     */
    public void fixInterview(FixInterviewDO dObject, CandidateSubscriber<ApplicationSourceDO> subscriber) {
        repository.fixInterview(dObject)
                .compose(applySchedulers())
                .switchMap(response -> getResponse(response))
                .map(BaseDO::getSource)
                .subscribe(subscriber);
    }
}
