/*
 * Gson-mapped list of buckets under the JSON name buckets. It starts null and is parceled element
 * by element through FreshnessBucketConverter.
 */
package com.brasator.candidate.ui.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelPropertyConverter;

@Parcel
public class FreshnessFinalAggDO {

    @SerializedName("buckets")
    @Expose
    @ParcelPropertyConverter(FreshnessBucketConverter.class)
    public List<FreshnessBucketDO> bucketDOs = null;
}
