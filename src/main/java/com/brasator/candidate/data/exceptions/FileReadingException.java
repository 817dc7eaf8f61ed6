/*
 * Throwable with no message or cause, obtained through create.
 */
package com.brasator.candidate.data.exceptions;

public class FileReadingException extends Throwable {

    public static FileReadingException create() {
        return new FileReadingException();
    }
}
