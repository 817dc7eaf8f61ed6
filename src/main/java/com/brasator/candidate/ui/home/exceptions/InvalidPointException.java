/*
 * A checked exception type that declares no fields or constructors.
 */
package com.brasator.candidate.ui.home.exceptions;

public class InvalidPointException extends Exception{
}
