/*
 * Kinds of job-list filters or sort keys a jobs screen can apply.
 */
package com.brasator.candidate.ui.jobs;

public enum FilterType {
    RECENT, SALARY,
    WALK_IN,
    EMPLOYMENT_TYPE,
    GENDER,
    EDUCATION,
    EXPERIENCE,
    INDUSTRY,
    APPROVAL_REQUIRED, MODIFIED, SLOT_DATE
}
