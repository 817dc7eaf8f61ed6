/*
 * Gson model for a thumbnails object, holding only the entry read from its "medium" JSON key.
 */
package com.brasator.candidate.ui.interviewprep.model;

import com.google.gson.annotations.SerializedName;

public class ThumbnailsDO {
    @SerializedName("medium")
    private MediumDO medium;

    public MediumDO getMedium() {
        return medium;
    }

    public void setMedium(MediumDO medium) {
        this.medium = medium;
    }
}
