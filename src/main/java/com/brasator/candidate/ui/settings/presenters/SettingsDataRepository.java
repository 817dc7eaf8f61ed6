/*
 * Builds PATCH requests for account settings through NetworkService, each authenticated with the
 * map from Auth. Email, SMS and WhatsApp preferences go to the user resource named by
 * auth.getUserId() and return a UserDO response. The job-search preference goes to the candidate
 * resource named by auth.getCandidateId() and returns a CandidateDO response. getData sends no
 * request and emits a successful true response at once.
 */
package com.brasator.candidate.ui.settings.presenters;

import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.domain.Auth;
import com.brasator.candidate.ui.authentication.models.CandidateDO;
import com.brasator.candidate.ui.authentication.models.UserDO;
import com.brasator.candidate.ui.settings.models.EmailPreferenceDO;
import com.brasator.candidate.ui.settings.models.JobSearchPreferenceDO;
import com.brasator.candidate.ui.settings.models.MobilePreferenceDO;

import java.util.HashMap;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;

public class SettingsDataRepository implements SettingsRepository {

    private final Auth auth;
    private final NetworkService networkService;

    @Inject
    SettingsDataRepository(Auth auth, NetworkService networkService) {
        this.auth = auth;
        this.networkService = networkService;
    }

    @Override
    public Observable<Response<Boolean>> getData() {
        return Observable.just(Response.success(true));
    }

    @Override
    public Observable<Response<UserDO>> setEmailPreference(Boolean subscribed) {
        // The id fills the %s, so an id of 42 gives "api/v4/user/42/". The same id is also written
        // into the request body.
        String url = String.format("api/v4/user/%s/", auth.getUserId());
        HashMap<String, String> authMap = auth.getAuthMap();

        EmailPreferenceDO epdo = new EmailPreferenceDO();
        epdo.promoEmailSubscribed = subscribed;
        epdo.id = auth.getUserId();

        return networkService.patch(UserDO.class, url, authMap, epdo);
    }

    @Override
    public Observable<Response<UserDO>> setMobilePreference(Boolean isSubscribed) {
        String url = String.format("api/v4/user/%s/", auth.getUserId());
        HashMap<String, String> authMap = auth.getAuthMap();

        MobilePreferenceDO mpdo = new MobilePreferenceDO();
        // Mirrors the email preference: same user URL, with the SMS flag and user id in the body.
        mpdo.promoSmsSubscribed = isSubscribed;
        mpdo.id = auth.getUserId();

        return networkService.patch(UserDO.class, url, authMap, mpdo);
    }

    @Override
    public Observable<Response<UserDO>> setWhatsAppPreference(Boolean isSubscribed) {
        String url = String.format("api/v4/user/%s/", auth.getUserId());
        HashMap<String, String> authMap = auth.getAuthMap();

        // Only the WhatsApp flag is set on a fresh UserDO. Unlike the email and SMS bodies, no id
        // is written into it.
        UserDO udo = new UserDO();
        udo.setWhatsAppSubscribed(isSubscribed);

        return networkService.patch(UserDO.class, url, authMap, udo);
    }

    @Override
    public Observable<Response<CandidateDO>> setJobPreference(int status) {
        String url = String.format("api/v4/candidate/%s/", auth.getCandidateId());
        HashMap<String, String> authMap = auth.getAuthMap();

        JobSearchPreferenceDO jspdo = new JobSearchPreferenceDO();
        // availability carries status unchanged, and lookingForJob is derived from it. For
        // example, status 2 sends availability 2 with lookingForJob true, and status 4 sends
        // availability 4 with lookingForJob false.
        jspdo.availability = status;
        jspdo.id = auth.getCandidateId();

        // For any other status, lookingForJob is set back to true on the request object along
        // with availability.
        if (status == 4) {
            // NOT LOOKING FOR JOB
            jspdo.lookingForJob = false;
        } else {
            jspdo.lookingForJob = true;
        }
        return networkService.patch(CandidateDO.class, url, authMap, jspdo);
    }
}
