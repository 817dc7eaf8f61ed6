/*
 * Immutable holder for a single location string used by the map view in job details.
 */
package com.brasator.candidate.ui.jobs.models;

/**
 * contains location for mapsview
 */

public class JD_LocationVO {

    private final String location;

    public JD_LocationVO(String location) {
        this.location = location;
    }

    public String getLocation() {
        return location;
    }
}
