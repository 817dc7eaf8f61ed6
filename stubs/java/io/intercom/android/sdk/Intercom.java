// Stand-in for io.intercom.android.sdk.Intercom (Intercom SDK; the served 9.1.0 does not resolve
// with this build's support libraries, see deps.md note X). Messaging SDK: keeps whether a user is
// registered and sends nothing.
package io.intercom.android.sdk;

import android.app.Application;

public class Intercom {

    private static Intercom client;

    private boolean userRegistered;

    public static synchronized void initialize(Application application, String apiKey, String appId) {
        if (client == null) {
            client = new Intercom();
        }
    }

    public static synchronized Intercom client() {
        if (client == null) {
            throw new IllegalStateException("Intercom.initialize was not called");
        }
        return client;
    }

    public void reset() {
        userRegistered = false;
    }

    public void registerUnidentifiedUser() {
        userRegistered = true;
    }
}
