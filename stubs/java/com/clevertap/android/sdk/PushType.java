// Stand-in for com.clevertap.android.sdk.PushType (the CleverTap SDK versions the code was written
// for are not served; the served 4.6.4 has no such class).
package com.clevertap.android.sdk;

public enum PushType {
    FCM, GCM, XPS, HPS, BPS, ADM
}
