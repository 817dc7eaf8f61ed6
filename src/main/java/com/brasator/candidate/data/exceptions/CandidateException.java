/*
 * Checked base exception. The no-argument and cause-only constructors fall back to
 * DEFAULT_MESSAGE, so instances built with them always carry a readable message.
 */
package com.brasator.candidate.data.exceptions;

/**
 * The base Exception class
 */
public class CandidateException extends Exception {
    public static final String DEFAULT_MESSAGE = "Something went wrong.";

    public CandidateException() {
        super(DEFAULT_MESSAGE);
    }

    public CandidateException(String message) {
        super(message);
    }

    public CandidateException(String message, Throwable cause) {
        super(message, cause);
    }

    public CandidateException(Throwable cause) {
        super(DEFAULT_MESSAGE, cause);
    }
}
