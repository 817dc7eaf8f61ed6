/*
 * Entry points a screen calls to apply for a job, or to load a job's details, by job id.
 */
package com.brasator.employee.aasaanjobsemployee.newJobDetailsPackage;

import com.brasator.employee.aasaanjobsemployee.newJobDetailsPackage.models.JobDetailsDO;

public interface JobDetailsPresenter {

    void applyForJob(String jobId, JobDetailsDO responseDO);

    void fetchJobDetails(String jobId);

}
