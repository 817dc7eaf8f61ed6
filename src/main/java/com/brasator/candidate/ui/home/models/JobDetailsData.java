package com.brasator.candidate.ui.home.models;

/**
 * Marker interface for data that is displayed in a Job Details screen.
 */
public interface JobDetailsData {
}
