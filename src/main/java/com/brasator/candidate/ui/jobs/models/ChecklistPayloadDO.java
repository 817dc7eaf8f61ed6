/*
 * Holds one checklist entry from JSON: a display text and two string lists, what is required and
 * what is not. Gson fills the fields, and a list absent from the JSON stays null rather than
 * empty, so readers must check for null.
 */
package com.brasator.candidate.ui.jobs.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One item of a job's checklist: what is required and what is not.
 */
public class ChecklistPayloadDO {

    @Expose
    @SerializedName("display_text")
    String displayText;

    @Expose
    @SerializedName("required")
    List<String> required;

    @Expose
    @SerializedName("not_required")
    List<String> notRequired;

    public ChecklistPayloadDO() {
    }

    public String getDisplayText() {
        return displayText;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public List<String> getRequired() {
        return required;
    }

    public void setRequired(List<String> required) {
        this.required = required;
    }

    public List<String> getNotRequired() {
        return notRequired;
    }

    public void setNotRequired(List<String> notRequired) {
        this.notRequired = notRequired;
    }
}
