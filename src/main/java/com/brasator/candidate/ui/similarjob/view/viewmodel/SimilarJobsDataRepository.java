/*
 * Remote implementation of the similar-jobs repository on top of ApplicationCTADataRepository.
 * Each method builds a relative URL or reuses a given action URL, sends the request through the
 * inherited service with the caller's auth map, and passes the result through
 * ResponseObservableHelper.transform. going and notGoing delegate the request itself to inherited
 * interview methods.
 */
package com.brasator.candidate.ui.similarjob.view.viewmodel;

import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.domain.Auth;
import com.brasator.candidate.ui.applications.models.ApplicationCTADO;
import com.brasator.candidate.ui.applications.presenters.ApplicationCTADataRepository;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.ui.home.models.JobListDO;
import com.brasator.candidate.ui.newAuth2.data.ResponseObservableHelper;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

public class SimilarJobsDataRepository extends ApplicationCTADataRepository implements SimilarJobsRepository {

    @Inject
    public SimilarJobsDataRepository(Auth auth, NetworkService service) {
        super(auth, service);
    }

    @Override
    public Observable<JobListDO> getSimilarJobs(String jobID) {
        // For jobID "42" the URL is "api/v5/job/42/personalized_similar_jobs/". A null id is
        // formatted as the text "null".
        String url = String.format("api/v5/job/%s/personalized_similar_jobs/", jobID);
        return ResponseObservableHelper.transform(service.get(JobListDO.class, url, auth.getAuthMap()));
    }

    @Override
    public Observable<ApplicationDO> apply(String jobControlId) {
        // Uses the v4 apply path, for example "api/v4/job/7/apply/", and posts a freshly
        // constructed ApplicationCTADO as the body.
        String url = String.format("api/v4/job/%s/apply/", jobControlId);
        HashMap<String, String> authModel = auth.getAuthMap();
        ApplicationCTADO cta = new ApplicationCTADO();
        return ResponseObservableHelper.transform(service.post(ApplicationDO.class, url, authModel, cta));
    }

    @Override
    public Observable<ApplicationDO> going(String actionUrl) {
        // The argument is passed through unchanged as an action URL, not a job id.
        return ResponseObservableHelper.transform(goingForInterview(actionUrl));
    }

    @Override
    public Observable<ApplicationDO> notGoing(String actionUrl) {
        return ResponseObservableHelper.transform(notGoingForInterview(actionUrl));
    }
}
