/*
 * Read-only holder for a status string and its "modified" value, both kept as raw strings with no
 * parsing; it exposes getters only.
 */
package com.brasator.candidate.ui.authentication.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The candidate's interaction status with the recruiters.
 */
public class InteractionStatusDO {

    @Expose
    @SerializedName("status")
    String status;

    @Expose
    @SerializedName("modified")
    String modified;

    public String getStatus() {
        return status;
    }

    public String getModified() {
        return modified;
    }
}
