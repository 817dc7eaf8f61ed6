/*
 * Callback that receives a list of strings when starred jobs change.
 */
package com.brasator.employee.aasaanjobsemployee.searchResult;

import java.util.List;

public interface StarredJobsListChangedListener {

    public void onStarredJobsChanged(List<String> list);
}
