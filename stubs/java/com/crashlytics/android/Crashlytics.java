// Stand-in for com.crashlytics.android.Crashlytics (Crashlytics is not served by any registry).
// The instance built last serves the static log calls; reports stay in the Android log.
package com.crashlytics.android;

import android.util.Log;

import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

    private static volatile Crashlytics instance;

    public final CrashlyticsCore core;

    Crashlytics(CrashlyticsCore core) {
        this.core = core;
        // Construction alone makes this the instance behind getInstance and the static calls, with
        // no Fabric.with needed. Real Crashlytics requires Fabric to be initialized first.
        instance = this;
    }

    public static Crashlytics getInstance() {
        return instance;
    }

    public static void log(String msg) {
        log(Log.DEBUG, "Crashlytics", msg);
    }

    public static void log(int priority, String tag, String msg) {
        Crashlytics c = instance;
        if (c != null) {
            c.core.log(priority, tag, msg);
        }
    }

    public static void logException(Throwable throwable) {
        Crashlytics c = instance;
        if (c != null) {
            c.core.logException(throwable);
        }
    }

    public static class Builder {
        private CrashlyticsCore core;

        public Builder core(CrashlyticsCore core) {
            this.core = core;
            return this;
        }

        public Crashlytics build() {
            return new Crashlytics(core != null ? core : new CrashlyticsCore.Builder().build());
        }
    }
}
