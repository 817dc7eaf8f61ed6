/*
 * Exception for an invalid user type, with the default message "Invalid user" and the
 * INVALID_USER_CODE code. The constructors let callers replace the message, the code or both, or
 * wrap a cause.
 */
package com.brasator.employee.aasaanjobsemployee.login;

import brasator.com.aasaan_http_core.exceptions.BaseException;

import com.brasator.employee.aasaanjobsemployee.core.exceptions.ExceptionCodesConstants;

public class InvalidUserTypeException extends BaseException {
    /**
     * Static defaults are shared by every instance and used by constructors that omit a message or
     * code.
     */
    private static String message = "Invalid user";
    private static int code = ExceptionCodesConstants.INVALID_USER_CODE;

    public InvalidUserTypeException() {
        super(message, code);
    }

    public InvalidUserTypeException(String detailMessage) {
        super(detailMessage, code);
    }

    public InvalidUserTypeException(String detailMessage, int code) {
        super(detailMessage, code);
    }

    /**
     * Passes no code, so the code is whatever BaseException's (Throwable, String) constructor
     * assigns.
     */
    public InvalidUserTypeException(Throwable throwable, String detailMessage) {
        super(throwable, detailMessage);
    }

    /**
     * Keeps the default message but carries the code supplied by the API.
     */
    public InvalidUserTypeException(int apiExceptionCode) {
        super(message, apiExceptionCode);
    }

}
