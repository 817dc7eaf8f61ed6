/*
 * Exception for code 6 with a default message. Its constructors let a caller replace the message,
 * the code, or both, or attach a cause.
 */
package com.brasator.employee.aasaanjobsemployee.core.exceptions;

import brasator.com.aasaan_http_core.exceptions.BaseException;

public class UserNotLoggedInException extends BaseException {
    private static String message = "User not logged in " ;
    private static int code = ExceptionCodesConstants.USER_NOT_LOGGED_IN_EXCEPTION;

    public UserNotLoggedInException() {
        super(message, code);
    }

    public UserNotLoggedInException(String detailMessage) {
        super(detailMessage, code);
    }

    public UserNotLoggedInException(String detailMessage, int error_code) {
        super(detailMessage, error_code);
    }

    /**
     * Passes no code, so 6 is not applied here.
     */
    public UserNotLoggedInException(Throwable throwable, String detailMessage) {
        super(throwable, detailMessage);
    }

    /**
     * Reports the given code with the default message.
     */
    public UserNotLoggedInException(int error_code) {
        super(UserNotLoggedInException.message, error_code);
    }
}
