/*
 * Holds a preferred city's name and boxed Integer id, and Parceler can wrap it for passing between
 * components.
 */
package com.brasator.candidate.ui.authentication.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * A city the candidate prefers to work in.
 */
@Parcel
public class PreferredLocationDO {

    @Expose
    @SerializedName("name")
    String name;

    @Expose
    @SerializedName("id")
    Integer id;

    public PreferredLocationDO() {
    }

    /**
     * The int argument is boxed into the Integer field, so this constructor never leaves id null;
     * only the no-arg constructor or setId(null) can.
     */
    public PreferredLocationDO(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
