/*
 * An exception subclass of BaseException with a default code and message. Each constructor
 * forwards its arguments unchanged to the matching BaseException constructor.
 */
package com.brasator.employee.aasaanjobsemployee.newLoginPackage.Exceptions;

import brasator.com.aasaan_http_core.exceptions.BaseException;

import com.brasator.employee.aasaanjobsemployee.core.exceptions.ExceptionCodesConstants;

public class UserNotVerifiedException extends BaseException {

    /**
     * Unlike the literal 21 in the mobile-number exception, this code comes from the shared
     * constants class, so its value is set there.
     */
    public static final int code = ExceptionCodesConstants.USER_NOT_VERIFIED_EXCEPTION;

    public static final String message = "Mobile number not verified";

    public UserNotVerifiedException() {
        super(message, code);
    }

    public UserNotVerifiedException(String detailMessage) {
        super(detailMessage);
    }

    public UserNotVerifiedException(String detailMessage, int exceptionCode) {
        super(detailMessage, exceptionCode);
    }

    public UserNotVerifiedException(Throwable throwable, String detailMessage) {
        super(throwable, detailMessage);
    }

    public UserNotVerifiedException(int exceptionCode) {
        super(exceptionCode);
    }
}
