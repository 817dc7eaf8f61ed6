/*
 * Background IntentService that asks the server whether this build must or should be updated and
 * stores the answer in shared preferences. onHandleIntent sends the installed version code and the
 * user type CA as query parameters. On a successful response with a body, it writes the two flags
 * and stops itself. On an error, the failure goes to Analytics.handleError and the service stops
 * itself.
 */
package com.brasator.candidate.ui;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.utils.DeviceUtils;

import java.util.HashMap;

import retrofit2.Response;

import rx.Subscriber;

public class ForceUpdateService extends IntentService {

    public ForceUpdateService() {
        // IntentService uses this name for its worker thread.
        super(ForceUpdateService.class.getName());
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        NetworkService networkService = CandidateApp.component().getNetworkService();
        SharedPrefService sharedPrefService = CandidateApp.component().getSharedPrefService();

        HashMap<String,String> query = new HashMap<String, String>();
        // The installed version code goes out as text, so 42 becomes "42"; user_type is always the
        // literal CA.
        query.put("version_code",String.valueOf(DeviceUtils.getVersionCode()));
        query.put("user_type",String.valueOf("CA"));
        networkService
            .getWithQueries(ForceUpdateDO.class, "api/v4/app_version_status/", query)
            .subscribe(new Subscriber<Response<ForceUpdateDO>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    Analytics.handleError(e);
                    stopSelf();
                }

                @Override
                public void onNext(Response<ForceUpdateDO> response) {
                    // Non-2xx responses and empty bodies skip the writes below.
                    if(response.isSuccessful()) {
                        if(response.body() != null ) {
                            ForceUpdateDO fudo = response.body();
                            boolean newForceUpdateValue = false;
                            boolean newRecommendUpdateValue = false;
                            if (fudo != null) {
                                // A flag missing from the JSON keeps the field's default false, so
                                // it is stored as false.
                                newForceUpdateValue = fudo.isForceUpdate();
                                newRecommendUpdateValue = fudo.isRecommendUpdate();
                            }
                            //Preserve previous value in case of error
                            sharedPrefService.storeValue("forceUpdate", newForceUpdateValue);
                            // Readers of these preferences must use the same keys, "forceUpdate"
                            // and "recommended".
                            sharedPrefService.storeValue("recommended", newRecommendUpdateValue);

                            stopSelf();
                        }
                    }
                }
            });
    }
}
