/*
 * Request body for social sign-in, posted to "social_oauth/". socialAuth(String, String) sets only
 * the token and the provider, while socialAuth(SocialAuthDO) posts whatever the caller filled in,
 * including the device registration and marketing source.
 */
package com.brasator.candidate.ui.authentication.models;

import com.brasator.candidate.app.models.MarketingSourceDO;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A sign-in with a social provider's access token.
 */
public class SocialAuthDO {

    @Expose
    @SerializedName("access_token")
    public String accessToken;

    @Expose
    @SerializedName("provider")
    public String provider;

    @Expose
    @SerializedName("gcm_device")
    public GCMDeviceDO deviceDO;

    @Expose
    @SerializedName("marketing_source")
    public MarketingSourceDO marketingSourceDO;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    /**
     * The setters return void, so unlike LoginOrCreateDO's setters they cannot be chained.
     */
    public void setDeviceDO(GCMDeviceDO deviceDO) {
        this.deviceDO = deviceDO;
    }

    public void setMarketingSourceDO(MarketingSourceDO marketingSourceDO) {
        this.marketingSourceDO = marketingSourceDO;
    }
}
