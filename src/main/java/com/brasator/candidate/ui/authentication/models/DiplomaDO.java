/*
 * Holds one diploma entry (name, year of passing, id and a deleted flag). Gson fills it from the
 * JSON keys given in @SerializedName, and DiplomaDO$$Parcelable parcels it field by field.
 */
package com.brasator.candidate.ui.authentication.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class DiplomaDO {

    @SerializedName("name")
    @Expose
    String name;

    @SerializedName("year_of_passing")
    @Expose
    Integer yearOfPassing;

    /**
     * Unlike the other fields, this one carries no Gson annotations. It is still written to the
     * parcel, as 1 or 0.
     */
    boolean isDeleted;

    @SerializedName("id")
    @Expose
    Double id;

    public DiplomaDO() {

    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getYearOfPassing() {
        return yearOfPassing;
    }

    public void setYearOfPassing(Integer yearOfPassing) {
        this.yearOfPassing = yearOfPassing;
    }

    /**
     * Two diplomas are equal only when the other's id is non-null and equal to this id, so an
     * instance with a null id equals nothing, not even itself. hashCode uses id alone and gives 0
     * for null.
     */
    @Override
    public boolean equals(Object o) {
        return (o instanceof DiplomaDO) &&
                ((DiplomaDO) o).getId() != null &&
                ((DiplomaDO) o).getId().equals(this.id);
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

    public boolean isDeleted() {
        return isDeleted;
    }

    public boolean isNotDeleted() {
        return !isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }
}
