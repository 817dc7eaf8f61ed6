/*
 * Gson maps the utm_* JSON keys onto the three fields, and Parceler's @Parcel makes
 * MarketingSourceDO$$Parcelable read and write the package-private fields directly.
 */
package com.brasator.candidate.app.models;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * The install campaign (utm values) sent with sign-up and sign-in requests.
 */
@Parcel
public class MarketingSourceDO {

    /**
     * All three values may be null; the getters return whatever Gson or the setters stored.
     */
    @SerializedName("utm_campaign")
    String utmCampaign;

    @SerializedName("utm_medium")
    String utmMedium;

    @SerializedName("utm_source")
    String utmSource;

    public String getUtmCampaign() {
        return utmCampaign;
    }

    public void setUtmCampaign(String utmCampaign) {
        this.utmCampaign = utmCampaign;
    }

    public String getUtmMedium() {
        return utmMedium;
    }

    public void setUtmMedium(String utmMedium) {
        this.utmMedium = utmMedium;
    }

    public String getUtmSource() {
        return utmSource;
    }

    public void setUtmSource(String utmSource) {
        this.utmSource = utmSource;
    }
}
