/*
 * Access and refresh token pair returned by the sign-in calls. cacheTokens stores a pair only when
 * both tokens are non-empty, and the two-argument constructor lets code build a pair directly.
 */
package com.brasator.candidate.ui.authentication.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The access and refresh tokens a sign-in returns.
 */
public class TokenDO {

    @Expose
    @SerializedName("access_token")
    public String accessToken;

    @Expose
    @SerializedName("refresh_token")
    public String refreshToken;

    public TokenDO() {
    }

    public TokenDO(String accessToken, String refreshToken) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
