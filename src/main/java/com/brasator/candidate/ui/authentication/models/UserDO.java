/*
 * Holds a user account as mapped by Gson to snake_case JSON and carried between Android components
 * by Parceler: contact details with their verification flags, subscription flags, profile fields,
 * password, and nested device, marketing-source and user-type-change objects. Several Boolean
 * getters turn a null flag into false, while others return the raw Boolean, so callers must know
 * which kind they are using. userType and registrationSource start with preset values and
 * sendOtpOrCode starts false, so a freshly built instance already carries those three.
 */
package com.brasator.candidate.ui.authentication.models;

import android.support.annotation.NonNull;

import com.brasator.candidate.app.models.MarketingSourceDO;
import com.brasator.candidate.ui.newAuth2.models.User;
import com.brasator.candidate.ui.newAuth2.models.UserTypeChangeRequest;
import com.brasator.candidate.utils.StringUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;
import org.parceler.Transient;

@Parcel
public class UserDO {

    @SerializedName("id")
    @Expose
    public String id;

    @SerializedName("mobile")
    @Expose
    public String mobile;

    @SerializedName("mobile_verified")
    @Expose
    public Boolean mobileVerified;

    @SerializedName("email")
    @Expose
    public String email;

    /**
     * The verification and subscription flags are Boolean objects, so null (not sent) is kept
     * apart from false.
     */
    @SerializedName("email_verified")
    @Expose
    public Boolean emailVerified;

    @SerializedName("promo_sms_subscribed")
    @Expose
    public Boolean promoSmsSubscribed;

    @SerializedName("sms_subscribed")
    @Expose
    public Boolean smsSubscribed;

    @SerializedName("promo_email_subscribed")
    @Expose
    public Boolean promoEmailSubscribed;

    @SerializedName("email_subscribed")
    @Expose
    public Boolean emailSubscribed;

    @SerializedName("whatsapp_subscribed")
    @Expose
    public Boolean whatsAppSubscribed;

    @SerializedName("first_name")
    @Expose
    public String firstName;

    @SerializedName("last_name")
    @Expose
    public String lastName;

    @SerializedName("date_of_birth")
    @Expose
    public String dateOfBirth;

    @SerializedName("preferred_language")
    @Expose
    public String preferredLanguage;

    @SerializedName("age")
    @Expose
    public Double age;
    @SerializedName("campaign_id")
    @Expose
    public String campaignId;
    @SerializedName("gender")
    @Expose
    public String gender;
    @SerializedName("photo")
    @Expose
    public String photo;
    @SerializedName("photo_url")
    @Expose
    @Transient
    public String photoUrl;
    @SerializedName("user_type_change_request")
    public UserTypeChangeRequest userTypeChangeRequest;
    @SerializedName("password")
    @Expose
    public String password;
    /**
     * Preset values that are sent unless a caller overwrites them. Parceler also writes whatever
     * value is current.
     */
    @SerializedName("user_type")
    @Expose
    public String userType = "CA";
    @SerializedName("registration_source")
    @Expose
    public String registrationSource = "M";

    @SerializedName("gcm_device")
    @Expose
    public GCMDeviceDO deviceDO;

    @SerializedName("marketing_source")
    @Expose
    public MarketingSourceDO marketingSourceDO;

    @Expose(deserialize = false, serialize = false)
    public User.UsernameType usernameType;

    /**
     * A primitive flag, so it is never null. It is sent as false unless a caller sets it.
     */
    @SerializedName("send_otp_or_code")
    @Expose
    public boolean sendOtpOrCode = false;

    public String getPreferredLanguage() {
        return preferredLanguage;
    }

    public void setPreferredLanguage(String preferredLanguage) {
        this.preferredLanguage = preferredLanguage;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public Double getAge() {
        return age;
    }

    public void setAge(Double age) {
        this.age = age;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Boolean getEmailVerified() {
        return emailVerified;
    }

    public void setEmailVerified(Boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    public Boolean getEmailSubscribed() {
        return emailSubscribed;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public Boolean getSmsSubscribed() {
        return smsSubscribed;
    }

    public Boolean getMobileVerified() {
        return mobileVerified;
    }

    public void setMobileVerified(Boolean mobileVerified) {
        this.mobileVerified = mobileVerified;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    /**
     * True only when StringUtils.notEmpty accepts the email; what counts as empty is decided
     * there.
     */
    public boolean isEmailPresent() {
        return StringUtils.notEmpty(email);
    }

    public boolean isMobilePresent() {
        return StringUtils.notEmpty(mobile);
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public GCMDeviceDO getDeviceDO() {
        return deviceDO;
    }

    /**
     * Returns this object so that calls can be chained.
     */
    public UserDO setDeviceDO(GCMDeviceDO deviceDO) {
        this.deviceDO = deviceDO;
        return this;
    }

    /**
     * Treats a missing flag as not subscribed and prints the user id to standard error. For
     * example, with id "7" and no value, it prints "User: 7 > PromoSms is null" and returns false.
     */
    public boolean isPromoSmsSubscribed() {
        if (promoSmsSubscribed == null) {
            System.err.println("User: " + this.id + " > PromoSms is null");
            return false;
        }
        return promoSmsSubscribed;
    }

    public boolean isPromoEmailSubscribed() {
        if (promoEmailSubscribed == null) {
            System.err.println("User: " + this.id + " > promoEmail is null");
            return false;
        }
        return promoEmailSubscribed;
    }

    @NonNull
    @Override
    public String toString() {
        // Lists only the id, names, mobile, email and the two verification flags. Password and the
        // other fields are left out of the text.
        String info = "\n\nID = " + id +
                "\nF_Name = " + firstName +
                "\nL_Name = " + lastName +

                "\nMobile = " + mobile +
                "\nMobile Verified = " + mobileVerified +

                "\nEmail = " + email +
                "\nEmail Verified = " + emailVerified;

        // Prepends Object's default class-and-hash text to the field summary.
        return super.toString() + info;
    }

    public void setWhatsAppSubscribed(Boolean whatsAppSubscribed) {
        this.whatsAppSubscribed = whatsAppSubscribed;
    }

    /**
     * Returns the raw Boolean, which may be null; unboxing it into a boolean would throw a
     * NullPointerException.
     */
    public Boolean isWhatsAppSubscribed() {
        return whatsAppSubscribed;
    }

    /**
     * The null-safe form: a missing flag reads as false instead of failing on unboxing.
     */
    public boolean hasWhatsAppSubscribed() {
        return whatsAppSubscribed != null && whatsAppSubscribed;
    }
}
