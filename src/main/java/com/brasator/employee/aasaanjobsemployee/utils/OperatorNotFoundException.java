/*
 * An application exception for a missing operator, with fixed code and message constants. A
 * constructor given only a message keeps the constant code, and one given only a code keeps the
 * constant message.
 */
package com.brasator.employee.aasaanjobsemployee.utils;

import brasator.com.aasaan_http_core.exceptions.BaseException;

import com.brasator.employee.aasaanjobsemployee.core.exceptions.ExceptionCodesConstants;

public class OperatorNotFoundException extends BaseException {

	public static final int code = ExceptionCodesConstants.OPERATOR_NOT_FOUND;
	public static final String message = "operator  not found";

	public OperatorNotFoundException() {
		super(message, code);
	}

	public OperatorNotFoundException(String message) {
		super(message, code);
	}

	public OperatorNotFoundException(String message, int code) {
		super(message, code);
	}

	/**
	 * This form passes no code at all to BaseException.
	 */
	public OperatorNotFoundException(Throwable throwable, String message) {
		super(throwable, message);
	}

	public OperatorNotFoundException(int code) {
		super(message, code);
	}

}
