/*
 * Exception for code 15 with a default message. Its constructors allow a custom message, a custom
 * code, or a wrapped cause.
 */
package com.brasator.employee.aasaanjobsemployee.core.exceptions;

import brasator.com.aasaan_http_core.exceptions.BaseException;

public class NoJobsPresentException extends BaseException {
    private static String message = "No jobs present";
    private static int code = ExceptionCodesConstants.NO_JOBS_PRESENT;

    public NoJobsPresentException() {
        super(message, code);
    }

    public NoJobsPresentException(String detailMessage) {
        super(detailMessage, code);
    }

    public NoJobsPresentException(String detailMessage, int error_code) {
        super(detailMessage, error_code);
    }

    /**
     * Passes no code, so 15 is not applied.
     */
    public NoJobsPresentException(Throwable throwable, String detailMessage) {
        super(throwable, detailMessage);
    }

    /**
     * Passes only the code, so the default message is not used here.
     */
    public NoJobsPresentException(int error_code) {
        super(error_code);
    }
}
