/*
 * Throwable with no message or fields; createInstance returns a new one on each call.
 */
package com.brasator.candidate.ui.authentication.exceptions;

public class InvalidOtpError extends Throwable {

    public static InvalidOtpError createInstance() {
        return new InvalidOtpError();
    }
}
