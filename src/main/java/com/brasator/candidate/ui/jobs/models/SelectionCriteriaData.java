package com.brasator.candidate.ui.jobs.models;

/**
 * represents a selection criteria that will bind to a view
 */

public interface SelectionCriteriaData {
}
