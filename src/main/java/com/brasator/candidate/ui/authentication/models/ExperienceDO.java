/*
 * Holds one work experience entry: Gson fills it using the SerializedName keys, Parceler's @Parcel
 * support lets it travel in Android parcels, and equality and hashing depend only on id, so
 * collections treat entries with the same id as one.
 */
package com.brasator.candidate.ui.authentication.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class ExperienceDO {

	@Expose
	@SerializedName("worked_till")
	String workedTill;
	@Expose
	@SerializedName("started_from")
	String startedFrom;
	@Expose
	@SerializedName("funcational_area")
	CandidateFunctionalAreaDO functionalArea;
	@Expose
	@SerializedName("company_name")
	String companyName;
	@Expose
	@SerializedName("work_description")
	String workDescription;
	@Expose
	@SerializedName("job_title")
	String jobTitle;

	@Expose
	@SerializedName("id")
	String id;

	/**
	 * Boxed so a missing salary stays null; the parcel wrapper writes a marker to keep that null
	 * across a round trip.
	 */
	@Expose
	@SerializedName("salary_drawn")
	Double salaryDrawn;

	/**
	 * A plain boolean, so a JSON body without till_now leaves it false.
	 */
	@Expose
	@SerializedName("till_now")
	boolean tillNow;

	public Double getSalaryDrawn() {
		return salaryDrawn;
	}

	public void setSalaryDrawn(Double salaryDrawn) {
		this.salaryDrawn = salaryDrawn;
	}

	public boolean isTillNow() {
		return tillNow;
	}

	public void setTillNow(boolean tillNow) {
		this.tillNow = tillNow;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public CandidateFunctionalAreaDO getFunctionalArea() {
		return functionalArea;
	}

	public void setFunctionalArea(CandidateFunctionalAreaDO functionalArea) {
		this.functionalArea = functionalArea;
	}

	public String getStartedFrom() {
		return startedFrom;
	}

	public void setStartedFrom(String startedFrom) {
		this.startedFrom = startedFrom;
	}

	public String getWorkedTill() {
		return workedTill;
	}

	public void setWorkedTill(String workedTill) {
		this.workedTill = workedTill;
	}

	public String getWorkDescription() {
		return workDescription;
	}

	public void setWorkDescription(String workDescription) {
		this.workDescription = workDescription;
	}

	public String getJobTitle() {
		return jobTitle;
	}

	public void setJobTitle(String jobTitle) {
		this.jobTitle = jobTitle;
	}

	/**
	 * Two entries are equal only when the argument's id is non-null and matches this id; every
	 * other field is ignored.
	 */
	@Override
	public boolean equals(Object o) {
		if (o instanceof ExperienceDO) {
			ExperienceDO edo = (ExperienceDO) o;
			return edo.getId() != null && edo.getId().equals(id);
		}
		return false;
	}

	/**
	 * Agrees with equals by hashing id alone; a null id gives 0.
	 */
	@Override
	public int hashCode() {
		return id != null ? id.hashCode() : 0;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Has no Expose or SerializedName annotation, yet the parcel wrapper still writes and reads
	 * it; isNotDeleted reports its inverse.
	 */
	boolean isDeleted = false;

	public boolean isNotDeleted() {
		return !isDeleted;
	}

	public void setDeleted(boolean isDeleted) {
		this.isDeleted = isDeleted;
	}
}
