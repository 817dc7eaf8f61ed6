/*
 * Carries the sign-in answer as public Gson-mapped fields, each tied by SerializedName to a
 * snake_case JSON key, with plain getters beside them. Expose marks every field, so a Gson built
 * to honour only exposed fields still maps them all.
 */
package com.brasator.candidate.ui.newAuth2.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The answer to a social or Truecaller sign-in: the tokens and what the provider told of the user.
 */
public class SocialTokenDO {

    @Expose
    @SerializedName("access_token")
    public String accessToken;

    @Expose
    @SerializedName("refresh_token")
    public String refreshToken;

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("mobile")
    public String mobile;

    @Expose
    @SerializedName("email")
    public String email;

    /**
     * Booleans default to false when their key is absent from the JSON, so a missing email_exists
     * reads as false.
     */
    @Expose
    @SerializedName("email_exists")
    public boolean emailExists;

    @Expose
    @SerializedName("email_verified")
    public boolean emailVerified;

    @Expose
    @SerializedName("first_name")
    public String firstName;

    @Expose
    @SerializedName("last_name")
    public String lastName;

    @Expose
    @SerializedName("user_type")
    public String userType;

    /**
     * The fields are public as well, so these getters add no checks, and any caller may change the
     * values directly.
     */
    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public boolean getEmailExists() {
        return emailExists;
    }

    public boolean getEmailVerified() {
        return emailVerified;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getUserType() {
        return userType;
    }
}
