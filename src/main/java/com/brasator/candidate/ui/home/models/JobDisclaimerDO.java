/*
 * A typed but empty item that can be used in both job-search and job-details data.
 */
package com.brasator.candidate.ui.home.models;

public class JobDisclaimerDO implements JobSearchData, JobDetailsData {
}
