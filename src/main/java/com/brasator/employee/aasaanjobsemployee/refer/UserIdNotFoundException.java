/*
 * An exception for a missing user id, built on BaseException. The no-argument form fills in a
 * fixed message and the USER_ID_NOT_FOUND code, while the other constructors pass the given
 * message, cause or code straight to the base class.
 */
package com.brasator.employee.aasaanjobsemployee.refer;

import brasator.com.aasaan_http_core.exceptions.BaseException;

import com.brasator.employee.aasaanjobsemployee.core.exceptions.ExceptionCodesConstants;

public class UserIdNotFoundException extends BaseException {

    public final static int code = ExceptionCodesConstants.USER_ID_NOT_FOUND;

    public final static String message = "user Id not found";

    /**
     * The only constructor that sets both the default message and the code on its own.
     */
    public UserIdNotFoundException() {
        super(message, code);
    }

    public UserIdNotFoundException(String detailMessage) {
        super(detailMessage);
    }

    public UserIdNotFoundException(String detailMessage, int errorCode) {
        super(detailMessage, errorCode);
    }

    public UserIdNotFoundException(Throwable throwable, String detailMessage) {
        super(throwable, detailMessage);
    }

    public UserIdNotFoundException(int errorCode) {
        super(errorCode);
    }

}
