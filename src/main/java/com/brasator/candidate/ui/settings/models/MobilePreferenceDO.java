/*
 * Holds a user's SMS subscription settings as Gson-mapped JSON fields and is marked for Parceler,
 * with nullable Booleans so missing values stay null.
 */
package com.brasator.candidate.ui.settings.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class MobilePreferenceDO {

    @Expose
    @SerializedName("promo_sms_subscribed")
    public Boolean promoSmsSubscribed;

    @Expose
    @SerializedName("sms_subscribed")
    public Boolean smsSubscribed;

    @Expose
    @SerializedName("id")
    public String id;
}
