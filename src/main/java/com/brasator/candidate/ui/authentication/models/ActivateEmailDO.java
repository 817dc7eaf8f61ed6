/*
 * Holds a new email and user id that Gson writes under the keys new_email and user_id; with only
 * setters, it is filled and then sent.
 */
package com.brasator.candidate.ui.authentication.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActivateEmailDO {

    @SerializedName("new_email")
    @Expose
    private String newEmail;
    @SerializedName("user_id")
    @Expose
    private String userId;

    public void setNewEmail(String newEmail) {
        this.newEmail = newEmail;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
