/*
 * Describes an employer as Gson maps it from the server's JSON: string id, name and popular name,
 * type, website, description, and a nullable flag for whether it is an HR agency.
 * OrganizationDO$$Parcelable carries all seven fields through a Parcel.
 */
package com.brasator.candidate.ui.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

/**
 * The employer of a job.
 */
@Parcel
public class OrganizationDO {

    @Expose
    @SerializedName("id")
    String id;

    @Expose
    @SerializedName("name")
    String name;

    /**
     * Read from the JSON key "popular_name"; nothing here falls back to name when it is null.
     */
    @Expose
    @SerializedName("popular_name")
    String popularName;

    @Expose
    @SerializedName("type")
    String type;

    @Expose
    @SerializedName("website")
    String website;

    @Expose
    @SerializedName("description")
    String description;

    /**
     * Boxed so that an absent value stays null, distinct from false.
     */
    @Expose
    @SerializedName("is_hr_agency")
    Boolean isHrAgency;

    public OrganizationDO() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPopularName() {
        return popularName;
    }

    public void setPopularName(String popularName) {
        this.popularName = popularName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Can return null; a caller that unboxes the result into a boolean throws NullPointerException
     * in that case.
     */
    public Boolean getIsHrAgency() {
        return isHrAgency;
    }

    public void setIsHrAgency(Boolean isHrAgency) {
        this.isHrAgency = isHrAgency;
    }
}
