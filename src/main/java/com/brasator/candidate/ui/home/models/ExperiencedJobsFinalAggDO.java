/*
 * Holds a document count and a list of experience buckets read from JSON. When parcelled, the list
 * goes through ExperienceBucketConverter, one wrapped Parcelable per item.
 */
package com.brasator.candidate.ui.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelPropertyConverter;

@Parcel
public class ExperiencedJobsFinalAggDO {

    @SerializedName("doc_count")
    @Expose
    public Double docCount;

    /**
     * The converter annotation replaces the default list handling for this field in the parcel
     * wrapper.
     */
    @SerializedName("buckets")
    @ParcelPropertyConverter(ExperienceBucketConverter.class)
    @Expose
    public List<ExperienceBucketDO> buckets;

}
