/*
 * Exception for code 4 with a default message. Its constructors let a caller replace the message,
 * the code, or both, or attach a cause.
 */
package com.brasator.employee.aasaanjobsemployee.core.exceptions;

import brasator.com.aasaan_http_core.exceptions.BaseException;

public class LocationNotFoundException extends BaseException {
    private static String message = "Location not found ";
    private  static  int code = ExceptionCodesConstants.LocationNotFoundException;

    public LocationNotFoundException() {
        super(message, code);
    }

    public LocationNotFoundException(String detailMessage) {
        super(detailMessage,code);
    }

    public LocationNotFoundException(String detailMessage, int error_code) {
        super(detailMessage, error_code);
    }

    /**
     * Passes no code, so 4 is not applied here.
     */
    public LocationNotFoundException(Throwable throwable, String detailMessage) {
        super(throwable, detailMessage);
    }

    /**
     * Reports the given code while keeping the default message.
     */
    public LocationNotFoundException(int error_code) {
        super(LocationNotFoundException.message, error_code);
    }
}
