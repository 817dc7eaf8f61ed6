package com.brasator.candidate.ui.jobs.exceptions;

/**
 * Exception to be descriptive, to show the error on screen if user has not set the gender but opted for job applications
 */

public class GenderNotSpecifiedException extends Throwable {

}
