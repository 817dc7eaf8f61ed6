/*
 * Abstract use case over MiscRepository that takes a search keyword and delivers matching
 * autocomplete items to a CandidateSubscriber. The thread pair is passed straight to the UseCase
 * base.
 */
package com.brasator.candidate.base.presenters;

import com.brasator.candidate.base.models.AutocompleteDO;
import com.brasator.candidate.domain.base.MiscRepository;
import com.brasator.candidate.domain.base.UseCase;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;

import java.util.List;

public abstract class DynamicUniselectUsecase extends UseCase<MiscRepository> {

	public DynamicUniselectUsecase(ExecutionThread executionThread, PostExecutionThread postExecutionThread, MiscRepository repository) {
		super(executionThread, postExecutionThread, repository);
	}

	/**
	 * Implementations emit their results through the given subscriber.
	 */
	public abstract void fetchResults(String keyword, CandidateSubscriber<List<AutocompleteDO>> subscriber);
}
