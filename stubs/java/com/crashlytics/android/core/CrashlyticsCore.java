// Stand-in for com.crashlytics.android.core.CrashlyticsCore (Crashlytics is not served by any
// registry). It keeps its settings and writes logged messages and exceptions to the Android log.
package com.crashlytics.android.core;

import android.util.Log;

import io.fabric.sdk.android.Kit;

public class CrashlyticsCore extends Kit {

    private static final String TAG = "CrashlyticsCore";

    private final boolean disabled;

    CrashlyticsCore(boolean disabled) {
        this.disabled = disabled;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void log(int priority, String tag, String msg) {
        if (!disabled) {
            Log.println(priority, tag == null ? TAG : tag, String.valueOf(msg));
        }
    }

    public void logException(Throwable throwable) {
        if (!disabled && throwable != null) {
            Log.w(TAG, "Non-fatal exception", throwable);
        }
    }

    public static class Builder {
        private boolean disabled;

        public Builder disabled(boolean isDisabled) {
            this.disabled = isDisabled;
            return this;
        }

        public CrashlyticsCore build() {
            return new CrashlyticsCore(disabled);
        }
    }
}
