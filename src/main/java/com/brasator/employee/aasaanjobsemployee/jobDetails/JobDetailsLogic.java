/*
 * Declares one operation, fetchJobDetails, that takes no arguments and returns nothing.
 */
package com.brasator.employee.aasaanjobsemployee.jobDetails;

public interface JobDetailsLogic {
    public void fetchJobDetails();
}
