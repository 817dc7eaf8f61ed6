/*
 * Contract for an object that starts a job search on demand.
 */
package com.brasator.employee.aasaanjobsemployee.searchResult;

public interface SearchLogic {
    void searchJobs();
}
