/*
 * Holds a candidate profile that Gson fills from JSON, with each field bound to the key in its
 * @SerializedName, and that Parceler copies into a Parcel through CandidateSourceDO$$Parcelable.
 * List fields name the converter Parceler uses for them. Fields marked @Transient are left out of
 * the parcel, so only the Gson-filled copy keeps them. Most methods are plain accessors.
 * isProfiled() instead derives completeness from the user, address, experience, salary and
 * functional area data, setUser keeps user and userData pointing at one object, and setPlaceId
 * replaces the address.
 */
package com.brasator.candidate.ui.authentication.models;

import com.brasator.candidate.utils.StringUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelPropertyConverter;
import org.parceler.Transient;

/**
 * Fields carry no access modifier so that CandidateSourceDO$$Parcelable in the same package can
 * read and assign them directly. The implicit no-argument constructor is the one its read method
 * calls.
 */
@Parcel
public class CandidateSourceDO {

    @SerializedName("resume")
    @Expose
    String resume;

    @SerializedName("alternate_email")
    @Expose
    String alternateEmail;

    /**
     * A whole-number Integer kept apart from the Double totalExperience; both are parcelled, and
     * both may be null.
     */
    @SerializedName("total_experience_user")
    @Expose
    Integer totalExperienceUser;
    @SerializedName("address")
    @Expose
    AddressDO address;
    /**
     * Assigned together with user by setUser, so the two normally refer to the same UserDO.
     */
    @SerializedName("user_data")
    @Expose
    UserDO userData;
    @SerializedName("profile_completion")
    @Expose
    Double profileCompletion;
    /**
     * isProfiled() consults only its current salary.
     */
    @SerializedName("salary_info")
    @Expose
    SalaryInfoDO salaryInfoDO;

    /**
     * The converter named here is the one CandidateSourceDO$$Parcelable instantiates when writing
     * and reading this list, so changing it changes the parcel layout.
     */
    @ParcelPropertyConverter(StringParcelConverter.class)
    @SerializedName("languages_known")
    @Expose
    List<String> languagesKnown = null;

    /**
     * A null value makes isProfiled() return false, while isExperienced() maps the same null to
     * false.
     */
    @SerializedName("is_experienced")
    @Expose
    Boolean isExperienced;

    @ParcelPropertyConverter(EducationConverter.class)
    @SerializedName("educations")
    @Expose
    List<EducationDO> educations = null;

    @SerializedName("expectation")
    @Expose
    ExpectationDO expectation;

    /**
     * isProfiled() requires this list to hold at least one entry.
     */
    @ParcelPropertyConverter(FunctionalAreaConverter.class)
    @SerializedName("functional_areas")
    @Expose
    List<CandidateFunctionalAreaDO> functionalAreas = null;

    /**
     * Read from the work_experience JSON key, even though the field is named experiences.
     */
    @ParcelPropertyConverter(ExperienceConverter.class)
    @SerializedName("work_experience")
    @Expose
    List<ExperienceDO> experiences;
    @SerializedName("resume_uploaded_on")
    @Expose
    String resumeUploadedOn;
    @SerializedName("resume_url")
    @Expose
    String resumeUrl;
    /**
     * isProfiled() requires this to be non-null and nonzero for experienced candidates.
     */
    @SerializedName("total_experience")
    @Expose
    Double totalExperience;
    @SerializedName("alternate_mobile")
    @Expose
    String alternateMobile;
    @ParcelPropertyConverter(DiplomaConverter.class)
    @SerializedName("diplomas")
    @Expose
    List<DiplomaDO> diplomas = null;

    /**
     * Parcelled separately from the functionalAreas objects; isProfiled() checks only
     * functionalAreas, never this list.
     */
    @ParcelPropertyConverter(IntegerParcelConverter.class)
    @SerializedName("functional_areas_list")
    @Expose
    List<Integer> functionalAreasList = null;
    @SerializedName("id")
    @Expose
    String id;

    /**
     * All of isProfiled()'s mobile, email and name checks read from this object, not from
     * userData.
     */
    @SerializedName("user")
    @Expose
    UserDO user;

    /**
     * This is the stored flag that getProfiled() returns; isProfiled() ignores it and computes its
     * own answer from the other fields.
     */
    @SerializedName("is_profiled")
    @Expose
    Boolean isProfiled;

    @SerializedName("skill_ratings")
    @ParcelPropertyConverter(SkillRatingConverter.class)
    @Expose
    List<SkillRatingDO> skillRatings = null;

    @Expose
    @SerializedName("is_profile_visible")
    @Transient
    Boolean isProfileVisible;

    @Expose
    @SerializedName("location_tags")
    @Transient
    LocationTagsDO locationTags;

    @Expose
    @SerializedName("photo")
    @Transient
    String photoUrl;

    @Expose
    @SerializedName("availability")
    @Transient
    Double availability;

    @Expose
    @SerializedName("skill_based_status")
    @Transient
    String skillBasedStatus;

    @Expose
    @SerializedName("last_active_on")
    @Transient
    String lastActiveOn;

    @Expose
    @SerializedName("assessed_on")
    @Transient
    String assessedOn;

    @Expose
    @SerializedName("behavioral_status")
    @Transient
    String behavioralStatus;

    @Expose
    @SerializedName("interaction_status")
    @Transient
    InteractionStatusDO interactionStatus;

    @Expose
    @SerializedName("profiled_by_obj")
    @Transient
    ProfiledByObjDO profiledByObj;

    @Expose
    @SerializedName("is_looking_for_job")
    @Transient
    Boolean isLookingForJob;

    @Expose
    @SerializedName("system_generated_resume")
    @Transient
    String systemGeneratedResume;

    @Expose
    @SerializedName("public_resume")
    @Transient
    String publicResume;

    @Expose
    @SerializedName("referral_account_id")
    @Transient
    String referralAccountId;

    @Expose
    @SerializedName("escrow_id")
    @Transient
    String escrowId;

    @Expose
    @SerializedName("is_lead_eligible")
    @Transient
    Boolean isLeadEligible;

    @Expose
    @SerializedName("is_employed")
    @Transient
    Boolean isEmployed;

    @Expose
    @SerializedName("lead_count")
    @Transient
    Double leadCount;

    @Expose
    @SerializedName("modified")
    @Transient
    String modified;

    @Expose
    @SerializedName("created")
    @Transient
    String created;

    @Expose
    @SerializedName("is_assessed")
    @Transient
    Boolean isAssessed;

    @Expose
    @SerializedName("primary_experience")
    @Transient
    PrimaryExperienceDO primaryExperience;

    @Expose
    @SerializedName("resume_template")
    @Transient
    String resumeTemplate;

    @Expose
    @SerializedName("profiled_on")
    @Transient
    String profiledOn;

    @Expose
    @SerializedName("show_referral_step")
    @Transient
    Boolean showReferralStep;

    @Expose
    @SerializedName("is_self_registered")
    @Transient
    Boolean isSelfRegistered;

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public Double getAvailability() {
        return availability;
    }

    public void setAvailability(Double availability) {
        this.availability = availability;
    }

    public String getSkillBasedStatus() {
        return skillBasedStatus;
    }

    public void setSkillBasedStatus(String skillBasedStatus) {
        this.skillBasedStatus = skillBasedStatus;
    }

    public String getLastActiveOn() {
        return lastActiveOn;
    }

    public void setLastActiveOn(String lastActiveOn) {
        this.lastActiveOn = lastActiveOn;
    }

    public String getAssessedOn() {
        return assessedOn;
    }

    public void setAssessedOn(String assessedOn) {
        this.assessedOn = assessedOn;
    }

    public LocationTagsDO getLocationTags() {
        return locationTags;
    }

    public void setLocationTags(LocationTagsDO locationTags) {
        this.locationTags = locationTags;
    }

    public Boolean getProfileVisible() {
        return isProfileVisible;
    }

    public void setProfileVisible(Boolean profileVisible) {
        isProfileVisible = profileVisible;
    }

    /**
     * Returns the stored flag, possibly null, which can disagree with the computed isProfiled().
     */
    public Boolean getProfiled() {
        return isProfiled;
    }

    public String getBehavioralStatus() {
        return behavioralStatus;
    }

    public void setBehavioralStatus(String behavioralStatus) {
        this.behavioralStatus = behavioralStatus;
    }

    public InteractionStatusDO getInteractionStatus() {
        return interactionStatus;
    }

    public void setInteractionStatus(InteractionStatusDO interactionStatus) {
        this.interactionStatus = interactionStatus;
    }

    public ProfiledByObjDO getProfiledByObj() {
        return profiledByObj;
    }

    public void setProfiledByObj(ProfiledByObjDO profiledByObj) {
        this.profiledByObj = profiledByObj;
    }

    public List<EducationDO> getEducations() {
        return educations;
    }

    public void setEducations(List<EducationDO> educations) {
        this.educations = educations;
    }

    public Integer getTotalExperienceUser() {
        return totalExperienceUser;
    }

    public void setTotalExperienceUser(Integer totalExperienceUser) {
        this.totalExperienceUser = totalExperienceUser;
    }

    public Boolean getLookingForJob() {
        return isLookingForJob;
    }

    public void setLookingForJob(Boolean lookingForJob) {
        isLookingForJob = lookingForJob;
    }

    public String getSystemGeneratedResume() {
        return systemGeneratedResume;
    }

    public void setSystemGeneratedResume(String systemGeneratedResume) {
        this.systemGeneratedResume = systemGeneratedResume;
    }

    public String getPublicResume() {
        return publicResume;
    }

    public void setPublicResume(String publicResume) {
        this.publicResume = publicResume;
    }

    public String getReferralAccountId() {
        return referralAccountId;
    }

    public void setReferralAccountId(String referralAccountId) {
        this.referralAccountId = referralAccountId;
    }

    public String getEscrowId() {
        return escrowId;
    }

    public void setEscrowId(String escrowId) {
        this.escrowId = escrowId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ExpectationDO getExpectation() {
        return expectation;
    }

    public void setExpectation(ExpectationDO expectation) {
        this.expectation = expectation;
    }

    public Boolean getLeadEligible() {
        return isLeadEligible;
    }

    public void setLeadEligible(Boolean leadEligible) {
        isLeadEligible = leadEligible;
    }

    public Boolean getEmployed() {
        return isEmployed;
    }

    public void setEmployed(Boolean employed) {
        isEmployed = employed;
    }

    public List<SkillRatingDO> getSkillRatings() {
        return skillRatings;
    }

    public void setSkillRatings(List<SkillRatingDO> skillRatings) {
        this.skillRatings = skillRatings;
    }

    public Double getLeadCount() {
        return leadCount;
    }

    public void setLeadCount(Double leadCount) {
        this.leadCount = leadCount;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public Boolean getAssessed() {
        return isAssessed;
    }

    public void setAssessed(Boolean assessed) {
        isAssessed = assessed;
    }

    public PrimaryExperienceDO getPrimaryExperience() {
        return primaryExperience;
    }

    public void setPrimaryExperience(PrimaryExperienceDO primaryExperience) {
        this.primaryExperience = primaryExperience;
    }

    public List<DiplomaDO> getDiplomas() {
        return diplomas;
    }

    public void setDiplomas(List<DiplomaDO> diplomas) {
        this.diplomas = diplomas;
    }

    public String getResumeTemplate() {
        return resumeTemplate;
    }

    public void setResumeTemplate(String resumeTemplate) {
        this.resumeTemplate = resumeTemplate;
    }

    public String getProfiledOn() {
        return profiledOn;
    }

    public void setProfiledOn(String profiledOn) {
        this.profiledOn = profiledOn;
    }

    public Boolean getShowReferralStep() {
        return showReferralStep;
    }

    public void setShowReferralStep(Boolean showReferralStep) {
        this.showReferralStep = showReferralStep;
    }

    public List<String> getLanguagesKnown() {
        return languagesKnown;
    }

    public void setLanguagesKnown(List<String> languagesKnown) {
        this.languagesKnown = languagesKnown;
    }

    public Boolean getSelfRegistered() {
        return isSelfRegistered;
    }

    public void setSelfRegistered(Boolean selfRegistered) {
        isSelfRegistered = selfRegistered;
    }

    public Double getProfileCompletion() {
        return profileCompletion;
    }

    public void setProfileCompletion(Double profileCompletion) {
        this.profileCompletion = profileCompletion;
    }

    public UserDO getUserData() {
        return userData;
    }

    public void setUserData(UserDO userData) {
        this.userData = userData;
    }

    public List<ExperienceDO> getExperiences() {
        return experiences;
    }

    public void setExperiences(List<ExperienceDO> experiences) {
        this.experiences = experiences;
    }

    public List<Integer> getFunctionalAreasList() {
        return functionalAreasList;
    }

    public void setFunctionalAreasList(List<Integer> functionalAreasList) {
        this.functionalAreasList = functionalAreasList;
    }

    public String getResume() {
        return resume;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    public String getResumeUrl() {
        return resumeUrl;
    }

    public void setResumeUrl(String resumeUrl) {
        this.resumeUrl = resumeUrl;
    }

    public String getResumeUploadedOn() {
        return resumeUploadedOn;
    }

    public void setResumeUploadedOn(String resumeUploadedOn) {
        this.resumeUploadedOn = resumeUploadedOn;
    }

    public String getAlternateMobile() {
        return alternateMobile;
    }

    public void setAlternateMobile(String alternateMobile) {
        this.alternateMobile = alternateMobile;
    }

    public String getAlternateEmail() {
        return alternateEmail;
    }

    public void setAlternateEmail(String alternateEmail) {
        this.alternateEmail = alternateEmail;
    }

    /**
     * Checks for minimum profile data, stopping at the first missing piece. It requires a user
     * with a non-empty, verified mobile, an email, and first and last names. It also requires an
     * address, a non-null experience flag, salary and experience figures for experienced
     * candidates, and at least one functional area. For example, an experienced candidate whose
     * salaryInfoDO is null returns false at the salary check, even when everything else is filled.
     */
    public boolean isProfiled() {
        UserDO user = getUser();
        if (user == null) {
            return false;
        }

        user = getUser();
        String mobile = user.getMobile();
        Boolean mobileVerified = user.getMobileVerified();
        // mobileVerified must be exactly true; a null value is treated the same as false.
        if (StringUtils.isEmpty(mobile) || (mobileVerified == null || !mobileVerified)) {
            return false;
        }

        if (StringUtils.isEmpty(user.getEmail())) {
            return false;
        }

        String firstName = user.getFirstName();
        String lastName = user.getLastName();
        if (StringUtils.isEmpty(firstName) || StringUtils.isEmpty(lastName)) {
            return false;
        }

        AddressDO address = getAddress();
        // Only the presence of an AddressDO is checked, not its contents, so an address built by
        // setPlaceId passes.
        if (address == null) {
            return false;
        }

        Boolean experienced = getExperienced();
        // A null flag fails here, even though isExperienced() would report it as false.
        if (experienced == null) {
            return false;
        }

        // Only experienced candidates need a salary and total experience; when the flag is false,
        // both checks are skipped.
        if (experienced) {
            Long currentSalary = null;
            SalaryInfoDO salaryInfoDO = getSalaryInfoDO();
            if (salaryInfoDO != null) {
                currentSalary = salaryInfoDO.getCurrentSalary();
            }

            // Missing salary info, a null current salary and a salary of 0 all fail; the Long is
            // unboxed for the comparison with 0.
            if (currentSalary == null || currentSalary == 0) {
                return false;
            }

            Double totalExperience = getTotalExperience();
            // A totalExperience of 0.0 fails just as null does; any other value passes.
            if (totalExperience == null || totalExperience == 0) {
                return false;
            }
        }

        List<CandidateFunctionalAreaDO> functionalAreas = getFunctionalAreas();
        // Both a null list and an empty list fail; functionalAreasList is not consulted.
        if (functionalAreas == null || functionalAreas.size() == 0) {
            return false;
        }

        return true;
    }

    /**
     * Sets only the stored flag; isProfiled() never reads it.
     */
    public void setProfiled(Boolean profiled) {
        isProfiled = profiled;
    }

    public UserDO getUser() {
        return user;
    }

    public AddressDO getAddress() {
        return address;
    }

    /**
     * Null-safe view of the experience flag: null becomes false, so this returns true only when
     * the stored flag is true.
     */
    public boolean isExperienced() {
        return getExperienced() != null ? getExperienced() : false;
    }

    public Boolean getExperienced() {
        return isExperienced;
    }

    public SalaryInfoDO getSalaryInfoDO() {
        return salaryInfoDO;
    }

    public void setSalaryInfoDO(SalaryInfoDO salaryInfoDO) {
        this.salaryInfoDO = salaryInfoDO;
    }

    public Double getTotalExperience() {
        return totalExperience;
    }

    public List<CandidateFunctionalAreaDO> getFunctionalAreas() {
        return functionalAreas;
    }

    public void setFunctionalAreas(List<CandidateFunctionalAreaDO> functionalAreas) {
        this.functionalAreas = functionalAreas;
    }

    public void setTotalExperience(Double totalExperience) {
        this.totalExperience = totalExperience;
    }

    /**
     * Setting null makes isProfiled() fail at its experience check.
     */
    public void setExperienced(Boolean experienced) {
        isExperienced = experienced;
    }

    public void setAddress(AddressDO address) {
        this.address = address;
    }

    /**
     * Assigns the same object to both user and userData, so both getters agree and the parcel
     * stores the object once.
     */
    public void setUser(UserDO user) {
        this.user = user;
        setUserData(user);
    }

    /**
     * A null or empty placeId, as judged by StringUtils.notEmpty, leaves the current address
     * untouched. Otherwise, the whole address is replaced by a new AddressDO built from the id,
     * discarding any earlier address values.
     */
    public void setPlaceId(String placeId) {
        if (!StringUtils.notEmpty(placeId)) {
            return;
        }

        this.address = new AddressDO(placeId);
    }
}
