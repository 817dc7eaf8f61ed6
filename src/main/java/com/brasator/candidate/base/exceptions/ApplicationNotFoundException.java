/*
 * Checked exception whose message names the job id that no application was found for, and which
 * keeps that id in a field.
 */
package com.brasator.candidate.base.exceptions;

public class ApplicationNotFoundException extends Exception {
    private String jobId;

    public ApplicationNotFoundException(String jobId) {
        super("Application not found for: " + jobId);
        this.jobId = jobId;
    }
}
