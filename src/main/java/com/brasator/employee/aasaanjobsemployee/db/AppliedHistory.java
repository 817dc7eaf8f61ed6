package com.brasator.employee.aasaanjobsemployee.db;
/**
 * Entity of the "APPLIED_HISTORY" table, in the form greenDAO 2 generates (see AppliedHistoryDao): the columns of Job.
 */
public class AppliedHistory extends Job {

    public AppliedHistory() {
    }
}
