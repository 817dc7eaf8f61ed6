/*
 * Holds one keyword suggestion as two strings, the name and the text for the autocomplete list,
 * which Gson reads from "name" and "auto_complete_text".
 */
package com.brasator.candidate.ui.jobs.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A keyword suggested for what the user types.
 */
public class KeywordSearchDO {

    @Expose
    @SerializedName("name")
    String name;

    @Expose
    @SerializedName("auto_complete_text")
    String autoCompleteText;

    /**
     * The no-argument constructor lets Gson build an empty instance before it sets the fields.
     */
    public KeywordSearchDO() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAutoCompleteText() {
        return autoCompleteText;
    }

    public void setAutoCompleteText(String autoCompleteText) {
        this.autoCompleteText = autoCompleteText;
    }
}
