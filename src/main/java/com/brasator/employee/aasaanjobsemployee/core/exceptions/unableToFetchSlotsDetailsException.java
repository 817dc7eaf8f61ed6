/*
 * Exception for code 16 with a default message. Its constructors let a caller replace the message,
 * the code, or both, or wrap a cause.
 */
package com.brasator.employee.aasaanjobsemployee.core.exceptions;

import brasator.com.aasaan_http_core.exceptions.BaseException;

public class unableToFetchSlotsDetailsException extends BaseException {
    private static String message = "Unable to fetch slots details. ";
    private static int code = ExceptionCodesConstants.UNABLE_TO_FETCH_SLOTS_DETAILS;

    public unableToFetchSlotsDetailsException() {
        super(message, code);
    }

    public unableToFetchSlotsDetailsException(String detailMessage) {
        super(detailMessage, code);
    }

    public unableToFetchSlotsDetailsException(String detailMessage, int error_code) {
        super(detailMessage, error_code);
    }

    /**
     * Passes no code, so 16 is not applied.
     */
    public unableToFetchSlotsDetailsException(Throwable throwable, String detailMessage) {
        super(throwable, detailMessage);
    }

    /**
     * Passes only the code, so the default message is not used, unlike the no-argument
     * constructor.
     */
    public unableToFetchSlotsDetailsException(int error_code) {
        super(error_code);
    }
}
