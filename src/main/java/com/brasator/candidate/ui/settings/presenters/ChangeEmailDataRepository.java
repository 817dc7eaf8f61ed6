/*
 * Backs the email-change flow with network calls and local preferences. recognizeUser sends the
 * address as a username query. initiateEmailChange posts the new address to a per-user endpoint
 * together with the map from auth.getAuthMap(), while the unverified variant posts to its own
 * endpoint without that map. cacheNewEmail stores the address locally once a change is to be kept.
 */
package com.brasator.candidate.ui.settings.presenters;

import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.domain.Auth;
import com.brasator.candidate.ui.authentication.models.ActivateEmailDO;
import com.brasator.candidate.ui.authentication.models.RecognizeUserDO;
import com.brasator.candidate.ui.settings.models.EmailChangeDO;

import java.util.HashMap;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;

public class ChangeEmailDataRepository implements ChangeEmailRepository {

    private final Auth auth;
    private final NetworkService networkService;
    private final SharedPrefService sharedPrefService;

    @Inject
    public ChangeEmailDataRepository(Auth auth, NetworkService networkService,
                                     SharedPrefService sharedPrefService) {
        this.auth = auth;
        this.networkService = networkService;
        this.sharedPrefService = sharedPrefService;
    }

    @Override
    public void cacheNewEmail(String newEmailId) {
        // Storing the new address also resets emailVerified to false, so the cached flag does not
        // carry over the verified state of the previous address.
        sharedPrefService.storeValue("candidateEmail", newEmailId);
        sharedPrefService.storeValue("emailVerified", false);
    }

    @Override
    public Observable<Response<RecognizeUserDO>> recognizeUser(String email) {
        HashMap<String, String> params = new HashMap<>();
        // The email is sent under the key "username" as a query parameter, not in a body.
        params.put("username", email);
        return networkService.getWithQueries(RecognizeUserDO.class, "api/v4/recognize_user/", params);
    }

    @Override
    public Observable<Response<EmailChangeDO>> initiateEmailChange(String email) {
        String userId = auth.getUserId();
        HashMap<String, String> authMap = auth.getAuthMap();
        // The user id goes into the path. For example, id 42 gives
        // api/v4/user/42/initiate_email_change/.
        String url = String.format("api/v4/user/%s/initiate_email_change/", userId);
        // The new address travels as an ActivateEmailDO body.
        ActivateEmailDO el = new ActivateEmailDO();
        el.setNewEmail(email);
        return networkService.post(EmailChangeDO.class, url, authMap, el);
    }

    @Override
    public Observable<Response<EmailChangeDO>> initiateEmailChangeUnverified(String email) {
        String userId = auth.getUserId();
        String url = String.format("api/v4/user/%s/initiate_unverified_email_change/", userId);
        ActivateEmailDO el = new ActivateEmailDO();
        el.setNewEmail(email);
        // Calls the post overload with no auth map, unlike initiateEmailChange, though the user id
        // is still taken from auth for the path.
        return networkService.post(EmailChangeDO.class, url, el);
    }
}
