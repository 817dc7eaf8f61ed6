package com.brasator.candidate.ui.authentication.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The answer to login_or_create: the user's id and whether the user has a password.
 */
public class MobileAuthResponseDO {

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("password_exist")
    public boolean passwordExist;

    public String getId() {
        return id;
    }

    public boolean getPasswordExist() {
        return passwordExist;
    }
}
