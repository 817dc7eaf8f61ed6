/*
 * Injectable subclass of BaseAuthUseCase that adds no behaviour of its own; its constructor passes
 * the threads, the candidate repository and the phone-number utility up to the base class.
 */
package com.brasator.candidate.ui.authentication.interactors;

import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.presenters.BaseAuthUseCase;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Inject;

public class LandingUseCase extends BaseAuthUseCase {

    /**
     * Marked for injection so Dagger can build it through LandingUseCase_Factory.
     */
    @Inject
    public LandingUseCase(
            ExecutionThread thread,
            PostExecutionThread postExecutionThread,
            CandidateRepository repository,
            PhoneNumberUtil util
    ) {
        super(thread, postExecutionThread, repository, util);
    }
}
