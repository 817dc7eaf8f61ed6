package com.brasator.candidate.domain;

import java.util.HashMap;

/**
 * The signed-in state as stored on the device, and the headers that authorise a request.
 */
public interface Auth {

    boolean isLoggedIn();

    boolean isProfiled();

    boolean isRegisterDetailFilled();

    boolean userMobileVerified();

    String getUserId();

    String getCandidateId();

    String getReferralAccountId();

    HashMap<String, String> getAuthMap();
}
