/*
 * Abstract checked exception base that keeps its text in a protected message field, set to
 * "Something Went Wrong" when no message is given.
 */
package com.brasator.candidate.base.exceptions;

public abstract class BaseException extends Exception {
    protected String message;

    public BaseException(String message) {
        this.message = message;
    }

    public BaseException() {
        this.message = "Something Went Wrong";
    }
}
