/*
 * Ties ApplicationCTAUseCase to an ApplicationCTARepository, passing the execution thread, the
 * post-execution thread and the repository straight to the base class; nothing else is added.
 */
package com.brasator.candidate.ui.applications.presenters;

import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;

import javax.inject.Inject;

public class ApplicationTrackerUseCase extends ApplicationCTAUseCase<ApplicationCTARepository> {

    @Inject
    public ApplicationTrackerUseCase(ExecutionThread et, PostExecutionThread pet, ApplicationCTARepository atcr) {
        super(et, pet, atcr);
    }
}
