// Stand-in for com.truecaller.android.sdk.TrueSDK (Truecaller SDK, not served by any registry).
// Sign-in stand-in: the Truecaller app is never present, so isUsable() is false and a profile
// request is answered with a failure through the callback.
package com.truecaller.android.sdk;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import java.util.Locale;

public class TrueSDK {

    private static TrueSDK instance;

    private final TrueSdkScope scope;
    private Locale locale;

    private TrueSDK(TrueSdkScope scope) {
        this.scope = scope;
    }

    public static synchronized void init(TrueSdkScope scope) {
        instance = new TrueSDK(scope);
    }

    public static synchronized TrueSDK getInstance() {
        if (instance == null) {
            throw new RuntimeException("TrueSDK is not initialized");
        }
        return instance;
    }

    public boolean isUsable() {
        return false;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public void getUserProfile(Activity activity) {
        fail();
    }

    public void getUserProfile(Fragment fragment) {
        fail();
    }

    public boolean onActivityResultObtained(Activity activity, int resultCode, Intent data) {
        return false;
    }

    private void fail() {
        if (scope.callback != null) {
            scope.callback.onFailureProfileShared(new TrueError(TrueError.ERROR_TYPE_TRUECALLER_CLOSED_UNEXPECTEDLY));
        }
    }
}
