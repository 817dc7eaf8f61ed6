/*
 * An application exception for an invalid location, with a fixed code and message. Only the
 * no-argument constructor applies both constants; every other constructor forwards just the
 * arguments it is given to BaseException.
 */
package com.brasator.employee.aasaanjobsemployee.utils;

import brasator.com.aasaan_http_core.exceptions.BaseException;

import com.brasator.employee.aasaanjobsemployee.core.exceptions.ExceptionCodesConstants;

public class InvalidLocationException extends BaseException {
	public static final int code = ExceptionCodesConstants.INVALID_LOCATION_CONSTANTS;
	public static final String message = "Location not valid";

	public InvalidLocationException() {
		super(message, code);
	}

	/**
	 * The code is left to whatever BaseException's one-argument constructor sets.
	 */
	public InvalidLocationException(String message) {
		super(message);
	}

	public InvalidLocationException(String message, int code) {
		super(message, code);
	}

	public InvalidLocationException(Throwable throwable, String message) {
		super(throwable, message);
	}

	public InvalidLocationException(int code) {
		super(code);
	}

}
