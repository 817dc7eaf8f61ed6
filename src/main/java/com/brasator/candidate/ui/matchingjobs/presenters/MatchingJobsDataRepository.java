/*
 * Builds the network calls behind the matching-jobs screen, each sent through NetworkService with
 * the auth headers from Auth. The first page of matching jobs goes to a candidate-specific path
 * with the recent_slots query, and later pages are fetched from a next URL taken from an earlier
 * response. Marking a job irrelevant and applying to a job are POSTs. Every method returns the raw
 * Retrofit Response, so callers check success and body themselves.
 */
package com.brasator.candidate.ui.matchingjobs.presenters;

import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.domain.Auth;
import com.brasator.candidate.ui.applications.models.ApplicationCTADO;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.ui.home.models.MatchingJobListDO;
import com.brasator.candidate.ui.matchingjobs.models.IrrelevantMatchingJob;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;

public class MatchingJobsDataRepository implements MatchingJobsRepository {
    private final Auth auth;
    private final NetworkService service;

    @Inject
    public MatchingJobsDataRepository(Auth auth, NetworkService service) {
        this.auth = auth;
        this.service = service;
    }

    @Override
    public Observable<Response<MatchingJobListDO>> getMatchingJobs() {
        // The candidate id and auth map are read from Auth on every call, so each request uses the
        // values Auth holds at that moment.
        final String url = String.format("api/v5/candidate/%s/find_jobs/", auth.getCandidateId());
        final HashMap<String, String> authMap = auth.getAuthMap();
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("recent_slots", "true");
        return service.getWithQueries(MatchingJobListDO.class, url, queryMap, authMap);
    }

    @Override
    public Observable<Response<MatchingJobListDO>> getMatchingJobs(String url) {
        HashMap<String, String> authMap = auth.getAuthMap();
        // The url is used as given, with no query map added, so any paging parameters must already
        // be part of it.
        return service.getFrom(MatchingJobListDO.class, url, authMap);
    }

    @Override
    public Observable<Response<IrrelevantMatchingJob>> markJobIrrelevant(IrrelevantMatchingJob req) {
        HashMap<String, String> authMap = auth.getAuthMap();
        String endPoint = "api/v5/reco/mark-irrelavant/";
        return service.post(IrrelevantMatchingJob.class,
                            endPoint,
                            authMap,
                            req);
    }

    @Override
    public Observable<Response<ApplicationDO>> apply(String jobId) {
        String url = String.format("api/v4/job/%s/apply/", jobId);
        // The request body is a freshly built ApplicationCTADO with default field values; only the
        // job id in the path differs between calls.
        ApplicationCTADO cta = new ApplicationCTADO();
        HashMap<String, String> authMap = auth.getAuthMap();
        return service.post(ApplicationDO.class,
                            url,
                            authMap,
                            cta);
    }
}
