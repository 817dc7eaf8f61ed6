/*
 * Exception for code 7 with a default message. Its constructors let a caller replace the message,
 * the code, or both, or wrap a cause.
 */
package com.brasator.employee.aasaanjobsemployee.core.exceptions;

import brasator.com.aasaan_http_core.exceptions.BaseException;

public class SlotNotBookedException extends BaseException {
    private static String message = "Slot not booked";
    private static int code = ExceptionCodesConstants.SLOT_NOT_BOOKED;

    public SlotNotBookedException() {
        super(message, code);
    }

    public SlotNotBookedException(String detailMessage) {
        super(detailMessage, code);
    }

    public SlotNotBookedException(String detailMessage, int error_code) {
        super(detailMessage, error_code);
    }

    /**
     * Passes no code, so 7 is not applied.
     */
    public SlotNotBookedException(Throwable throwable, String detailMessage) {
        super(throwable, detailMessage);
    }

    /**
     * Keeps the default message while reporting the given code.
     */
    public SlotNotBookedException(int error_code) {
        super(SlotNotBookedException.message, error_code);
    }
}
