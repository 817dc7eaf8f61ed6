/*
 * Job details item that holds its own list of JobDetailsData entries, so a group of similar jobs
 * can sit among the other detail items.
 */
package com.brasator.candidate.ui.jobs.models;

import com.brasator.candidate.ui.home.models.JobDetailsData;

import java.util.List;

/**
 * wrapper for jobdetailsdata
 */
public class SimilarJobsDO implements JobDetailsData {

    private final List<JobDetailsData> jobDetailsData;

    public SimilarJobsDO(List<JobDetailsData> jobDetailsData) {
        this.jobDetailsData = jobDetailsData;
    }

    public List<JobDetailsData> getJobDetailsData() {
        return jobDetailsData;
    }
}
