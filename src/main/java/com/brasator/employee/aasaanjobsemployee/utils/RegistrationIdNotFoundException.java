/*
 * An exception for a missing registration ID, with code and message constants. The no-argument
 * constructor supplies both constants to BaseException; the four other constructors forward only
 * the caller's arguments, so a message-only instance, for example, does not get the constant code.
 */
package com.brasator.employee.aasaanjobsemployee.utils;

import brasator.com.aasaan_http_core.exceptions.BaseException;

import com.brasator.employee.aasaanjobsemployee.core.exceptions.ExceptionCodesConstants;

public class RegistrationIdNotFoundException extends BaseException {
	public static final int code = ExceptionCodesConstants.REG_ID_NOT_FOUND;
	public static final String message = "registration Id not found";

	public RegistrationIdNotFoundException() {
		super(message, code);
	}

	public RegistrationIdNotFoundException(String detailMessage) {
		super(detailMessage);
	}

	public RegistrationIdNotFoundException(String message, int code) {
		super(message, code);
	}

	public RegistrationIdNotFoundException(Throwable throwable, String message) {
		super(throwable, message);
	}

	public RegistrationIdNotFoundException(int code) {
		super(code);
	}

}
