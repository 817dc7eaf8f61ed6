/*
 * Declares the data operations that the job-details flow depends on, on top of those inherited
 * from ApplicationCTARepository. Remote calls return RxJava 1 Observables of Retrofit Responses,
 * so callers must check isSuccessful() and body() themselves, because an HTTP error status still
 * arrives as a normal emission. The cache methods return nothing and store the tokens and profile
 * that the auto-login flow obtains. The use case calls autoLogin, then cacheTokens, then
 * getCandidateDetails, then cacheProfile, in that order.
 */
package com.brasator.candidate.ui.jobs.presenters;

import com.brasator.candidate.ui.applications.models.SlotListDO;
import com.brasator.candidate.ui.applications.presenters.ApplicationCTARepository;
import com.brasator.candidate.ui.authentication.models.CandidateDO;
import com.brasator.candidate.ui.authentication.models.CandidateListDO;
import com.brasator.candidate.ui.authentication.models.TokenDO;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.ui.home.models.ApplicationListDO;
import com.brasator.candidate.ui.home.models.JobDO;
import com.brasator.candidate.ui.home.models.JobListDO;
import com.brasator.candidate.ui.jobs.referral.ReferrerShareCountDO;

import retrofit2.Response;

import rx.Observable;

public interface JobDetailsRepository extends ApplicationCTARepository {

  /**
   * Used by the use case's apply(), which maps status 401 and status 403 of this response to their
   * own exceptions.
   */
  Observable<Response<ApplicationDO>> apply(String jobId);

  Observable<Response<TokenDO>> autoLogin(AutoLoginInternalDO loginDO);

  void cacheProfile(CandidateDO candidateDO);

  void cacheProfile(CandidateListDO candidateListDO);

  void cacheProgressiveProfile(CandidateDO candidateDO);

  void cacheTokens(TokenDO tokenDO);

  Observable<Response<ApplicationDO>> fetchApplication(String id);

  /**
   * Takes the next-page cursor read from the previous page's metadata, and is used for every
   * similar-jobs page after the first.
   */
  Observable<Response<JobListDO>> getJobs(String cursor);

  Observable<Response<JobDO>> fetchJob(String id);

  /**
   * Despite the parameter name, callers pass a job id here and read only the first application in
   * the returned list.
   */
  Observable<Response<ApplicationListDO>> fetchApplicationWithJobId(String id);

  Observable<Response<JobListDO>> fetchSimilarJobs(String jobId);

  /**
   * Used by checkForSlots, which reads only the metadata count from the response.
   */
  Observable<Response<SlotListDO>> fetchSlots(String jobId, String srcId);

  /**
   * Used by apply(), which passes either the application's future slot or the current time as
   * startTime.
   */
  Observable<Response<SlotListDO>> fetchSlots(String jobId, String srcId, String startTime);

  Observable<Response<CandidateListDO>> getCandidateDetails();

  Observable<Response<ReferrerShareCountDO>> getReferralCount();

  Observable<Response<Object>> trackReferral();
}
