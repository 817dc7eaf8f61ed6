/*
 * Base for a social sign-in request whose constructor stores the context, request body and
 * listener, then starts the request at once.
 */
package slide;

import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.content.Context;

import slide.models.SocialAuthDO;

public abstract class SocialAuthTask {

    Context context;
    SocialAuthDO authDO;
    ViewListener listener;

    public SocialAuthTask(Context context, SocialAuthDO authDO, ViewListener viewListener) {
        this.context = context;
        this.authDO = authDO;
        this.listener = viewListener;
        // Called last so the override sees every field set; subclass field initializers have not
        // run yet.
        makeAuthenticationRequest();
    }

    protected abstract void makeAuthenticationRequest();
}
