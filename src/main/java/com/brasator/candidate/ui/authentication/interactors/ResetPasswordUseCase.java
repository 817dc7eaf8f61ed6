/*
 * Password-reset use case, wired like the other authentication use cases. Its injected constructor
 * passes the execution threads and candidate repository to the UseCase base class, which keeps
 * them for use by subclasses.
 */
package com.brasator.candidate.ui.authentication.interactors;

import com.brasator.candidate.domain.base.UseCase;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;

import javax.inject.Inject;

public class ResetPasswordUseCase extends UseCase<CandidateRepository> {

    @Inject
    public ResetPasswordUseCase(ExecutionThread executionThread, PostExecutionThread postExecutionThread, CandidateRepository repository) {
        super(executionThread, postExecutionThread, repository);
    }

    public void resetPassword(String otpToken, String mobileOrEmail, String newPassword) {
    }
}
