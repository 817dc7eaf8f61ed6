/*
 * Throwable with no message; createInstance returns the plain Throwable type, so callers must cast
 * to reach InvalidPasswordError.
 */
package com.brasator.candidate.ui.authentication.exceptions;

public class InvalidPasswordError extends Throwable {
    public static Throwable createInstance() {
        return new InvalidPasswordError();
    }
}
