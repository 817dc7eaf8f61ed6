/*
 * Request body for password sign-in. loginViaPassword fills in the user name, password, device
 * registration and marketing source through the setters, then posts the object to
 * "password_login/" and parses a TokenDO from the reply.
 */
package com.brasator.candidate.ui.authentication.models;

import com.brasator.candidate.app.models.MarketingSourceDO;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A sign-in by user name (mobile or e-mail) and password.
 */
public class PasswordDO {

    @Expose
    @SerializedName("username")
    public String username;

    @Expose
    @SerializedName("password")
    public String password;

    /**
     * Sent under "gcm_device". The repository passes on whatever device object it receives, null
     * included, without checking it.
     */
    @Expose
    @SerializedName("gcm_device")
    public GCMDeviceDO deviceDO;

    @Expose
    @SerializedName("marketing_source")
    public MarketingSourceDO marketingSourceDO;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setDeviceDO(GCMDeviceDO deviceDO) {
        this.deviceDO = deviceDO;
    }

    public void setMarketingSourceDO(MarketingSourceDO marketingSourceDO) {
        this.marketingSourceDO = marketingSourceDO;
    }
}
