/*
 * Holds one hierarchy level as a name string and a type string, with public getters and setters;
 * the @Parcel mark lets Parceler wrap it in a Parcelable for passing between components.
 */
package com.brasator.candidate.ui.authentication.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * One level of a location tag's hierarchy (locality, city, state...).
 */
@Parcel
public class HierarchyDO {

    @Expose
    @SerializedName("name")
    String name;

    @Expose
    @SerializedName("type")
    String type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
