/*
 * Throwable with no message, cause or fields; createInstance just calls the no-argument
 * constructor.
 */
package com.brasator.candidate.ui.authentication.exceptions;

public class OtpException extends Throwable {

    public OtpException() {
        super();
    }

    public static OtpException createInstance() {
        return new OtpException();
    }
}
