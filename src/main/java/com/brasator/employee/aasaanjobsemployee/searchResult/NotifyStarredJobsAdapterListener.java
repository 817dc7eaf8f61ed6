/*
 * Declares a single no-argument callback for star button clicks.
 */
package com.brasator.employee.aasaanjobsemployee.searchResult;

public interface NotifyStarredJobsAdapterListener {
    void onStarButtonClick();
}
