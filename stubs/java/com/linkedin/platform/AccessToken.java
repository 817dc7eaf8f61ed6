// Stand-in for com.linkedin.platform.AccessToken (LinkedIn Mobile SDK, not served).
package com.linkedin.platform;

public class AccessToken {

    private final String value;

    public AccessToken(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
