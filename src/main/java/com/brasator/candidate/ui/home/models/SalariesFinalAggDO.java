/*
 * Holds the list of salary buckets from the JSON buckets key. @ParcelPropertyConverter sends that
 * list through SalaryBucketConverter whenever the object is parcelled.
 */
package com.brasator.candidate.ui.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelPropertyConverter;

@Parcel
public class SalariesFinalAggDO {

    @SerializedName("buckets")
    @Expose
    @ParcelPropertyConverter(SalaryBucketConverter.class)
    public List<SalariesBucketDO> bucketDOs = null;

}
