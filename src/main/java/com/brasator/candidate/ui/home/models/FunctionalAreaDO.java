/*
 * Holds one functional area's numeric id and display name as Gson maps them from "id" and "name",
 * satisfying AbstractFunctionalArea and crossing component boundaries through its Parceler
 * wrapper.
 */
package com.brasator.candidate.ui.home.models;

import com.brasator.candidate.base.models.AbstractFunctionalArea;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

/**
 * A job's functional area (job role).
 */
@Parcel
public class FunctionalAreaDO implements AbstractFunctionalArea {

    /**
     * Boxed so an absent id stays null rather than 0.
     */
    @Expose
    @SerializedName("id")
    Long id;

    @Expose
    @SerializedName("name")
    String name;

    public FunctionalAreaDO() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
