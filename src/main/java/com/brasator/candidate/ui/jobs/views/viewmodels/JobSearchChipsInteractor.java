/*
 * Contract for a chip host: run a search and supply the current JobSearchFilter.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import com.brasator.candidate.ui.jobs.presenters.JobSearchFilter;

public interface JobSearchChipsInteractor {
    void search();
    JobSearchFilter getJobSearchFilter();
}
