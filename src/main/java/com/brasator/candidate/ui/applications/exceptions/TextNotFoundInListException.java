/*
 * A checked exception with no state; callers must catch or declare it.
 */
package com.brasator.candidate.ui.applications.exceptions;

public class TextNotFoundInListException extends Exception
{
}
