/*
 * Wraps the sort choice; JobSearchParams treats the value 1 as newest first.
 */
package com.brasator.candidate.ui.jobs.presenters;

public class JobSearchSorter {
    private final Integer sorter;

    public JobSearchSorter(Integer sorter) {
        this.sorter = sorter;
    }

    public Integer getSorter() {
        return sorter;
    }
}
