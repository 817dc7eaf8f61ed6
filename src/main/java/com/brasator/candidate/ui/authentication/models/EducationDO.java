package com.brasator.candidate.ui.authentication.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class EducationDO {

    @SerializedName("degree")
    @Expose
    String degree;

    @SerializedName("proficiency_level")
    @Expose
    Integer proficiencyLevel;

    @SerializedName("year_of_passing")
    @Expose
    Integer yearOfPassing;

    @SerializedName("institute")
    @Expose
    String institute;

    @SerializedName("place")
    @Expose
    String place;

    @SerializedName("stream")
    @Expose
    String stream;

    /**
     * This field has no JSON name, yet it is parcelled. It is reachable only through isNotDeleted
     * and setDeleted.
     */
    boolean isDeleted;

    @SerializedName("id")
    @Expose
    Double id;

    public EducationDO() {
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public Integer getProficiencyLevel() {
        return proficiencyLevel;
    }

    public void setProficiencyLevel(Integer proficiencyLevel) {
        this.proficiencyLevel = proficiencyLevel;
    }

    public Integer getYearOfPassing() {
        return yearOfPassing;
    }

    /**
     * For a set year, e.g. 2015, this returns "2015".
     */
    public String getYearOfPassingString() {
        String year = "";
        try {
            if (yearOfPassing != null) {
                year = String.valueOf(yearOfPassing);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return year;
    }

    public void setYearOfPassing(Integer yearOfPassing) {
        this.yearOfPassing = yearOfPassing;
    }

    public String getInstitute() {
        return institute;
    }

    public void setInstitute(String institute) {
        this.institute = institute;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }


    public String getStream() {
        return stream;
    }

    public void setStream(String stream) {
        this.stream = stream;
    }

    /**
     * Equality goes by id alone: true only when the other object's id is non-null and equals this
     * id. Instances with null ids never match, so a list lookup by equals cannot find them.
     */
    @Override
    public boolean equals(Object o) {
        return (o instanceof EducationDO) &&
                ((EducationDO) o).getId() != null &&
                ((EducationDO) o).getId().equals(this.id);
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    public Double getId() {
        return id;
    }

    public void setId(Double id) {
        this.id = id;
    }

    public boolean isNotDeleted() {
        return !isDeleted;
    }

    public void setDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }
}
