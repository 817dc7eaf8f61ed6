/*
 * An exception subclass of BaseException with a fixed default code and message. Each constructor
 * passes its arguments unchanged to the matching BaseException constructor.
 */
package com.brasator.employee.aasaanjobsemployee.newLoginPackage.Exceptions;

import brasator.com.aasaan_http_core.exceptions.BaseException;

public class InvalidMobileNumberException extends BaseException {

    public static final int code = 21;

    public static final String message = "Invalid Mobile number";

    /**
     * The no-argument form pairs the class's own message with code 21. The other forms take a
     * caller-given message or code instead.
     */
    public InvalidMobileNumberException() {
        super(message, code);
    }

    public InvalidMobileNumberException(String detailMessage) {
        super(detailMessage);
    }

    public InvalidMobileNumberException(String detailMessage, int exceptionCode) {
        super(detailMessage, exceptionCode);
    }

    public InvalidMobileNumberException(Throwable throwable, String detailMessage) {
        super(throwable, detailMessage);
    }

    public InvalidMobileNumberException(int exceptionCode) {
        super(exceptionCode);
    }
}
