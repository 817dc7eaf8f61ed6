/*
 * Holds a user record: identifiers, name and contact details, existence and verification flags,
 * social login providers, account status and a nested user type change request. Gson fills the
 * public fields from snake_case JSON keys. Parceler's wrapper reads and writes the same fields
 * directly, so the object can travel in a Parcel. The getters and setters only expose the fields.
 */
package com.brasator.candidate.ui.authentication.models;

import com.brasator.candidate.ui.newAuth2.models.UserTypeChangeRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelPropertyConverter;

@Parcel
public class RecognizeUserDO {
    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("candidate_id")
    public String candidateId;
    /**
     * Primitive booleans default to false when the JSON omits them, so a missing flag and an
     * explicit false look the same.
     */
    @Expose
    @SerializedName("email_verified")
    public boolean emailVerified;
    @Expose
    @SerializedName("password_exists")
    public boolean passwordExists;
    @Expose
    @SerializedName("mobile_verified")
    public boolean mobileVerified;
    @Expose
    @SerializedName("email_exists")
    public boolean emailExists;
    @Expose
    @SerializedName("mobile_exists")
    public boolean mobileExists;
    @Expose
    @SerializedName("email")
    public String email;
    @Expose
    @SerializedName("mobile")
    public String mobile;
    /**
     * The converter annotation makes Parceler route this list through StringParcelConverter both
     * when writing and when reading.
     */
    @Expose
    @SerializedName("social_auth")
    @ParcelPropertyConverter(StringParcelConverter.class)
    public List<String> socialAuths;
    @Expose
    @SerializedName("first_name")
    public String firstName;
    @Expose
    @SerializedName("last_name")
    public String lastName;
    @Expose
    @SerializedName("user_type")
    public String userType;
    /**
     * Kept as a String rather than a boolean, so callers compare its text themselves.
     */
    @Expose
    @SerializedName("is_active")
    public String isActive;
    @Expose
    @SerializedName("created_by_agency")
    public String createdByAgency;
    /**
     * Parceled by UserTypeChangeRequest$$Parcelable, using the same identity map as this object.
     */
    @Expose
    @SerializedName("user_type_change_request")
    public UserTypeChangeRequest userTypeChangeRequest;

    public String loginType;

    public String getCandidateId() {
        return candidateId;
    }

    public void setCandidateId(String candidateID) {
        this.candidateId = candidateID;
    }

    /**
     * Returns the primitive field, so the result is never null.
     */
    public boolean getEmailVerified() {
        return emailVerified;
    }

    /**
     * The Boolean parameter is unboxed on assignment, so passing null throws NullPointerException;
     * the same holds for the other flag setters.
     */
    public void setEmailVerified(Boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    public boolean getPasswordExists() {
        return passwordExists;
    }

    public void setPasswordExists(Boolean passwordExists) {
        this.passwordExists = passwordExists;
    }

    public boolean getMobileVerified() {
        return mobileVerified;
    }

    public void setMobileVerified(Boolean mobileVerified) {
        this.mobileVerified = mobileVerified;
    }

    public boolean getEmailExists() {
        return emailExists;
    }

    public void setEmailExists(Boolean emailExists) {
        this.emailExists = emailExists;
    }

    public boolean getMobileExists() {
        return mobileExists;
    }

    public void setMobileExists(Boolean mobileExists) {
        this.mobileExists = mobileExists;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public List<String> getSocialAuths() {
        return socialAuths;
    }

    public void setSocialAuths(List<String> socialAuths) {
        this.socialAuths = socialAuths;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getCreatedByAgency() {
        return createdByAgency;
    }

    public void setCreatedByAgency(String createdByAgency) {
        this.createdByAgency = createdByAgency;
    }

    public UserTypeChangeRequest getUserTypeChangeRequest() {
        return userTypeChangeRequest;
    }

    public void setUserTypeChangeRequest(UserTypeChangeRequest userTypeChangeRequest) {
        this.userTypeChangeRequest = userTypeChangeRequest;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }
}
