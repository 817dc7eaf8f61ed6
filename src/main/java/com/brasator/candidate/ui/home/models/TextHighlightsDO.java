/*
 * Holds highlight snippets for a set of fields as lists of strings, filled by Gson from JSON keys
 * and carried through parcels by Parceler. Seven accessors each take a fallback and return the
 * first snippet of their list, or the fallback when getIfNotEmpty rejects the list or its first
 * entry.
 */
package com.brasator.candidate.ui.home.models;

import com.brasator.candidate.utils.StringUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

/**
 * The Parcelable wrapper in this package reads and assigns these fields directly, so they must
 * stay accessible and non-final.
 */
@Parcel
public class TextHighlightsDO {

    @Expose
    @SerializedName("title")
    public List<String> title;

    /**
     * Gson matches the whole string organization.name as one key; the dot does not mean a nested
     * object.
     */
    @Expose
    @SerializedName("organization.name")
    public List<String> orgName;

    @Expose
    @SerializedName("organization.popular_name")
    public List<String> orgPopularName;

    @Expose
    @SerializedName("functional_area.name")
    public List<String> functionalAreaName;

    @Expose
    @SerializedName("expectation.skills.name")
    public List<String> skillsName;

    @Expose
    @SerializedName("description_text")
    public List<String> descriptionText;

    @Expose
    @SerializedName("expectation.experience.min")
    public List<String> minWorkExperience;


    /**
     * The wrapper's read creates instances through this no-argument constructor before it fills
     * the fields.
     */
    public TextHighlightsDO() {
    }

    /**
     * Like each first-snippet accessor, this passes its own list and the caller's fallback to
     * getIfNotEmpty.
     */
    public String title(String defValue) {
        return getIfNotEmpty(title, defValue);
    }

    /**
     * The list is checked before get(0) is called, and the first element is checked as well; when
     * either check fails, the default comes back unchanged, and it is null if the caller passed
     * null.
     */
    private static String getIfNotEmpty(List<String> data, String defaultValue) {
        if (StringUtils.notEmpty(data) && StringUtils.notEmpty(data.get(0))) {
            return data.get(0);
        }
        return defaultValue;
    }

    public String orgPopName(String defValue) {
        return getIfNotEmpty(orgPopularName, defValue);
    }

    public String minExp(String defValue) {
        return getIfNotEmpty(minWorkExperience, defValue);
    }

    public String description(String defValue) {
        return getIfNotEmpty(descriptionText, defValue);
    }

    public String orgName(String defValue) {
        return getIfNotEmpty(orgName, defValue);
    }

    public String skillsName(String defValue) {
        return getIfNotEmpty(skillsName, defValue);
    }

    public String functionalArea(String defValue) {
        return getIfNotEmpty(functionalAreaName, defValue);
    }

    public List<String> getTitle() {
        return title;
    }

    public void setTitle(List<String> title) {
        this.title = title;
    }

    public List<String> getOrgName() {
        return orgName;
    }

    public void setOrgName(List<String> orgName) {
        this.orgName = orgName;
    }

    public List<String> getOrgPopularName() {
        return orgPopularName;
    }

    public void setOrgPopularName(List<String> orgPopularName) {
        this.orgPopularName = orgPopularName;
    }

    public List<String> getFunctionalAreaName() {
        return functionalAreaName;
    }

    public void setFunctionalAreaName(List<String> functionalAreaName) {
        this.functionalAreaName = functionalAreaName;
    }

    public List<String> getSkillsName() {
        return skillsName;
    }

    public void setSkillsName(List<String> skillsName) {
        this.skillsName = skillsName;
    }

    public List<String> getDescriptionText() {
        return descriptionText;
    }

    public void setDescriptionText(List<String> descriptionText) {
        this.descriptionText = descriptionText;
    }

}
