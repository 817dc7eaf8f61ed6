/*
 * Exception for code 11 with a default message. Its constructors let a caller replace the message,
 * the code, or both, or wrap a cause.
 */
package com.brasator.employee.aasaanjobsemployee.core.exceptions;

import brasator.com.aasaan_http_core.exceptions.BaseException;

public class NoSchedulerCentersAvailableException extends BaseException {
    private static String message = "No vacant Scheduling centers available";
    private static int code = ExceptionCodesConstants.NO_VACANT_SCHEDULING_CENTERS_AVALABLE;

    public NoSchedulerCentersAvailableException() {
        super(message, code);
    }

    public NoSchedulerCentersAvailableException(String detailMessage) {
        super(detailMessage, code);
    }

    public NoSchedulerCentersAvailableException(String detailMessage, int error_code) {
        super(detailMessage, error_code);
    }

    /**
     * Passes no code, so 11 is not applied here.
     */
    public NoSchedulerCentersAvailableException(Throwable throwable, String detailMessage) {
        super(throwable, detailMessage);
    }

    /**
     * Passes only the code, so the default message is not used, unlike the no-argument
     * constructor.
     */
    public NoSchedulerCentersAvailableException(int error_code) {
        super(error_code);
    }
}
