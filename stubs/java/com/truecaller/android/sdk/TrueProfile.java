// Stand-in for com.truecaller.android.sdk.TrueProfile (Truecaller SDK, not served by any registry).
package com.truecaller.android.sdk;

public class TrueProfile {
    public String firstName;
    public String lastName;
    public String phoneNumber;
    public String payload;
    public String signature;
    public String signatureAlgorithm;
    public String requestNonce;

    @Override
    public String toString() {
        return "TrueProfile{firstName=" + firstName + ", lastName=" + lastName + ", phoneNumber=" + phoneNumber + "}";
    }
}
