// Stand-in for com.linkedin.platform.errors.LIAuthError (LinkedIn Mobile SDK, not served).
package com.linkedin.platform.errors;

/**
 * Formats both fields as a small JSON-style object.
 */
public class LIAuthError {

    private final String errorCode;
    private final String errorMessage;

    public LIAuthError(String errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "{\"errorCode\":\"" + errorCode + "\",\"errorMessage\":\"" + errorMessage + "\"}";
    }
}
