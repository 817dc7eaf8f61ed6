/*
 * Holds the offer details of a selection as four strings that Gson takes from JSON: date,
 * recruitment date, joining date and salary. None of them is parsed or checked here, and Parceler
 * moves the object through SelectionDO$$Parcelable.
 */
package com.brasator.candidate.ui.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

/**
 * An offer made on selection: joining date, salary and when it was recruited.
 */
@Parcel
public class SelectionDO {

    /**
     * The fields stay package-private because SelectionDO$$Parcelable reads and writes them
     * directly from the same package.
     */
    @Expose
    @SerializedName("date")
    String date;

    @Expose
    @SerializedName("recruitment_date")
    String recruitmentDate;

    @Expose
    @SerializedName("date_of_joining")
    String dateOfJoining;

    @Expose
    @SerializedName("salary_offered")
    String salaryOffered;

    /**
     * read in SelectionDO$$Parcelable builds instances through this constructor before it fills
     * the fields.
     */
    public SelectionDO() {
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getRecruitmentDate() {
        return recruitmentDate;
    }

    public void setRecruitmentDate(String recruitmentDate) {
        this.recruitmentDate = recruitmentDate;
    }

    public String getDateOfJoining() {
        return dateOfJoining;
    }

    public void setDateOfJoining(String dateOfJoining) {
        this.dateOfJoining = dateOfJoining;
    }

    public String getSalaryOffered() {
        return salaryOffered;
    }

    public void setSalaryOffered(String salaryOffered) {
        this.salaryOffered = salaryOffered;
    }
}
