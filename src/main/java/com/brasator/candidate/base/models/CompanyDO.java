/*
 * Gson fills id and name from their JSON keys; with no setters, only deserialisation sets them.
 */
package com.brasator.candidate.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One company suggestion (CompanyListDO).
 */
public class CompanyDO {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
