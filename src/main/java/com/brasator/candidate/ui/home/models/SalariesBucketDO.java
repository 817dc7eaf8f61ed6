/*
 * Holds one salary-range bucket that Gson fills from JSON keys such as from, to and doc_count.
 * @Parcel lets it cross a Parcel through SalariesBucketDO$$Parcelable.
 */
package com.brasator.candidate.ui.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class SalariesBucketDO {

    @SerializedName("to")
    @Expose
    public Integer to;
    @SerializedName("from")
    @Expose
    public Integer from;
    @SerializedName("doc_count")
    @Expose
    public Integer docCount;
    @SerializedName("from_as_string")
    @Expose
    public String fromAsString;
    @SerializedName("to_as_string")
    @Expose
    public String toAsString;
    @SerializedName("key")
    @Expose
    public String key;

    /**
     * No-argument constructor that read uses before it assigns each field directly.
     */
    public SalariesBucketDO() {
    }

    /**
     * Leaves fromAsString, toAsString and key null.
     */
    public SalariesBucketDO(Integer to, Integer from, Integer docCount) {
        this.to = to;
        this.from = from;
        this.docCount = docCount;
    }

}
