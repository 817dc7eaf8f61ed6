/*
 * Immutable value text that belongs under a JD_HeaderDO section.
 */
package com.brasator.candidate.ui.jobs.models;

/**
 * represents the value for JD_HeaderDO
 */

public class JD_ValueDO {

    private final String value;

    public JD_ValueDO(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

}
