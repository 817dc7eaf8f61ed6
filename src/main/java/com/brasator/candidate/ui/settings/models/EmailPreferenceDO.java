/*
 * Holds a user's email subscription settings as Gson-mapped JSON fields and is marked for
 * Parceler, with nullable Booleans so an absent value stays null.
 */
package com.brasator.candidate.ui.settings.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class EmailPreferenceDO {

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("promo_email_subscribed")
    public Boolean promoEmailSubscribed;

    @Expose
    @SerializedName("email_subscribed")
    public Boolean emailSubscribed;
}
