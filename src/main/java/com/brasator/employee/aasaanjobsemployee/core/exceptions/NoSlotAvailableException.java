/*
 * Exception for code 12 with a default message. Its constructors let a caller replace the message,
 * the code, or both, or attach a cause.
 */
package com.brasator.employee.aasaanjobsemployee.core.exceptions;

import brasator.com.aasaan_http_core.exceptions.BaseException;

public class NoSlotAvailableException extends BaseException {
    private static String message = "No slots available for this center. Please chose another slot.";
    private static int code = ExceptionCodesConstants.NO_SLOT_AVAILABLE;

    public NoSlotAvailableException() {
        super(message, code);
    }

    public NoSlotAvailableException(String detailMessage) {
        super(detailMessage, code);
    }

    public NoSlotAvailableException(String detailMessage, int error_code) {
        super(detailMessage, error_code);
    }

    /**
     * Passes no code, so 12 is not applied.
     */
    public NoSlotAvailableException(Throwable throwable, String detailMessage) {
        super(throwable, detailMessage);
    }

    /**
     * Passes only the code, so the default message is dropped here.
     */
    public NoSlotAvailableException(int error_code) {
        super(error_code);
    }
}
