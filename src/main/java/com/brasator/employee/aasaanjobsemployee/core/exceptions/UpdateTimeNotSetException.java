/*
 * Exception for code 10 with a default message. Its constructors allow a custom message, a custom
 * code, or a wrapped cause. UpdateTaskImpl catches it when reading the stored update time and then
 * requests an update.
 */
package com.brasator.employee.aasaanjobsemployee.core.exceptions;

import brasator.com.aasaan_http_core.exceptions.BaseException;

public class UpdateTimeNotSetException extends BaseException {
    private static String message = "Update time not set " ;
    private static int code = ExceptionCodesConstants.UPDATE_TIME_NOT_SET;

    public UpdateTimeNotSetException() {
        super(message, code);
    }

    public UpdateTimeNotSetException(String detailMessage) {
        super(detailMessage, code);
    }

    public UpdateTimeNotSetException(String detailMessage, int error_code) {
        super(detailMessage, error_code);
    }

    /**
     * Passes no code, so 10 is not applied.
     */
    public UpdateTimeNotSetException(Throwable throwable, String detailMessage) {
        super(throwable, detailMessage);
    }

    /**
     * Keeps the default message and overrides the code.
     */
    public UpdateTimeNotSetException(int error_code) {
        super(UpdateTimeNotSetException.message, error_code);
    }
}
