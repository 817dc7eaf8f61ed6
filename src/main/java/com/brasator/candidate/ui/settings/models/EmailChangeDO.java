package com.brasator.candidate.ui.settings.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The server's answer to an email or password change: the id of the change request. */
public class EmailChangeDO {

    @SerializedName("id")
    @Expose
    private String id;

    public String getId() {
        return id;
    }
}
