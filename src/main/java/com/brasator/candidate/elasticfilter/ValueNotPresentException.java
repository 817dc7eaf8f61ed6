/*
 * Unchecked exception thrown when no parameter carries the referenced key.
 */
package com.brasator.candidate.elasticfilter;

public class ValueNotPresentException extends RuntimeException {
    public ValueNotPresentException(String message) {
        super(message);
    }
}
