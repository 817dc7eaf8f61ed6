/*
 * Contract with one operation, fetching the list of centres.
 */
package com.brasator.employee.aasaanjobsemployee.scheduler;

public interface CentreLogic {
    void fetchCentres();
}
