/*
 * Names the kinds of registration; each constant is one shared instance, so a userName set on it
 * is seen by every user of that constant.
 */
package com.brasator.candidate.ui.authentication;

public enum RegistrationType {
    NORMAL,
    SOCIAL,
    TRUE_CALLER,
    ACTIVATED_MOBILE,
    UNVERIFIED_MOBILE,
    ACTIVATED_MOBILE_EMAIL;

    private String userName;

    RegistrationType() {
    }

    public String getUserName() {
        return userName;
    }

    void setUserName(String userName) {
        this.userName = userName;
    }
}
