/*
 * Holds the search aggregations parsed from JSON: Gson fills the annotated fields from their
 * snake_case keys, and Parceler carries all twelve fields through Android parcels.
 */
package com.brasator.candidate.ui.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class AggregationsDO {

    @SerializedName("education")
    @Expose
    public EducationDO educationDO;

    @SerializedName("regions")
    @Expose
    public RegionsDO regionsDO;

    public Integer sorter;

    @SerializedName("salaries")
    @Expose
    public SalariesDO salariesDO;

    @SerializedName("industries")
    @Expose
    public IndustriesDO industriesDO;

    @SerializedName("resume_needing_jobs")
    @Expose
    public ResumeNeedingJobsDO resumeNeedingJobsDO;

    @SerializedName("job_for_males")
    @Expose
    public JobForMalesDO jobForMalesDO;

    @SerializedName("freshness")
    @Expose
    public FreshnessDO freshnessDO;

    @SerializedName("companies")
    @Expose
    public CompaniesDO companiesDO;

    @SerializedName("experienced_jobs")
    @Expose
    public ExperiencedJobsDO experiencedJobsDO;

    @SerializedName("job_for_females")
    @Expose
    public JobForFemalesDO jobForFemalesDO;

    @SerializedName("fresher_jobs")
    @Expose
    public FresherJobsDO fresherJobsDO;

}
