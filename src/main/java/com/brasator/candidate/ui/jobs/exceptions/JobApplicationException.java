/*
 * Throwable that carries the JobDO an application was for, so a handler can read it back through
 * getJobDO.
 */
package com.brasator.candidate.ui.jobs.exceptions;

import com.brasator.candidate.ui.home.models.JobDO;

/**
 * wrapping job in exception
 */

public class JobApplicationException extends Throwable {

    private final JobDO jobDO;

    public JobApplicationException(JobDO jobDO) {
        this.jobDO = jobDO;
    }

    public JobDO getJobDO() {
        return jobDO;
    }
}
