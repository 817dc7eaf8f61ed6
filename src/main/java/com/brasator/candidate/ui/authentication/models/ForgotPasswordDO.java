/*
 * Carries the mobile, OTP and new password that updatePasswordMobile sends as its PATCH body, and
 * is also the type that call's reply is parsed into, so the getters may return null for any field
 * the reply leaves out.
 */
package com.brasator.candidate.ui.authentication.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A password change by mobile and OTP (and its answer).
 */
public class ForgotPasswordDO {

    @Expose
    @SerializedName("mobile")
    public String mobile;

    @Expose
    @SerializedName("otp")
    public String otp;

    @Expose
    @SerializedName("password")
    public String password;

    public ForgotPasswordDO() {
    }

    public ForgotPasswordDO(String mobile, String otp, String password) {
        this.mobile = mobile;
        this.otp = otp;
        this.password = password;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOtp() {
        return otp;
    }

    public String getPassword() {
        return password;
    }
}
