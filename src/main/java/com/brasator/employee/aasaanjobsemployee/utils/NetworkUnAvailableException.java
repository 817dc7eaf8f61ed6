/*
 * An exception for an unavailable network, with a fixed code and message. The no-argument
 * constructor passes both constants to BaseException, while the other four forward only what the
 * caller supplies, e.g. new NetworkUnAvailableException(5) carries code 5 and no message constant.
 */
package com.brasator.employee.aasaanjobsemployee.utils;

import brasator.com.aasaan_http_core.exceptions.BaseException;

import com.brasator.employee.aasaanjobsemployee.core.exceptions.ExceptionCodesConstants;

public class NetworkUnAvailableException extends BaseException {
	public static final int code = ExceptionCodesConstants.NETWORK_UNAVAILABLE_CONSTANT;
	public static final String message = "Network unavailable";

	public NetworkUnAvailableException() {
		super(message, code);
	}

	public NetworkUnAvailableException(String message) {
		super(message);
	}

	public NetworkUnAvailableException(String message, int code) {
		super(message, code);
	}

	public NetworkUnAvailableException(Throwable throwable, String message) {
		super(throwable, message);
	}

	public NetworkUnAvailableException(int code) {
		super(code);
	}

}
