/*
 * Exception for code 8 with a default message. Its constructors let a caller replace the message,
 * the code, or both, or attach a cause.
 */
package com.brasator.employee.aasaanjobsemployee.core.exceptions;

import brasator.com.aasaan_http_core.exceptions.BaseException;

public class NoPendingJobApplicationException extends BaseException {
    private static String message = "No pending applied jobs exception. ";
    private static int code = ExceptionCodesConstants.NO_PENDING_APPLIED_JOBS_EXVEPTION;

    /**
     * Passes the fixed message and NO_PENDING_APPLIED_JOBS_EXVEPTION (8) to BaseException.
     */
    public NoPendingJobApplicationException() {
        super(message, code);
    }

    /**
     * Passes only the message and not code 8, so the code comes from BaseException's
     * single-message constructor.
     */
    public NoPendingJobApplicationException(String detailMessage) {
        super(detailMessage);
    }

    public NoPendingJobApplicationException(String detailMessage, int error_code) {
        super(detailMessage, error_code);
    }

    /**
     * Passes no code, so 8 is not applied.
     */
    public NoPendingJobApplicationException(Throwable throwable, String detailMessage) {
        super(throwable, detailMessage);
    }

    /**
     * Passes only the code, so the default message is not used.
     */
    public NoPendingJobApplicationException(int error_code) {
        super(error_code);
    }
}
