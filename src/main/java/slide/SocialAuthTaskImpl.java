/*
 * Sends the social sign-in body through an AasaanServiceImpl and passes its parsed reply or
 * failure straight to the view listener.
 */
package slide;

import brasator.com.aasaan_http_core.repositories.CustomService;
import brasator.com.aasaan_http_core.utils.Listeners.CustomRepoListener;
import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.content.Context;

import com.brasator.employee.aasaanjobsemployee.core.aasaan_core.AasaanServiceImpl;

import slide.models.SocialAuthDO;
import slide.models.SocialAuthResponseDO;

public class SocialAuthTaskImpl extends SocialAuthTask {

    public SocialAuthTaskImpl(Context context, SocialAuthDO authDO,ViewListener viewListener) {
        super(context, authDO,viewListener);
    }

    @Override
    protected void makeAuthenticationRequest() {
        // A fresh service is built for each request from the same context and body.
        CustomService customService = new AasaanServiceImpl(context,authDO);
        // Parses the reply into SocialAuthResponseDO; onSuccess and onError each forward to
        // listener unchanged, so the view sees either result.
        customService.add(SocialAuthResponseDO.class, authDO, new CustomRepoListener<SocialAuthResponseDO>() {
            @Override
            public void onSuccess(SocialAuthResponseDO object) {
                listener.onSuccess(object);
            }

            @Override
            public void onError(Exception exc) {
                listener.onError(exc);
            }
        },true);
    }
}
