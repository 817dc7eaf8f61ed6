/*
 * Full employee profile exchanged as JSON: name, photo, birth date, gender and verification flag
 * as strings, plus nested user, contact, job expectation and experience objects and lists of
 * functional areas and video answers. Jackson fills each nested object from its own JSON object
 * through the class named here; User and Experience also ignore unknown keys. Every field except
 * photo has a setter, so a parsed profile can be edited and reused.
 */
package com.brasator.employee.aasaanjobsemployee.profile.models;

import com.brasator.employee.aasaanjobsemployee.jobDetails.models.JobExpectation;
import com.brasator.employee.aasaanjobsemployee.videoAssessment.models.QuestionPayload;
import java.util.List;

import brasator.com.aasaan_http_core.models.BaseDO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProfileDO extends BaseDO {
    @JsonProperty("photo")
    private String photo;
    /**
     * A list is null when its key is absent and empty when the JSON holds an empty array, so
     * callers must check for both before iterating.
     */
    @JsonProperty("functional_areas_list")
    private List<FunctionalAreas> functionalAreasList;
    @JsonProperty("user")
    private User user;
    @JsonProperty("first_name")
    private String firstName;
    @JsonProperty("last_name")
    private String lastName;
    @JsonProperty("contact")
    private Contact contact;
    @JsonProperty("job_expectation")
    private JobExpectation jobExpectation;
    /**
     * Kept as the raw string sent; no date format is parsed or checked here.
     */
    @JsonProperty("date_of_birth")
    private String dateOfBirth;
    @JsonProperty("experience")
    private Experience experience;
    @JsonProperty("gender")
    private String gender;
    /**
     * is_verified is a string rather than a boolean, so callers compare its text.
     */
    @JsonProperty("is_verified")
    private String isVerified;
    /**
     * The field keeps the JSON key's underscore, and its accessors getVideo_answers and
     * setVideo_answers carry it too.
     */
    @JsonProperty("video_answers")
    private List<QuestionPayload> video_answers;

    public String getPhoto() {
        return photo;
    }

    public List<FunctionalAreas> getFunctionalAreasList() {
        return functionalAreasList;
    }

    public void setFunctionalAreasList(List<FunctionalAreas> functionalAreasList) {
        this.functionalAreasList = functionalAreasList;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public Contact getContact() {
        return contact;
    }

    public void setContact(Contact contact) {
        this.contact = contact;
    }

    public JobExpectation getJobExpectation() {
        return jobExpectation;
    }

    public void setJobExpectation(JobExpectation jobExpectation) {
        this.jobExpectation = jobExpectation;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public Experience getExperience() {
        return experience;
    }

    public void setExperience(Experience experience) {
        this.experience = experience;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getIsVerified() {
        return isVerified;
    }

    public List<QuestionPayload> getVideo_answers() {
        return video_answers;
    }

    public void setVideo_answers(List<QuestionPayload> video_answers) {
        this.video_answers = video_answers;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setIsVerified(String isVerified) {
        this.isVerified = isVerified;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }
}
