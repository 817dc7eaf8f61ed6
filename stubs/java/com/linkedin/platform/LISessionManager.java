// Stand-in for com.linkedin.platform.LISessionManager (the LinkedIn Mobile SDK is not served by any
// registry, and its service has been retired). Sign-in stand-in: init() reports a failure through
// the listener; no session is ever opened.
package com.linkedin.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.linkedin.platform.errors.LIAuthError;
import com.linkedin.platform.listeners.AuthListener;
import com.linkedin.platform.utils.Scope;

public class LISessionManager {

    private static LISessionManager instance;

    private final LISession session = new LISession();
    private AuthListener authListener;

    private LISessionManager() {
    }

    public static synchronized LISessionManager getInstance(Context context) {
        if (instance == null) {
            instance = new LISessionManager();
        }
        return instance;
    }

    public void init(Activity activity, Scope scope, AuthListener callback, boolean showGoToAppStoreDialog) {
        this.authListener = callback;
        if (callback != null) {
            callback.onAuthError(new LIAuthError("LINKEDIN_APP_NOT_FOUND", "LinkedIn sign-in is not available"));
        }
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (authListener != null && resultCode != Activity.RESULT_OK) {
            authListener.onAuthError(new LIAuthError("USER_CANCELLED", "user canceled"));
        }
        authListener = null;
    }

    public LISession getSession() {
        return session;
    }
}
