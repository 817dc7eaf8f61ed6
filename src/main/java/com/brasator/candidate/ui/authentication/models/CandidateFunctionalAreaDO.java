/*
 * Model of a candidate functional area (an id and a name) that Gson maps from JSON and Parceler
 * passes between screens through CandidateFunctionalAreaDO$$Parcelable.
 */
package com.brasator.candidate.ui.authentication.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * A functional area (job role) of the candidate: its id and name.
 */
@Parcel
public class CandidateFunctionalAreaDO {

    /**
     * id is a boxed Integer, so it can be null. The Parcelable writes a marker before it for that
     * reason.
     */
    @Expose
    @SerializedName("id")
    Integer id;

    @Expose
    @SerializedName("name")
    String name;

    /**
     * The no-argument constructor is needed because the Parcelable's read creates an empty
     * instance and then fills its fields.
     */
    public CandidateFunctionalAreaDO() {
    }

    public CandidateFunctionalAreaDO(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
