package com.brasator.candidate.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One search hit: its index, id and type, and the record itself in source. The fields are public
 * because the Parcelable wrappers of the subclasses, in other packages, read and assign them.
 */
public class BaseDO<S> {

    @SerializedName("_index")
    @Expose
    public String index;

    @SerializedName("_id")
    @Expose
    public String id;

    @SerializedName("_source")
    @Expose
    public S source;

    @SerializedName("_type")
    @Expose
    public String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public S getSource() {
        return source;
    }

    public void setSource(S source) {
        this.source = source;
    }
}
