/*
 * Reads and writes the job-details data: jobs, the user's application for a job, similar jobs,
 * interview slots and referral counts come from the network service, while login tokens and
 * profile flags are saved to shared preferences. Each fetch builds a relative URL and a query map
 * and returns the service's Observable of the raw Response, so callers subscribe and read the body
 * themselves. Methods that need a signed-in user either fail at once with a LoginException or
 * attach the auth map only when logged in. The cacheProfile methods turn a candidate into flat
 * preference keys that other screens can read without another request.
 */
package com.brasator.candidate.ui.jobs.presenters;

import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.data.exceptions.LoginException;
import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.domain.Auth;
import com.brasator.candidate.domain.utils.DateUtil;
import com.brasator.candidate.elasticfilter.ElasticFilter;
import com.brasator.candidate.ui.applications.models.ApplicationCTADO;
import com.brasator.candidate.ui.applications.models.SlotListDO;
import com.brasator.candidate.ui.applications.presenters.ApplicationCTADataRepository;
import com.brasator.candidate.ui.applications.presenters.SlotsFilter;
import com.brasator.candidate.ui.authentication.models.CandidateDO;
import com.brasator.candidate.ui.authentication.models.CandidateListDO;
import com.brasator.candidate.ui.authentication.models.TokenDO;
import com.brasator.candidate.ui.authentication.models.UserDO;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.ui.home.models.ApplicationListDO;
import com.brasator.candidate.ui.home.models.JobDO;
import com.brasator.candidate.ui.home.models.JobListDO;
import com.brasator.candidate.ui.jobs.referral.ReferrerShareCountDO;
import com.brasator.candidate.utils.ProgressiveUtil;
import com.brasator.candidate.utils.StringUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;

public class JobDetailsDataRepository extends ApplicationCTADataRepository implements JobDetailsRepository {

    /**
     * Built once in the constructor and reused by fetchApplicationWithJobId to turn a job id into
     * the "filter" query value.
     */
    private final JobApplicationFilter filter;
    private final SharedPrefService sharedPrefService;

    @Inject
    public JobDetailsDataRepository(Auth auth, NetworkService service, SharedPrefService sharedPrefService) {
        super(auth, service);
        filter = ElasticFilter.getInstance().create(JobApplicationFilter.class);
        this.sharedPrefService = sharedPrefService;
    }

    @Override
    public Observable<Response<ApplicationDO>> fetchApplication(String applicationId) {
        // Fails before any request is built, so a signed-out caller gets a LoginException through
        // the Observable rather than an unauthenticated call.
        if (!auth.isLoggedIn()) {
            return Observable.error(LoginException.createInstance());
        }
        final String url = "api/v4/application/" + applicationId;
        Map<String, String> moreQueries = new HashMap<>();
        // Both slot flags ask the server to include recent and future slots in the application
        // body.
        moreQueries.put("recent_slots", "true");
        moreQueries.put("future_slots", "true");
        return service.getWithQueries(ApplicationDO.class, url, moreQueries, auth.getAuthMap());
    }

    @Override
    public Observable<Response<JobDO>> fetchJob(String jobId) {
        final String url = String.format("api/v4/job/%s", jobId);
        Map<String, String> moreQueries = new HashMap<>();
        moreQueries.put("future_slots", "true");
        moreQueries.put("recent_slots", "true");
        // No login check and no auth map, so a job can be loaded by a signed-out user.
        return service.getWithQueries(JobDO.class, url, moreQueries);
    }

    @Override
    public Observable<Response<ApplicationListDO>> fetchApplicationWithJobId(String jobId) {
        if (!auth.isLoggedIn()) {
            return Observable.error(LoginException.createInstance());
        }
        // This local shadows the field of the same name; the field is reached through this.filter.
        String filter = this.filter.getFilter(jobId);
        Map<String, String> moreQueries = new HashMap<>();
        moreQueries.put("filter", filter);
        moreQueries.put("recent_slots", "true");
        moreQueries.put("future_slots", "true");
        final HashMap<String, String> authMap = auth.getAuthMap();
        // The trailing slash on the list endpoint is part of the path; the job is chosen only by
        // the filter query.
        return service.getWithQueries(ApplicationListDO.class, "api/v4/application/", moreQueries, authMap);
    }

    @Override
    public Observable<Response<JobListDO>> fetchSimilarJobs(String jobId) {
        String url = String.format("api/v5/job/%s/personalized_similar_jobs/", jobId);

        // Similar jobs work either way; the auth map is added only when signed in.
        if (auth.isLoggedIn()) {
            return service.get(JobListDO.class, url, auth.getAuthMap());
        }
        return service.get(JobListDO.class, url);
    }

    @Override
    public Observable<Response<ApplicationDO>> apply(String jobId) {
        final String url = "api/v4/job/" + jobId + "/apply/";
        // The POST body is an empty ApplicationCTADO; the job id in the URL is what identifies the
        // application.
        ApplicationCTADO dataObject = new ApplicationCTADO();
        return service.post(ApplicationDO.class, url, auth.getAuthMap(), dataObject);
    }

    @Override
    public Observable<Response<SlotListDO>> fetchSlots(String jobId, String applicationId) {
        // Uses the current time in FORMAT_DATE_TIME as the lower bound, so only slots from now on
        // are requested.
        String currentTime = DateUtil.getCurrentTime(DateUtil.FORMAT_DATE_TIME);
        return fetchSlots(jobId, applicationId, currentTime);
    }

    @Override
    public Observable<Response<SlotListDO>> fetchSlots(String jobId, String applicationId, String timestamp) {
        // Each call creates a new SlotsFilter, which combines the job id and timestamp into one
        // filter string.
        String filter = ElasticFilter.getInstance().create(SlotsFilter.class).getFilter(jobId, timestamp);

        Map<String, String> moreQueries = new HashMap<>();
        moreQueries.put("application_id", applicationId);
        // Sorting by start_dt returns slots earliest first.
        moreQueries.put("order_by", "start_dt");
        moreQueries.put("filter", filter);

        final HashMap<String, String> authMap = auth.getAuthMap();
        return service.getWithQueries(SlotListDO.class, "api/v4/job_slot/", moreQueries, authMap);
    }

    @Override
    public Observable<Response<JobListDO>> getJobs(String url) {
        // getFrom takes a full URL, such as a next-page link from an earlier job list, and sends
        // no auth map.
        return service.getFrom(JobListDO.class, url);
    }

    @Override
    public Observable<Response<TokenDO>> autoLogin(AutoLoginInternalDO autoLoginObject) {
        // Sent without an auth map, because this call is what produces the tokens.
        return service.post(TokenDO.class, "api/v4/auto_login/", autoLoginObject);
    }

    @Override
    public void cacheTokens(TokenDO token) {
        if (token == null) {
            return;
        }

        String accessToken = token.getAccessToken();
        String refreshToken = token.getRefreshToken();

        // Both tokens are stored or neither is: if either is empty, nothing is written and earlier
        // tokens stay, so the pair stays consistent.
        if (StringUtils.isEmpty(accessToken) || StringUtils.isEmpty(refreshToken)) {
            return;
        }

        sharedPrefService.storeValue("accessToken", accessToken);
        sharedPrefService.storeValue("refreshToken", refreshToken);
    }

    @Override
    public Observable<Response<CandidateListDO>> getCandidateDetails() {
        HashMap<String, String> authMap = auth.getAuthMap();
        return service.get(CandidateListDO.class, "api/v4/candidate/", authMap);
    }

    @Override
    public Observable<Response<Object>> trackReferral() {
        Map<String, Object> postBody = new LinkedHashMap<>();
        postBody.put("link_type", "JD");

        HashMap<String, String> authMap = auth.getAuthMap();
        return service.post(Object.class, "api/v4/track_referral/", authMap, postBody);
    }

    @Override
    public void cacheProfile(CandidateListDO candidateList) {
        // Returns when there is no list; otherwise only the first candidate in the list is cached.
        if(candidateList.getObjects() == null) {
            return;
        }

        final CandidateDO candidate = candidateList.getObjects().get(0);
        cacheProfile(candidate);
    }

    @Override
    public void cacheProfile(CandidateDO candidate) {
        // These three ids are read straight from the candidate's source and user, without the null
        // checks the helper methods below use.
        sharedPrefService.storeValue("candidateId", candidate.getId());
        sharedPrefService.storeValue("userId", candidate.getSource().getUser().getId());
        sharedPrefService.storeValue("referralAccountId", candidate.getSource().getReferralAccountId());

        // The verified flag is true only when the user has a verified, non-empty email; see
        // getEmailVerified.
        sharedPrefService.storeValue("emailVerified", getEmailVerified(candidate).booleanValue());
        sharedPrefService.storeValue("unverifiedEmail", getUserEmail(candidate));
        // The unverified and candidate keys get the same value, an empty string when the user has
        // no email.
        sharedPrefService.storeValue("candidateEmail", getUserEmail(candidate));

        sharedPrefService.storeValue("mobileVerified", getMobileVerified(candidate).booleanValue());
        sharedPrefService.storeValue("unverifiedMobile", getUserMobile(candidate));
        sharedPrefService.storeValue("candidateMobile", getUserMobile(candidate));

        // Progressive flags are written last, after the identity and contact keys.
        cacheProgressiveProfile(candidate);
    }

    @Override
    public void cacheProgressiveProfile(CandidateDO candidate) {
        // Each key records whether ProgressiveUtil finds that part of the profile (personal,
        // professional, resume) filled in.
        sharedPrefService.storeValue("progressivePersonal", ProgressiveUtil.isProfiledProgressivePersonal(candidate));
        sharedPrefService.storeValue("progressiveProfessional", ProgressiveUtil.isProfiledProgressiveProfessional(candidate));
        sharedPrefService.storeValue("progressiveResume", ProgressiveUtil.isProfiledProgressiveResume(candidate));
    }

    @Override
    public Observable<Response<ReferrerShareCountDO>> getReferralCount() {
        // The auth map is sent only when signed in; otherwise the same endpoint is called without
        // it.
        if (auth.isLoggedIn()) {
            return service.get(ReferrerShareCountDO.class, "api/v4/track_referral/", auth.getAuthMap());
        }
        return service.get(ReferrerShareCountDO.class, "api/v4/track_referral/");
    }

    private Boolean getEmailVerified(CandidateDO candidate) {
        Boolean emailVerified = false;

        // A missing candidate, source or user counts as not verified.
        if (candidate == null || candidate.getSource() == null || candidate.getSource().getUser() == null) {
            return false;
        }

        try {
            UserDO user = candidate.getSource().getUser();
            // A verified flag with an empty email still gives false.
            if (user.getEmailVerified() && StringUtils.notEmpty(user.getEmail()))
                emailVerified = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return emailVerified;
    }

    /**
     * Returns the user's email or an empty string, never null, so it can be stored directly as a
     * preference value.
     */
    public String getUserEmail(CandidateDO candidate) {
        String email = "";

        if (candidate == null || candidate.getSource() == null || candidate.getSource().getUser() == null) {
            return email;
        }

        try {
            email = StringUtils.notEmpty(candidate.getSource().getUser().getEmail()) ? candidate.getSource().getUser().getEmail() : "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return email;
    }

    private Boolean getMobileVerified(CandidateDO candidate) {
        Boolean mobileVerified = false;

        if (candidate == null || candidate.getSource() == null || candidate.getSource().getUser() == null) {
            return false;
        }

        try {
            UserDO user = candidate.getSource().getUser();
            // Starts from the server flag, which may be null.
            mobileVerified = user.getMobileVerified();
            // Forced to false unless the mobile is non-empty and the flag is non-null and true;
            // for example, a true flag with an empty mobile gives false.
            if (!(StringUtils.notEmpty(user.getMobile()) && mobileVerified != null && mobileVerified))
                mobileVerified = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mobileVerified;
    }

    /**
     * Same pattern as getUserEmail: an empty string when the candidate, source, user or mobile is
     * missing.
     */
    private String getUserMobile(CandidateDO candidate) {
        String mobile = "";

        if (candidate == null || candidate.getSource() == null || candidate.getSource().getUser() == null) {
            return mobile;
        }

        try {
            mobile = StringUtils.notEmpty(candidate.getSource().getUser().getMobile()) ? candidate.getSource().getUser().getMobile() : "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mobile;
    }
}
