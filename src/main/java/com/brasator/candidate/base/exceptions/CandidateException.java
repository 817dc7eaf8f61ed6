/*
 * Concrete exception over the base whose getMessage returns the stored field, so the no-argument
 * form reports the default text.
 */
package com.brasator.candidate.base.exceptions;

public class CandidateException extends BaseException {
    public CandidateException() {
    }

    public CandidateException(String message) {
        super(message);
    }

    @Override
    public String getMessage() {
        return message;
    }
}
