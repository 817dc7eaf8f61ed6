/*
 * Exception for code 9 with a default message. Its constructors let a caller replace the message,
 * the code, or both, or wrap a cause.
 */
package com.brasator.employee.aasaanjobsemployee.core.exceptions;

import brasator.com.aasaan_http_core.exceptions.BaseException;

public class JobAlreadyAppliedException extends BaseException {
    private static String message = "Job Already applied  ";
    private static int code = ExceptionCodesConstants.JOB_ALREADY_APPLIED_EXCEPTION;

    public JobAlreadyAppliedException() {
        super(message, code);
    }

    public JobAlreadyAppliedException(String detailMessage) {
        super(detailMessage, code);
    }

    public JobAlreadyAppliedException(String detailMessage, int error_code) {
        super(detailMessage, error_code);
    }

    /**
     * No code is passed here, so the code comes from BaseException's cause-and-message constructor
     * rather than 9.
     */
    public JobAlreadyAppliedException(Throwable throwable, String detailMessage) {
        super(throwable, detailMessage);
    }

    /**
     * Keeps the default message while overriding the code.
     */
    public JobAlreadyAppliedException(int error_code) {
        super(JobAlreadyAppliedException.message, error_code);
    }
}
