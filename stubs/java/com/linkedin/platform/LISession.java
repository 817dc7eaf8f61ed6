// Stand-in for com.linkedin.platform.LISession (LinkedIn Mobile SDK, not served): never valid.
package com.linkedin.platform;

public class LISession {

    private AccessToken accessToken;

    public AccessToken getAccessToken() {
        return accessToken;
    }

    public boolean isValid() {
        return accessToken != null;
    }
}
