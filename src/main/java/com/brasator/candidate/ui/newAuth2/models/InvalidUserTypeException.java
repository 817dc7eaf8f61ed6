/*
 * Checked exception with no message or cause, built only through its no-argument constructor.
 */
package com.brasator.candidate.ui.newAuth2.models;

public class InvalidUserTypeException extends Exception {

    public InvalidUserTypeException(){
        super();
    }
}
