package com.brasator.employee.aasaanjobsemployee.searchResult;

import com.brasator.employee.aasaanjobsemployee.searchResult.models.SearchDO;

/**
 * Interface Defining Method to be notified when the starred jobs get updated.
 */
public interface StarredJobsUpdateListener {

    /**
     * Called with the full starred list, which replaces the one held before.
     */
    void onStarredJobdUpdate(SearchDO searchDO);
}
