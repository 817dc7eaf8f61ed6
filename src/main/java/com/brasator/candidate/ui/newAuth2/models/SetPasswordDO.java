/*
 * Collects the three values of a password reset through setters and maps them to the JSON keys
 * email, hash_code and new_password for Gson.
 */
package com.brasator.candidate.ui.newAuth2.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A new password set through the reset link (e-mail and its hash code).
 */
public class SetPasswordDO {

    @Expose
    @SerializedName("email")
    public String email;

    /**
     * This String field is unrelated to Object.hashCode, which the class does not override.
     */
    @Expose
    @SerializedName("hash_code")
    public String hashCode;

    @Expose
    @SerializedName("new_password")
    public String newPassword;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
