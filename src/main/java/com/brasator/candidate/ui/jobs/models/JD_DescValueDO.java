/*
 * Immutable holder for one piece of description text in a job's details.
 */
package com.brasator.candidate.ui.jobs.models;

/**
 * Description of text in JD
 */

public class JD_DescValueDO {

    private final String value;

    public JD_DescValueDO(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

}
