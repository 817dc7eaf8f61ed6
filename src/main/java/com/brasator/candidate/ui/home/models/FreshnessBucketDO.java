/*
 * Gson-mapped range bucket with numeric from and to bounds, their string forms, a key and a
 * doc_count. It is made parcelable via @Parcel; the numbers are boxed so absent JSON values stay
 * null.
 */
package com.brasator.candidate.ui.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class FreshnessBucketDO {
    @SerializedName("from")
    @Expose
    public Double from;
    @SerializedName("to")
    @Expose
    public Double to;
    @SerializedName("from_as_string")
    @Expose
    public String fromAsString;
    @SerializedName("to_as_string")
    @Expose
    public String toAsString;
    @SerializedName("key")
    @Expose
    public String key;
    @SerializedName("doc_count")
    @Expose
    public Double docCount;
}
