/*
 * Turns comma-separated city and sub-area text plus a JobFilter into a JobSearchQuery and a
 * JobSearchFilter, asks JobSearchUseCase for matching jobs, and can reduce each result to its
 * total count.
 */
package com.brasator.candidate.ui.home.presenters;

import com.brasator.candidate.base.models.BaseListDO;
import com.brasator.candidate.base.presenters.BasePresenter;
import com.brasator.candidate.ui.home.models.JobFilter;
import com.brasator.candidate.ui.home.models.JobListDO;
import com.brasator.candidate.ui.jobs.presenters.JobSearchFilter;
import com.brasator.candidate.ui.jobs.presenters.JobSearchQuery;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.List;

public class FilterPresenter extends BasePresenter {

    public final JobSearchUseCase useCase;

    public FilterPresenter(JobSearchUseCase useCase) {
        super(new Object());
        this.useCase = useCase;
    }


    public Observable<Integer> getJobsCount(String city, String subFAreas, JobFilter filter) {
        Observable<JobListDO> jobList = getJobsList(city, subFAreas, filter);
        // The count is read from each JobListDO through totalCount, so no separate count request
        // is made.
        return jobList.map(BaseListDO::totalCount);
    }

    public Observable<JobListDO> getJobsList(String city, String subFAreas, JobFilter filter) {
        // Splits on a comma followed by any whitespace, so "Pune, Delhi" gives [Pune, Delhi]; an
        // empty string gives one empty entry, and a null argument throws.
        String cities[] = city.split(",\\s*");
        List<String> _cities = Arrays.asList(cities);
        String subFA[] = subFAreas.split(",\\s*");
        List<String> _subFAreas = Arrays.asList(subFA);
        JobSearchQuery jobSearchQuery = JobSearchQuery.createJobSearchQuery(_cities, _subFAreas);
        JobSearchFilter jobSearchFilter = JobSearchFilter.createJobSearchFilter(filter);
        return useCase.fetchJobs(jobSearchQuery, jobSearchFilter);
    }

}
