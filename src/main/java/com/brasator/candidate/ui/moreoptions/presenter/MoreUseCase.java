/*
 * Use case over CandidateRepository whose one operation, clearPref, calls the repository's
 * clearProfile directly, without going through the execution or post-execution threads passed to
 * the base class, so the call itself happens on the caller's thread.
 */
package com.brasator.candidate.ui.moreoptions.presenter;

import com.brasator.candidate.domain.base.UseCase;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;

import javax.inject.Inject;

public class MoreUseCase extends UseCase<CandidateRepository> {
    @Inject
    public MoreUseCase(ExecutionThread executionThread, PostExecutionThread postExecutionThread, CandidateRepository repository) {
        super(executionThread, postExecutionThread, repository);
    }

    public void clearPref() {
        repository.clearProfile();
    }
}
