/*
 * Exception for code 5 with a default message. Its constructors allow a custom message, a custom
 * code, or a wrapped cause.
 */
package com.brasator.employee.aasaanjobsemployee.core.exceptions;

import brasator.com.aasaan_http_core.exceptions.BaseException;

public class LoginException extends BaseException {
    private static String message = "Username/Password is incorrect";
    private  static  int code = ExceptionCodesConstants.LOGIN_EXCEPTION;

    public LoginException() {
        super(message, code);
    }

    public LoginException(String detailMessage) {
        super(detailMessage,code);
    }

    public LoginException(String detailMessage, int error_code) {
        super(detailMessage, error_code);
    }

    /**
     * Passes no code, so 5 is not applied.
     */
    public LoginException(Throwable throwable, String detailMessage) {
        super(throwable, detailMessage);
    }

    /**
     * Keeps the default message and overrides the code.
     */
    public LoginException(int error_code) {
        super(LoginException.message, error_code);
    }
}
