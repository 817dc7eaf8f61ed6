package com.brasator.candidate.ui.newAuth2.models;

import com.google.gson.annotations.SerializedName;

/**
 * The error body of a failed API call: the error's type (e.g. "InvalidOTPError") and its detail.
 */
public class APIError {

    @SerializedName("type")
    private String type;

    @SerializedName("detail")
    private String detail;

    public String getType() {
        return type;
    }

    public String getDetail() {
        return detail;
    }
}
