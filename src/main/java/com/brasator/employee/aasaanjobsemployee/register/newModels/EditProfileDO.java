/*
 * Request body for editing the profile: functional areas as a string array, plus place id,
 * experience, minimum salary, name, email, gender, birth date, referrer and provider, each under
 * its snake_case key. Some fields have both getters and setters and some have only setters. The
 * setter-only fields are still written out, because each carries @JsonProperty.
 */
package com.brasator.employee.aasaanjobsemployee.register.newModels;

import brasator.com.aasaan_http_core.models.BaseDO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EditProfileDO extends BaseDO {
    /**
     * Serialized as a JSON array. The setter stores the array reference as given, so later changes
     * to that array show up in the body.
     */
    @JsonProperty("functional_area")
    private String[] functionalArea;
    @JsonProperty("place_id")
    private String placeId;
    /**
     * Experience is sent as experience_years and experience_months, while EditProfileResponseDO
     * reads months back from experience_month.
     */
    @JsonProperty("experience_years")
    private String experienceYears;
    @JsonProperty("experience_months")
    private String experienceMonths;
    /**
     * Salary stays a string; this class does not check that it is numeric.
     */
    @JsonProperty("min_salary")
    private String minSalary;
    @JsonProperty("first_name")
    private String firstName;
    @JsonProperty("last_name")
    private String lastName;
    @JsonProperty("email")
    private String email;
    @JsonProperty("gender")
    private String gender;
    /**
     * Birth date is passed as an unchecked string.
     */
    @JsonProperty("date_of_birth")
    private String dateOfBirth;
    /**
     * referrer and provider have setters only and stay null unless a caller sets them.
     */
    @JsonProperty("referrer")
    private String referrer;
    @JsonProperty("provider")
    private String provider;

    public String[] getFunctionalArea() {
        return functionalArea;
    }

    public void setFunctionalArea(String[] functionalArea) {
        this.functionalArea = functionalArea;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setExperienceYears(String experienceYears) {
        this.experienceYears = experienceYears;
    }

    public void setExperienceMonths(String experienceMonths) {
        this.experienceMonths = experienceMonths;
    }

    public String getMinSalary() {
        return minSalary;
    }

    public void setMinSalary(String minSalary) {
        this.minSalary = minSalary;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }
}
