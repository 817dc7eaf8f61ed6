/*
 * One bucket, made of a key and a document count from JSON plus a name. All three fields are
 * parcelled by the bucket's wrapper.
 */
package com.brasator.candidate.ui.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class ExperienceBucketDO {

    @Expose
    @SerializedName("doc_count")
    public Integer docCount;

    @Expose
    @SerializedName("key")
    public Integer key;

    public String name;

    /**
     * read in the wrapper calls this no-argument constructor and then fills the public fields.
     */
    public ExperienceBucketDO() {

    }

    public ExperienceBucketDO(Integer key, Integer docCount, String name) {
        this.key = key;
        this.docCount = docCount;
        this.name = name;
    }
}
