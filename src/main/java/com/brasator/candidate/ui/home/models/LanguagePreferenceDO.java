/*
 * Holds one language preference: an id, a proficiency and a preference value, plus the language
 * itself, mapped from JSON by Gson. Its fields are package-private and it keeps the implicit
 * no-argument constructor, because the Parcelable wrapper in this package creates it with new and
 * then sets the fields directly.
 */
package com.brasator.candidate.ui.home.models;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class LanguagePreferenceDO {

    @SerializedName("id")
    Long id;
    @SerializedName("proficiency")
    Double proficiency;
    @SerializedName("preference")
    Double preference;
    @SerializedName("language")
    LanguageDO languageDO;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Double getProficiency() {
        return proficiency;
    }

    public void setProficiency(Double proficiency) {
        this.proficiency = proficiency;
    }

    public Double getPreference() {
        return preference;
    }

    public void setPreference(Double preference) {
        this.preference = preference;
    }

    public LanguageDO getLanguageDO() {
        return languageDO;
    }

    public void setLanguageDO(LanguageDO languageDO) {
        this.languageDO = languageDO;
    }
}
