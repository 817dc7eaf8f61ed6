package com.brasator.employee.aasaanjobsemployee.db;
/**
 * Entity of the "RECOMMENDED_JOBS" table, in the form greenDAO 2 generates (see RecommendedJobsDao): the columns of Job.
 */
public class RecommendedJobs extends Job {

    public RecommendedJobs() {
    }
}
