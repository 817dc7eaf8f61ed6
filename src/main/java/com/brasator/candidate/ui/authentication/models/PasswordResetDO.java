/*
 * initiateEmailResetPassword posts this with an e-mail set. resetPasswordByUserId sends it empty
 * and names the user in the path instead. Both calls parse their replies into this type.
 */
package com.brasator.candidate.ui.authentication.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A password reset e-mail request (and its answer).
 */
public class PasswordResetDO {

    @Expose
    @SerializedName("email")
    public String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
