/*
 * Pairs a key with a doc_count value read by Gson. The no-argument constructor is the one the
 * parcel wrapper calls, and the other constructor sets only key.
 */
package com.brasator.candidate.ui.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class CompaniesBucketDO {

    @SerializedName("doc_count")
    @Expose
    public Double docCount;
    @SerializedName("key")
    @Expose
    public String key;

    public CompaniesBucketDO() {
    }

    public CompaniesBucketDO(String key) {
        this.key = key;
    }
}
