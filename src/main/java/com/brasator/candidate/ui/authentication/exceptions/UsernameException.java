/*
 * Throwable with the four standard constructor forms: none, message, message with cause, and
 * cause. createInstance uses the empty one and returns the plain Throwable type.
 */
package com.brasator.candidate.ui.authentication.exceptions;

public class UsernameException extends Throwable {

    public UsernameException() {
    }

    public UsernameException(String message) {
        super(message);
    }

    public UsernameException(String message, Throwable cause) {
        super(message, cause);
    }

    public UsernameException(Throwable cause) {
        super(cause);
    }

    public static Throwable createInstance() {
        return new UsernameException();
    }

    public enum UsernameExceptionType {

    }
}
