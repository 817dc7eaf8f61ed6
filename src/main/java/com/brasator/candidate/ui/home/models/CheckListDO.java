/*
 * Gson bean for display_text, required and not_required, marked @Parcel; its fields are
 * package-private so CheckListDO$$Parcelable can set them directly. Either list may be null when
 * its key is absent. Getters and setters pass the list reference itself, so a caller who edits a
 * returned list changes this object's data.
 */
package com.brasator.candidate.ui.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import org.parceler.Parcel;

/**
 * One item of a job's checklist: what is required and what is not.
 */
@Parcel
public class CheckListDO {

    @Expose
    @SerializedName("display_text")
    String displayText;

    @Expose
    @SerializedName("required")
    List<String> required;

    @Expose
    @SerializedName("not_required")
    List<String> notRequired;

    public CheckListDO() {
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
