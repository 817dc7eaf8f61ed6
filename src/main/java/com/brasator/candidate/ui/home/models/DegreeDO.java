/*
 * Gson bean for the keys id and name, marked @Parcel; DegreeDO$$Parcelable creates it with the
 * no-argument constructor and sets its package-private fields directly.
 */
package com.brasator.candidate.ui.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

/**
 * A degree a job expects.
 */
@Parcel
public class DegreeDO {

    @Expose
    @SerializedName("id")
    String id;

    @Expose
    @SerializedName("name")
    String name;

    public DegreeDO() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
