/*
 * Exception for code 14 with a default message. Its constructors let a caller replace the message,
 * the code, or both, or wrap a cause.
 */
package com.brasator.employee.aasaanjobsemployee.core.exceptions;

import brasator.com.aasaan_http_core.exceptions.BaseException;

public class LocationOfCenterNotKnownException extends BaseException {
    private static String message = "Location of center is not known.  ";
    private static int code = ExceptionCodesConstants.LOCATION_OF_CENTER_NOT_KNOWN;

    public LocationOfCenterNotKnownException() {
        super(message, code);
    }

    public LocationOfCenterNotKnownException(String detailMessage) {
        super(detailMessage, code);
    }

    public LocationOfCenterNotKnownException(String detailMessage, int error_code) {
        super(detailMessage, error_code);
    }

    /**
     * Passes no code, so 14 is not applied.
     */
    public LocationOfCenterNotKnownException(Throwable throwable, String detailMessage) {
        super(throwable, detailMessage);
    }

    /**
     * Passes only the code, so the default message is not used here, unlike the no-argument
     * constructor.
     */
    public LocationOfCenterNotKnownException(int error_code) {
        super(error_code);
    }
}
