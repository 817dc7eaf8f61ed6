/*
 * Declares an exception subclass of BaseException with no members of its own.
 */
package com.brasator.employee.aasaanjobsemployee.newLoginPackage.Exceptions;

import brasator.com.aasaan_http_core.exceptions.BaseException;

public class InvalidUsernameException extends BaseException {
}
