/*
 * Exception for code 3 with a default message. Its constructors let a caller replace the message,
 * replace the code, or attach a cause.
 */
package com.brasator.employee.aasaanjobsemployee.core.exceptions;

import brasator.com.aasaan_http_core.exceptions.BaseException;

public class GoogleMapsNotInitialisedException extends BaseException {
    private static String message = "Google maps not initialised ";
    private  static  int code = ExceptionCodesConstants.GoogleMapsNotInitialised;

    public GoogleMapsNotInitialisedException() {
        super(message, code);
    }

    public GoogleMapsNotInitialisedException(String detailMessage) {
        super(detailMessage,code);
    }

    public GoogleMapsNotInitialisedException(String detailMessage, int error_code) {
        super(detailMessage, error_code);
    }

    /**
     * Passes no code, so the code is whatever BaseException assigns when given a cause and
     * message.
     */
    public GoogleMapsNotInitialisedException(Throwable throwable, String detailMessage) {
        super(throwable, detailMessage);
    }

    /**
     * Keeps the default message but reports the given code instead of 3.
     */
    public GoogleMapsNotInitialisedException(int error_code) {
        super(GoogleMapsNotInitialisedException.message, error_code);
    }
}
