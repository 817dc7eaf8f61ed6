/*
 * Serves the job listing module from two places: the network service for search pages and job
 * applications, and the local DAO session for recent searches. Search calls attach the auth map
 * only when the user is logged in, while apply always sends it. cacheKeywords writes recent
 * searches, and fetchRecentSearches reads them back.
 */
package com.brasator.candidate.ui.home.presenters;

import com.brasator.candidate.data.database.models.DaoSession;
import com.brasator.candidate.data.database.models.RecentSearchEntity;
import com.brasator.candidate.data.database.models.RecentSearchEntityDao;
import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.domain.Auth;
import com.brasator.candidate.ui.applications.models.ApplicationCTADO;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.ui.home.models.JobListDO;
import com.brasator.candidate.ui.jobs.presenters.JobSearchParams;
import com.brasator.candidate.utils.ListUtils;
import com.brasator.candidate.utils.StringUtils;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;

/**
 * Jobs Search Data Repository provides the interaction between the Data hosts to serve
 * the essential data needed for the operation of the jobs listing module of the app.
 *
 */
public class JobSearchDataRepository implements JobSearchRepository {

    public final NetworkService service;
    public final DaoSession daoSession;
    public final Auth auth;

    @Inject
    public JobSearchDataRepository(NetworkService service, DaoSession daoSession, Auth auth) {
        this.service = service;
        this.daoSession = daoSession;
        this.auth = auth;
    }

    @Override
    public Observable<Response<JobListDO>> getJobs(JobSearchParams params) {
        // Two fixed flags are added to the map built from params; if params already set either
        // key, it is overwritten with "true".
        HashMap<String, String> queries = params.map();
        final String path = "api/v5/search/jobs/";
        queries.put("recent_slots", "true");
        queries.put("highlight_search", "true");

        if (auth.isLoggedIn()) {
            HashMap<String, String> authMap = auth.getAuthMap();
            return service.getWithQueries(JobListDO.class, path, queries, authMap);
        }
        return service.getWithQueries(JobListDO.class, path, queries);
    }

    @Override
    public Observable<Response<JobListDO>> getJobs(String next) {
        if (auth.isLoggedIn()) {
            return service.getFrom(JobListDO.class, next, auth.getAuthMap());
        }
        return service.getFrom(JobListDO.class, next);
    }

    @Override
    public Observable<List<RecentSearchEntity>> fetchRecentSearches() {
        // Ordering by descending Id with a limit of 5 returns the five rows with the highest ids.
        return daoSession.getRecentSearchEntityDao()
                .queryBuilder()
                .distinct()
                .limit(5)
                .orderDesc(RecentSearchEntityDao.Properties.Id)
                .rx()
                .list();
    }

    @Override
    public void cacheKeywords(List<String> keywords, List<String> locations) {
        // Empty values are removed first, so a list holding only empty values counts as empty in
        // the check below.
        final List<String> cleanKeywords = ListUtils.removeEmptyValues(keywords);
        final List<String> cleanLocations = ListUtils.removeEmptyValues(locations);
        // Nothing is stored when both cleaned lists are empty; otherwise only the non-empty lists
        // are set on the entity.
        if (StringUtils.isEmpty(cleanKeywords) && StringUtils.isEmpty(cleanLocations)) return;

        final RecentSearchEntity entity = new RecentSearchEntity();
        if (StringUtils.notEmpty(cleanKeywords)) entity.setKeywords(cleanKeywords);
        if (StringUtils.notEmpty(cleanLocations)) entity.setLocations(cleanLocations);
        // The insert runs through the DAO on the calling thread and adds a new row even when the
        // same search is already stored.
        daoSession.getRecentSearchEntityDao().insert(entity);
    }

    @Override
    public Observable<Response<ApplicationDO>> apply(String jobId) {
        final String path = "api/v4/job/" + jobId + "/apply/";
        ApplicationCTADO applicationCTADO = new ApplicationCTADO();

        // The request body is a freshly built ApplicationCTADO with no fields set here.
        return service.post(ApplicationDO.class, path, auth.getAuthMap(), applicationCTADO);
    }
}
