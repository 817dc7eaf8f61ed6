/*
 * Declares two string constants, which are implicitly public static final because they are
 * interface fields.
 */
package com.brasator.candidate.ui.home.models;

public interface OtherFilterTypes {

    String NON_HR_JOBS = "non_hr_jobs";
    String TRUSTED     = "trusted";
}
