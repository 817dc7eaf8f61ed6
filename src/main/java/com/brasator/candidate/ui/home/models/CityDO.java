package com.brasator.candidate.ui.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A city the candidate can search in. autoCompleteText holds the typed text while the list is
 * filtered, null otherwise.
 */
public class CityDO {

    @Expose
    @SerializedName("id")
    Long id;

    @Expose
    @SerializedName("name")
    String name;

    @Expose
    @SerializedName("value")
    String value;

    transient String autoCompleteText;

    public CityDO() {
    }

    public CityDO(Long id, String name, String value) {
        this.id = id;
        this.name = name;
        this.value = value;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getAutoCompleteText() {
        return autoCompleteText;
    }

    public void setAutoCompleteText(String autoCompleteText) {
        this.autoCompleteText = autoCompleteText;
    }
}
