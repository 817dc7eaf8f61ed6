/*
 * Loads a job's checklist through the repository and converts it into display rows for a
 * subscriber. The response is checked in switchMap, which turns HTTP failures and empty checklists
 * into errors. map then keeps only items with required or excluded values and wraps them as
 * SelectionCriteriaVO.
 */
package com.brasator.candidate.ui.jobs.presenters;

import com.brasator.candidate.data.exceptions.NetworkException;
import com.brasator.candidate.domain.base.UseCase;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.jobs.models.CheckListDO;
import com.brasator.candidate.ui.jobs.models.ChecklistPayloadDO;
import com.brasator.candidate.ui.jobs.models.SelectionCriteriaData;
import com.brasator.candidate.ui.jobs.models.SelectionCriteriaVO;
import com.brasator.candidate.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

/**
 * UseCase that loads the selection criteria checklist of a job.
 */
public class SelectionCriteriaUseCase extends UseCase<SelectionCriteriaRepository> {
    @Inject
    public SelectionCriteriaUseCase(ExecutionThread executionThread, PostExecutionThread postExecutionThread, SelectionCriteriaRepository repository) {
        super(executionThread, postExecutionThread, repository);
    }

    /**
     * Results go to the given subscriber; failures arrive at its onError rather than being thrown
     * here.
     */
    public void fetchSelectionCriteria(String jobId, Subscriber<List<SelectionCriteriaData>> subscriber) {
        repository.fetchSelectionCriteria(jobId)
                .compose(applySchedulers())
                .switchMap(checkListDOResponse -> {
                    // A successful status with a null body is treated as a network failure, the
                    // same as an error status.
                    if (checkListDOResponse.isSuccessful() && checkListDOResponse.body() != null) {
                        CheckListDO cldo = checkListDOResponse.body();
                        List<ChecklistPayloadDO> checklistPayloadDOS = cldo.getChecklistPayloadDOS();
                        // A missing or empty payload list is reported as an EmptyCheckListError,
                        // which is distinct from the network error below.
                        if (checklistPayloadDOS == null || checklistPayloadDOS.size() == 0) {
                            return Observable.error(EmptyCheckListError.createInstance());
                        } else {
                            return Observable.just(cldo.getChecklistPayloadDOS());
                        }
                    }
                    return Observable.error(NetworkException.createInstance(checkListDOResponse));
                })
                .map(payload -> {
                    List<SelectionCriteriaData> checklistPayloadVO = new ArrayList<>();
                    for (ChecklistPayloadDO cpdo : payload) {
                        List<String> required = cpdo.getRequired();
                        List<String> notRequired = cpdo.getNotRequired();
                        String role = StringUtils.getCommaSeparatedStringFromList(required);
                        String notRole = StringUtils.getCommaSeparatedStringFromList(notRequired);
                        // An item is kept when at least one of its two joined strings is
                        // non-empty. For example, an empty required list with one not-required
                        // entry is kept, while both empty is dropped, so the result can be an
                        // empty list without any error.
                        boolean add = (StringUtils.notEmpty(role) || StringUtils.notEmpty(notRole));
                        if (add) {
                            String displayText = cpdo.getDisplayText();
                            checklistPayloadVO.add(new SelectionCriteriaVO(displayText, role, notRole));
                        }

                    }
                    return checklistPayloadVO;
                }).subscribe(subscriber);
    }
}
