/*
 * Pages through matching jobs for the presenter and records one analytics event per fresh fetch.
 * The constructor wires a Pager with two functions: one turns a response into the request for the
 * following page using the next URL in its metadata, and the other turns each response into list
 * items, the jobs followed by a LoaderDO when more pages remain. fetchMatchingJobs starts from the
 * first page and sets firstMatchingRequest, so only the first response computes the match count
 * and first-negative position and sends the event. The apply and mark-irrelevant calls pass
 * straight to the repository with applySchedulers().
 */
package com.brasator.candidate.ui.matchingjobs.presenters;

import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.base.models.BaseListDO;
import com.brasator.candidate.data.exceptions.NetworkException;
import com.brasator.candidate.domain.Pager;
import com.brasator.candidate.domain.base.UseCase;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.models.LoaderDO;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.ui.home.models.MatchingJobDO;
import com.brasator.candidate.ui.home.models.MatchingJobListDO;
import com.brasator.candidate.ui.matchingjobs.models.IrrelevantMatchingJob;
import com.brasator.candidate.ui.matchingjobs.models.MatchingJobsData;
import com.brasator.candidate.utils.DateUtil;
import com.brasator.candidate.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;

public class MatchingJobsUseCase extends UseCase<MatchingJobsRepository> {
    /**
     * Total matches reported by the first page's metadata, or -1 when unknown; it is reset to -1
     * after every later page.
     */
    private int matchingCount = -1;
    /**
     * Zero-based index of the first job on the first page with a negative total score, or -1 when
     * there is none.
     */
    private int firstNegative = -1;
    private final Pager<Response<MatchingJobListDO>, List<MatchingJobsData>> pager;
    /**
     * True from fetchMatchingJobs until the first response is transformed; it decides whether a
     * page feeds the analytics event.
     */
    private boolean firstMatchingRequest;

    private String getMetaDataNextMatching(Response<MatchingJobListDO> mjldoResponse) {
        // An empty string means no further page, and both the pager's next function and the loader
        // check treat it as the end.
        return hasValidMetaData(mjldoResponse) ?
                mjldoResponse.body().getMetaDO().getNext() : "";
    }

    private int getCount(Response<? extends BaseListDO> response) {
        if (hasValidMetaData(response)) {
            // Writes the field as a side effect. When metadata is missing or the count cannot be
            // read, the value already held is returned instead, which is -1 after any later page.
            try {
                matchingCount = response.body().getMetaDO().getCount().intValue();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return matchingCount;
    }

    private int getFirstNegative(Response<MatchingJobListDO> response) {
        if (hasValidData(response)) {
            MatchingJobListDO mjldo = response.body();
            List<MatchingJobDO> jobs = new ArrayList<>(mjldo.getObjects());
            // An empty job list yields 0, while a response without a job list, or a list with no
            // negative score, yields -1. Jobs with any missing score part are skipped. Example:
            // scores 5, 2, -1, 3 give index 2.
            if (!StringUtils.notEmpty(jobs)) return 0;
            for (MatchingJobDO mjdo : jobs) {
                if (jobHasValidScore(mjdo) && mjdo.getScoreDO().getScoreDescriptionDO().getTotalScore() < 0) {
                    return jobs.indexOf(mjdo);
                }
            }
        } return -1;
    }

    private void sendRecommendationLoadEvent() {
        ApplicationComponent ac = CandidateApp.component();
        HashMap<String, Object> params = new HashMap<>();
        params.put("Recommendation Type", "Matching Jobs for Candidates");
        params.put("Platform", "Candidate App");
        params.put("Stakeholder Type", "Candidate");
        String candidateId = ac.auth().getCandidateId();
        params.put("Stakeholder Id", candidateId);
        params.put("Entity Id", candidateId);
        // Both values are sent as strings, with -1 turned into NA. The first-negative index is
        // reported one-based, so an index of 2 is sent as 3.
        params.put("Recommended Count", matchingCount == -1 ? "NA" : String.valueOf(matchingCount));
        params.put("First Negative Recommendation", getIntOrNA(firstNegative));
        params.put("Timestamp", DateUtil.getCurrentTime(DateUtil.FORMAT_DATE_TIME));
        System.err.println("HashMap contents : \n" + params);
        Analytics.event("Recommendation Page Load", params);
    }

    @Inject
    public MatchingJobsUseCase(ExecutionThread executionThread, PostExecutionThread postExecutionThread, MatchingJobsRepository matchingJobsRepository) {
        super(executionThread, postExecutionThread, matchingJobsRepository);
        // The first function receives each page's response and returns what comes after it. That
        // is Pager.finish() when there is no next URL, the request for that URL otherwise, or a
        // NetworkException error for a failed or bodiless response.
        pager = Pager.create(r -> {
                    if (r.isSuccessful() && r.body() != null) {
                        String nextUrl = getMetaDataNextMatching(r);
                        if (StringUtils.isEmpty(nextUrl)) {
                            return Pager.finish();
                        }
                        return matchingJobsRepository
                                .getMatchingJobs(nextUrl)
                                .compose(applySchedulers());
                    } else {
                        return Observable.error(NetworkException.createInstance(r));
                    }
                }, r -> {
                    // A failed or bodiless response maps to an empty list. The presenter shows
                    // that as a dropped loader row or as the no-jobs view.
                    List<MatchingJobsData> matchingJobsDataList = new ArrayList<>();
                    if (r.isSuccessful() && r.body() != null) {
                        MatchingJobListDO mjldo = r.body();
                        List<MatchingJobDO> matchingJobDOS = new ArrayList<>();
                        if (mjldo != null) {
                            matchingJobDOS = mjldo.getObjects();
                        }
                        // Only the first response after fetchMatchingJobs computes the count and
                        // first negative and fires the event. The flag is cleared first, so later
                        // pages take the reset branch.
                        if (firstMatchingRequest) {
                            firstMatchingRequest = false;
                            matchingCount = getCount(r);
                            firstNegative = getFirstNegative(r);
                            sendRecommendationLoadEvent();
                        } else {
                            matchingCount = -1;
                            firstNegative = -1;
                        }
                        if (StringUtils.notEmpty(matchingJobDOS)) {
                            matchingJobsDataList.addAll(matchingJobDOS);
                        }
                        // A trailing LoaderDO marks that another page exists. Example: 20 jobs
                        // plus a next URL give 21 items, the last being the loader.
                        if (StringUtils.notEmpty(getMetaDataNextMatching(r))) {
                            matchingJobsDataList.add(new LoaderDO());
                        }
                    } return matchingJobsDataList;
                }
        );
    }

    private boolean hasValidMetaData(Response<? extends BaseListDO> resp) {
        return resp != null && resp.body() != null && resp.body().getMetaDO() != null;
    }

    private boolean hasValidData(Response<? extends BaseListDO> resp) {
        return resp != null && resp.body() != null && resp.body().getObjects() != null;
    }

    private boolean jobHasValidScore(MatchingJobDO mjdo) {
        return mjdo.getScoreDO() != null && mjdo.getScoreDO().getScoreDescriptionDO() != null &&
                mjdo.getScoreDO().getScoreDescriptionDO().getTotalScore() != null;
    }

    private String getIntOrNA(int num) {
        // Converts the zero-based index to a one-based position for the event, with -1 reported as
        // NA.
        return num == -1 ? "NA" : String.valueOf(num + 1);
    }

    public void fetchMatchingJobs(Subscriber<List<MatchingJobsData>> subscriber) {
        // Must be set before subscribing so that the first response is treated as the first page.
        // Calling this method again restarts the event logic.
        firstMatchingRequest = true;
        Observable<Response<MatchingJobListDO>> obs = repository
                .getMatchingJobs()
                .compose(applySchedulers());
        // The pager takes the first-page request as its starting observable, and the subscriber
        // receives the lists it produces.
        pager.page(obs).subscribe(subscriber);
    }



    public void nextPage() {
        // Delegates to the pager built in the constructor, whose first function decides from the
        // last response whether there is another request.
        pager.next();
    }

    public Observable<Response<IrrelevantMatchingJob>> markJobIrrelevant(IrrelevantMatchingJob req) {
        // Both one-off calls use applySchedulers() like the paged requests, but nothing subscribes
        // to them here; the caller decides when they run.
        return repository.markJobIrrelevant(req).compose(applySchedulers());
    }

    public Observable<Response<ApplicationDO>> applyJob(String jobId) {
        return repository.apply(jobId).compose(applySchedulers());
    }

}
