/*
 * Contract for applying to a job by id, with the outcome passed to a ViewListener of JobDetailsDO.
 * applyForJob declares login, slot-booking and already-applied exceptions, while
 * applyForJobFinally declares only the login one. applyForJobIfApplicable takes no arguments.
 */
package com.brasator.employee.aasaanjobsemployee.jobDetails;

import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import com.brasator.employee.aasaanjobsemployee.core.exceptions.JobAlreadyAppliedException;
import com.brasator.employee.aasaanjobsemployee.core.exceptions.SlotNotBookedException;
import com.brasator.employee.aasaanjobsemployee.core.exceptions.UserNotLoggedInException;
import com.brasator.employee.aasaanjobsemployee.jobDetails.models.JobDetailsDO;

public interface JobApplicantsTask {
    void applyForJob(String jobId, ViewListener<JobDetailsDO> viewListener) throws UserNotLoggedInException, SlotNotBookedException, JobAlreadyAppliedException;

    void applyForJobFinally(String jobId, ViewListener<JobDetailsDO> viewListener) throws UserNotLoggedInException;

    void applyForJobIfApplicable();
}
