// Stand-in for Google Analytics' Tracker (see GoogleAnalytics): keeps the settings, sends nothing.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {
    public void setAppVersion(String version) {
    }

    public void enableAutoActivityTracking(boolean enabled) {
    }

    public void enableExceptionReporting(boolean enabled) {
    }

    public void send(Map<String, String> params) {
    }
}
