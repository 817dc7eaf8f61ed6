/*
 * Data-source contract for job search: the first page from search parameters, later pages from a
 * full page URL, reading recent searches, caching keywords, and applying to a job. Network calls
 * return Retrofit Responses, so callers check status code and body themselves.
 */
package com.brasator.candidate.ui.home.presenters;

import com.brasator.candidate.data.database.models.RecentSearchEntity;
import com.brasator.candidate.domain.base.Repository;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.ui.home.models.JobListDO;
import com.brasator.candidate.ui.jobs.presenters.JobSearchParams;

import java.util.List;

import retrofit2.Response;

import rx.Observable;

public interface JobSearchRepository extends Repository {

    Observable<Response<JobListDO>> getJobs(JobSearchParams params);

    /**
     * pageUrl is the next link taken from a previous page's metadata.
     */
    Observable<Response<JobListDO>> getJobs(String pageUrl);

    Observable<List<RecentSearchEntity>> fetchRecentSearches();

    void cacheKeywords(List<String> keywords, List<String> locations);

    Observable<Response<ApplicationDO>> apply(String jobId);
}
