/*
 * Holds a device's push registration id, device id, app version code and name, and platform.
 * PasswordDO and SocialAuthDO carry it under "gcm_device", CandidateDataRepository passes it to
 * the login_or_create, OTP and register calls, and GCMDeviceDO$$Parcelable moves it between
 * Android components by reading these package-private fields directly.
 */
package com.brasator.candidate.ui.authentication.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

/**
 * The device's push registration, sent with sign-in and sign-up requests.
 */
@Parcel
public class GCMDeviceDO {

    @Expose
    @SerializedName("registration_id")
    String registrationId;

    @Expose
    @SerializedName("device_id")
    String deviceId;

    /**
     * This is a primitive int, so an absent "version_code" leaves it at 0 rather than null, and
     * the parcel wrapper writes it without a null marker.
     */
    @Expose
    @SerializedName("version_code")
    int versionCode;

    @Expose
    @SerializedName("version_name")
    String versionName;

    @Expose
    @SerializedName("platform")
    String platform;

    public String getRegistrationId() {
        return registrationId;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
