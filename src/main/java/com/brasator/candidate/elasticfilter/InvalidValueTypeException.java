/*
 * Unchecked exception thrown when an annotated parameter has an unsupported type.
 */
package com.brasator.candidate.elasticfilter;

public class InvalidValueTypeException extends RuntimeException {
    public InvalidValueTypeException(String message) {
        super(message);
    }
}
