/*
 * An application exception for a missing employee name, with code and message constants. Every
 * constructor, including the no-argument one, forwards only the caller's arguments to
 * BaseException, so the constants are attached only when a caller passes them explicitly.
 */
package com.brasator.employee.aasaanjobsemployee.utils;

import brasator.com.aasaan_http_core.exceptions.BaseException;

import com.brasator.employee.aasaanjobsemployee.core.exceptions.ExceptionCodesConstants;

public class EmployeeNameNotFoundException extends BaseException {
	public static final int code = ExceptionCodesConstants.EMPLOYEE_NAME_NOT_FOUND_EXCEPTION;
	public static final String message = "Name not found";

	public EmployeeNameNotFoundException() {
		super();
	}

	public EmployeeNameNotFoundException(String detailMessage) {
		super(detailMessage);
	}

	public EmployeeNameNotFoundException(String message, int code) {
		super(message, code);
	}

	public EmployeeNameNotFoundException(Throwable throwable, String message) {
		super(throwable, message);
	}

	public EmployeeNameNotFoundException(int code) {
		super(code);
	}

}
