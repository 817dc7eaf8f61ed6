/*
 * Holds a skill's id and name. The id is a boxed Integer that may be null, and SkillDO$$Parcelable
 * encodes that null as a -1 marker when writing to a Parcel.
 */
package com.brasator.candidate.ui.authentication.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * A skill: its id and name.
 */
@Parcel
public class SkillDO {

    @Expose
    @SerializedName("id")
    Integer id;

    @Expose
    @SerializedName("name")
    String name;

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
