/*
 * Holds one bucket of an education aggregation as read from JSON by Gson (key and doc_count), and
 * orders buckets by key both as Comparable and as a Comparator.
 */
package com.brasator.candidate.ui.home.models;

import android.support.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Comparator;

import org.parceler.Parcel;

/**
 * Bucket object for education aggregation result
 */
@Parcel
public class EducationBucketDO implements Comparator<EducationBucketDO>, Comparable<EducationBucketDO> {

    @SerializedName("key")
    @Expose
    public Integer key;

    @SerializedName("doc_count")
    @Expose
    public Integer docCount;

    public EducationBucketDO() {

    }

    public EducationBucketDO(Integer key, Integer docCount) {
        this.key = key;
        this.docCount = docCount;
    }

    /**
     * Uses only the two arguments, not this; ordering is ascending by key, so keys 2 and 5 give a
     * negative result, and a null key on either side throws NullPointerException.
     */
    @Override
    public int compare(EducationBucketDO o1, EducationBucketDO o2) {
        return o1.key.compareTo(o2.key);
    }

    @Override
    public int compareTo(@NonNull EducationBucketDO another) {
        return this.key.compareTo(another.key);
    }
}
