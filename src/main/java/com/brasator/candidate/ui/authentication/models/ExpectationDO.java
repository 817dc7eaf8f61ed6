/*
 * Holds job expectations (shifts, preferred locations, salary range, contract and employment
 * types, notice period) as Gson fills them from the JSON keys in @SerializedName. It also turns
 * the code lists into display text. Each display method walks one list and joins the value looked
 * up for every entry: job types with "/", and employment types, shifts and locations with " ,".
 * EmploymentTypeUtil is initialised with a Context on each call before its lookups. Fields marked
 * @Transient are left out of the parcel, while preferredLocations is parcelled through
 * PreferredLocationConverter.
 */
package com.brasator.candidate.ui.authentication.models;

import android.content.Context;

import com.brasator.candidate.ui.profile.utils.EmploymentTypeUtil;
import com.brasator.candidate.ui.profile.utils.JobTypeUtil;
import com.brasator.candidate.ui.profile.utils.ShitTimingUtil;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Iterator;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelPropertyConverter;
import org.parceler.Transient;

@Parcel
public class ExpectationDO {

    /**
     * Shift codes are Integers, and a list element may be null; the parcel keeps such nulls.
     */
    @SerializedName("shifts")
    @Expose
    List<Integer> shifts = null;
    @SerializedName("preferred_locations")
    @Expose
    @ParcelPropertyConverter(PreferredLocationConverter.class)
    List<PreferredLocationDO> preferredLocations = null;
    @SerializedName("max_salary")
    @Expose
    String maxSalary;
    /**
     * Named jobTypes in Java but mapped to the JSON key contract_types.
     */
    @SerializedName("contract_types")
    @Expose
    List<String> jobTypes = null;
    @SerializedName("min_salary")
    @Expose
    String minSalary;
    @SerializedName("employment_types")
    @Expose
    List<String> employmentTypes = null;

    @SerializedName("id")
    @Expose
    @Transient
    Double id;

    /**
     * A list of plain strings, separate from the PreferredLocationDO list in preferredLocations;
     * both are written to the parcel.
     */
    @SerializedName("preferred_location_list")
    @Expose
    List<String> prefferedLocationList;

    @SerializedName("notice_period")
    @Expose
    Integer noticePeriod;

    /**
     * Like id, this is excluded from the parcel, so it reads back as false after unparcelling.
     */
    @SerializedName("is_notice_period_negotiable")
    @Expose
    @Transient
    boolean isNoticePeriodNegotiable;

    /**
     * Gets shifts
     *
     * @return List of the shifts
     */
    public List<Integer> getShifts() {
        return this.shifts;
    }

    /**
     * Set shifts
     *
     * @param shifts List of the shifts
     */
    public void setShifts(List<Integer> shifts) {
        this.shifts = shifts;
    }

    /**
     * Gets preferred locations
     *
     * @return List of preferred locations
     */
    public List<PreferredLocationDO> getPreferredLocations() {
        return this.preferredLocations;
    }

    /**
     * Set preferred locations
     *
     * @param preferredLocations List of the preferred locations
     */
    public void setPreferredLocations(List<PreferredLocationDO> preferredLocations) {
        this.preferredLocations = preferredLocations;
    }

    /**
     * Get max salary
     *
     * @return max salary
     */
    public String getMaxSalary() {
        return this.maxSalary;
    }

    /**
     * Set maximum salary
     *
     * @param maxSalary the maximum salary
     */
    public void setMaxSalary(String maxSalary) {
        this.maxSalary = maxSalary;
    }

    public boolean isNoticePeriodNegotiable() {
        return isNoticePeriodNegotiable;
    }

    public void setNoticePeriodNegotiable(boolean noticePeriodNegotiable) {
        isNoticePeriodNegotiable = noticePeriodNegotiable;
    }

    /**
     * Gets jobTypes
     *
     * @return List of jobTypes
     */
    public List<String> getJobTypes() {
        return this.jobTypes;
    }

    /**
     * Set jobTypes
     *
     * @param jobTypes List of the jobTypes
     */
    public void setJobTypes(List<String> jobTypes) {
        this.jobTypes = jobTypes;
    }

    /**
     * Get min salary
     *
     * @return min salary
     */
    public String getMinSalary() {
        return this.minSalary;
    }

    /**
     * Set minimum salary
     *
     * @param minSalary the minimum salary
     */
    public void setMinSalary(String minSalary) {
        this.minSalary = minSalary;
    }

    /**
     * Gets employment types
     *
     * @return List of employment types
     */
    public List<String> getEmploymentTypes() {
        return this.employmentTypes;
    }

    /**
     * Set employmentTypes
     *
     * @param employmentTypes List of the employmentTypes
     */
    public void setEmploymentTypes(List<String> employmentTypes) {
        this.employmentTypes = employmentTypes;
    }

    public Double getId() {
        return id;
    }

    public void setId(Double id) {
        this.id = id;
    }


    public List<String> getPrefferedLocationList() {
        return prefferedLocationList;
    }

    public void setPrefferedLocationList(List<String> prefferedLocationList) {
        this.prefferedLocationList = prefferedLocationList;
    }

    public Integer getNoticePeriod() {
        return noticePeriod;
    }

    public void setNoticePeriod(Integer noticePeriod) {
        this.noticePeriod = noticePeriod;
    }


    /**
     * Maps each code through JobTypeUtil.getJobType and joins the results with "/", with no
     * separator after the last. Two codes give first + "/" + second, and an empty list gives an
     * empty string. jobTypes must be non-null, since nothing here guards or catches the call to
     * iterator().
     */
    public String getJobTypeDisplay() {
        Iterator<String> itr = this.jobTypes.iterator();
        String job;
        StringBuilder jobTypes =  new StringBuilder();
        while(itr.hasNext()) {
            job = JobTypeUtil.getJobType(itr.next());
            if (itr.hasNext()) {
                jobTypes.append(job).append("/");
            } else {
                jobTypes.append(job);
            }
        }

        return jobTypes.toString();
    }

    /**
     * Calls EmploymentTypeUtil.init(ctx) before any lookup, then joins the results with " ," (a
     * space before the comma). employmentTypes must be non-null because nothing catches an
     * exception from iterator().
     */
    public String getEmploymentTypeDisplay(Context ctx) {
        Iterator<String> itr = this.employmentTypes.iterator();
        StringBuilder  employmentType =  new StringBuilder();
        EmploymentTypeUtil.init(ctx);
        while(itr.hasNext()) {
            String type = EmploymentTypeUtil.getEmploymentType(itr.next());
            if (itr.hasNext()) {
                employmentType.append(type).append(" ,");
            } else {
                employmentType.append(type);
            }
        }
        return employmentType.toString();
    }

    /**
     * Joins ShitTimingUtil.getShiftTiming for each shift with " ,". Any exception, including one
     * from a null shifts list, is printed and the text built so far is returned, so a null list
     * yields an empty string.
     */
    public String getShitTimingsDisplay(){
        StringBuilder shitTimings = new StringBuilder();

        try {
            Iterator<Integer> itr = this.shifts.iterator();
            Integer shift;
            while(itr.hasNext()) {
                shift = itr.next();
                if (itr.hasNext()) {
                    shitTimings.append(ShitTimingUtil.getShiftTiming(shift)).append(" ,");
                } else {
                    shitTimings.append(ShitTimingUtil.getShiftTiming(shift));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return shitTimings.toString();
    }

    /**
     * Joins the names from preferredLocations, not prefferedLocationList, with " ,". As in the
     * shift display, a failure is printed and the partial text is returned.
     */
    public String getPreferredLocationsDisplay(){

        StringBuilder preferredLocations = new StringBuilder();

        try {
            Iterator<PreferredLocationDO> itr = this.preferredLocations.iterator();
            PreferredLocationDO preferredLocationDO;
            while(itr.hasNext()) {
                preferredLocationDO = itr.next();
                if (itr.hasNext()) {
                    preferredLocations.append(preferredLocationDO.getName()).append(" ,");
                } else {
                    preferredLocations.append(preferredLocationDO.getName());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return preferredLocations.toString();
    }


}
