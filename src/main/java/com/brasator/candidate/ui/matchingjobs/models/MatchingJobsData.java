package com.brasator.candidate.ui.matchingjobs.models;

/**
 * Marker interface for elements present in Matching jobs page
 */
public interface MatchingJobsData {
}
