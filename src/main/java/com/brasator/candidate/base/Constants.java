/*
 * Holds string key constants; interface fields are implicitly public static final.
 */
package com.brasator.candidate.base;

public interface Constants {
    String INTERVIEW_DATE = "interviewDate";
    String JOB_ID = "jobId";

    String JOB_SOURCE = "jobSource";

    String APPLICATION_ID = "applicationId";

    String APPLICATION_SOURCE = "applicationSource";

    String JOB_LIST = "jobList";

    String JOB_NEXT_LIST = "jobNextList";


    interface JobDetails{
        /**
         * Spelled jobID, unlike the outer JOB_ID's jobId, so the two keys never match.
         */
        String JOB_ID = "jobID";

    }
}
