/*
 * Job role data model shared by Gson, which maps snake_case JSON keys onto its public fields, and
 * by Parceler, whose Parcel wrapper reads and writes those fields directly. It acts as an
 * AbstractFunctionalArea through getId and getName. Numeric and flag fields are boxed, so values
 * absent from the JSON stay null instead of taking 0 or false.
 */
package com.brasator.candidate.base.models;

import com.brasator.candidate.ui.authentication.models.StringParcelConverter;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelPropertyConverter;

@Parcel
public class JobRoleDO implements AbstractFunctionalArea {

    /**
     * Declared as Double, so a JSON value of 12 is read as 12.0.
     */
    @SerializedName("candidate_count")
    @Expose
    public Double candidateCount;
    @SerializedName("featured_for_jp_plan")
    @Expose
    public Boolean featuredForJpPlan;
    @SerializedName("id")
    @Expose
    public Long id;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("short_name")
    @Expose
    public String shortName;
    @SerializedName("image")
    @Expose
    public String image;
    /**
     * In Parcels this list is written and read through StringParcelConverter instead of the
     * default handling. It stays null when the JSON has no synonyms key.
     */
    @SerializedName(value = "synonyms")
    @Expose
    @ParcelPropertyConverter(StringParcelConverter.class)
    public List<String> synonyms = null;
    @SerializedName("vacancies")
    @Expose
    public Double vacancies;
    @SerializedName("slug")
    @Expose
    public String slug;
    @SerializedName("preferred_salary_format")
    @Expose
    public Double preferredSalaryFormat;
    @SerializedName("is_popular")
    @Expose
    public Boolean isPopular;
    @SerializedName("full_image")
    @Expose
    public String fullImage;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the raw Boolean, which may be null. isPopular() below gives the null-safe primitive.
     */
    public Boolean getIsPopular() {
        return isPopular;
    }

    public void setIsPopular(Boolean isPopular) {
        this.isPopular = isPopular;
    }

    /**
     * Null counts as false, which avoids unboxing a null Boolean, so a role with no flag is
     * treated as not popular.
     */
    public boolean isPopular() {
        return isPopular != null && isPopular;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Returns the same list reference the object holds, so changes made through it change this
     * role.
     */
    public List<String> getSynonyms() {
        return synonyms;
    }

    public void setSynonyms(List<String> synonyms) {
        this.synonyms = synonyms;
    }

    public Double getVacancies() {
        return vacancies;
    }

    public void setVacancies(Double vacancies) {
        this.vacancies = vacancies;
    }

    public Double getCandidateCount() {
        return candidateCount;
    }

    public void setCandidateCount(Double candidateCount) {
        this.candidateCount = candidateCount;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public Double getPreferredSalaryFormat() {
        return preferredSalaryFormat;
    }

    public void setPreferredSalaryFormat(Double preferredSalaryFormat) {
        this.preferredSalaryFormat = preferredSalaryFormat;
    }

    public Boolean getFeaturedForJpPlan() {
        return featuredForJpPlan;
    }

    public void setFeaturedForJpPlan(Boolean featuredForJpPlan) {
        this.featuredForJpPlan = featuredForJpPlan;
    }

    public String getFullImage() {
        return fullImage;
    }

    public void setFullImage(String fullImage) {
        this.fullImage = fullImage;
    }

}
