/*
 * Gson fills id from "id" and the name from the "degree" key; with no setters, only
 * deserialisation sets them.
 */
package com.brasator.candidate.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One degree suggestion (DegreeSuggestionListDO): the degree's name.
 */
public class DegreeSuggestionDO {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("degree")
    private String degree;

    public String getId() {
        return id;
    }

    public String getDegree() {
        return degree;
    }
}
