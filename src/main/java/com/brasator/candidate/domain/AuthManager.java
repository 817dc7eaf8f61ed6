/*
 * Answers sign-in questions by reading stored preference values through SharedPrefService. It
 * holds no state of its own, so each call reflects what is stored at that moment. The flags pass
 * false as their default, the ids pass the given default, and the bearer header is built from the
 * same access token that isLoggedIn checks.
 */
package com.brasator.candidate.domain;

import com.brasator.candidate.data.disc.SharedPrefService;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Reads the keys that sign-in and profile caching write to the shared preferences.
 */
public class AuthManager implements Auth {

    private final SharedPrefService sharedPrefService;

    @Inject
    public AuthManager(SharedPrefService sharedPrefService) {
        this.sharedPrefService = sharedPrefService;
    }

    @Override
    public boolean isLoggedIn() {
        String accessToken = sharedPrefService.retrieveValue("accessToken", "");
        // A null token counts as signed out, just as an empty one does.
        return accessToken != null && !accessToken.isEmpty();
    }

    @Override
    public boolean isProfiled() {
        return sharedPrefService.retrieveValue("isProfiled", false);
    }

    @Override
    public boolean isRegisterDetailFilled() {
        return sharedPrefService.retrieveValue("register Details", false);
    }

    @Override
    public boolean userMobileVerified() {
        return sharedPrefService.retrieveValue("mobileVerified", false);
    }

    @Override
    public String getUserId() {
        return sharedPrefService.retrieveValue("userId", "");
    }

    @Override
    public String getCandidateId() {
        return sharedPrefService.retrieveValue("candidateId", "");
    }

    @Override
    public String getReferralAccountId() {
        return sharedPrefService.retrieveValue("referralAccountId", "");
    }

    @Override
    public HashMap<String, String> getAuthMap() {
        HashMap<String, String> headers = new HashMap<>();
        // A new map is built on each call, so a caller may add headers to it without affecting
        // other callers.
        headers.put("Authorization", "Bearer " + sharedPrefService.retrieveValue("accessToken", ""));
        return headers;
    }
}
