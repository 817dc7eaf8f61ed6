package com.brasator.candidate.ui.authentication.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The id of the record a request created or updated.
 */
public class IdResponseDO {

    @Expose
    @SerializedName("id")
    public String id;

    public String getId() {
        return id;
    }
}
