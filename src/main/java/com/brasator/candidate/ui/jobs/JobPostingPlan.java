package com.brasator.candidate.ui.jobs;

/**
 * Fixed set of plan codes a job posting can carry.
 */
public enum JobPostingPlan {
	FR, PR, PO, TS, JP
}
