/*
 * Holds a new mobile number and an OTP, which Gson writes under new_mobile and otp; the public
 * fields also allow direct assignment.
 */
package com.brasator.candidate.ui.authentication.models;

import com.google.gson.annotations.SerializedName;

public class ActivateMobileDO {

    @SerializedName("new_mobile")
    public String newMobile;
    @SerializedName("otp")
    public String otp;

    public void setNewMobile(String newMobile) {
        this.newMobile = newMobile;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

}
