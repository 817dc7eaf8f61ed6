/*
 * Holds the analytics user profile as an insertion-ordered map of attribute labels to values, plus
 * a separate profile ID and a date-of-birth string. The static label constants are the keys the
 * setters write. AnalyticsManagerAJ checks for profileCandidateId to decide whether a profile
 * exists. setProfileMap adds entries to the stored map, while mergeProfileMap replaces the stored
 * map with a merged copy. getProfileMap returns the live map, which callers push to the SDK or
 * change directly.
 */
package com.brasator.candidate.app.analytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class AnalyticsUserProfile {

    // User Information
    public static final String profileDOB = "DOB";
    public static final String profileAge = "Age";
    public static final String profileTz = "Tz";
    public static final String profileLanguage = "Language";
    public static final String profilePhoto = "Photo";
    public static final String profileCandidateId = "Candidate_ID";
    public static final String profileName = "Name";
    public static final String profileIdentity = "Identity";
    public static final String profileEmail = "Email";
    public static final String profilePhone = "Phone";
    public static final String profileGender = "Gender";
    public static final String profileEmployed = "Employed";
    public static final String profileEducation = "Education";
    public static final String profileMarried = "Married";

    // User Preference for Messaging
    public final String MSG_mail = "MSG-email";
    /**
     * These are instance fields rather than static constants, so they are read through a profile
     * object.
     */
    public final String MSG_push = "MSG-push";
    public final String MSG_sms = "MSG-sms";

    private final ArrayList profileDataLabels;

    // The Map of whatever profile data you have collected from the user.
    private LinkedHashMap<String, Object> profileMap;
    private String ProfileID;
    private String profileDob;

    public AnalyticsUserProfile() {
        profileDataLabels = new ArrayList<>(Arrays.asList(new String[]{profileName,
            profileIdentity,
            profileEmail,
            profilePhone,
            profileGender,
            profileEmployed,
            profileEducation,
            profileMarried,
            profileDOB,
            profileAge,
            profileTz,
            profilePhoto,
            profileLanguage,
            MSG_mail,
            MSG_push,
            MSG_sms}));
        profileMap = new LinkedHashMap<>();
    }

    public AnalyticsUserProfile(Map<String, Object> profile) {
        profileDataLabels = new ArrayList<>(Arrays.asList(new String[]{profileName,
            profileIdentity,
            profileEmail,
            profilePhone,
            profileGender,
            profileEmployed,
            profileEducation,
            profileMarried,
            profileDOB,
            profileAge,
            profileTz,
            profilePhoto,
            profileLanguage,
            MSG_mail,
            MSG_push,
            MSG_sms}));
        profileMap = new LinkedHashMap<>();
        profileMap.putAll(profile);
    }

    public String getProfileID() {
        return ProfileID;
    }

    public void setProfileID(String profileID) {
        ProfileID = profileID;
    }

    // Set Profile Specific Details
    public void setProfileName(String name) {
        profileMap.put(profileName, name);
    }

    /**
     * Sets the identity in both ProfileID and the Identity map entry. setProfileCandidateId, by
     * contrast, writes only the Candidate_ID entry.
     */
    public void setProfileIdentity(String candidateId) {
        setProfileID(candidateId);
        profileMap.put(profileIdentity, candidateId);
    }

    public String getProfileCandidateId() {
        // Returns null when the key is absent. The cast throws ClassCastException if a non-String
        // value is stored under Candidate_ID.
        return (String)profileMap.get(AnalyticsUserProfile.profileCandidateId);
    }

    public void setProfileCandidateId(String candidateId) {
        profileMap.put(AnalyticsUserProfile.profileCandidateId, candidateId);
    }

    public void setProfileEmail(String email) {
        profileMap.put(profileEmail, email);
    }

    public void setProfilePhone(String phone) {
        profileMap.put(profilePhone, phone);
    }

    public void setProfileGender(String gender) {
        profileMap.put(profileGender, gender);
    }

    public void setProfileEmployed(String employed) {
        profileMap.put(profileEmployed, employed);
    }

    public void setProfileEducation(String edu) {
        profileMap.put(profileEducation, edu);
    }

    public void setProfileMarried(String married) {
        profileMap.put(profileMarried, married);
    }

    public void setProfileDOB(Date dob) {
        profileMap.put(profileDOB, dob);
    }

    public void setProfileAge(int age) {
        profileMap.put(profileAge, age);
    }

    public void setProfileTz(String tz) {
        profileMap.put(profileTz, tz);
    }

    public void setProfilePhoto(String url) {
        profileMap.put(profilePhoto, url);
    }

    public void setProfileLanguage(String language) {
        profileMap.put(profileLanguage, language);
    }

    public void setProfileMailPref(Boolean mailPref) {
        profileMap.put(MSG_mail, mailPref);
    }

    public void setProfilePushPref(Boolean pushPref) {
        profileMap.put(MSG_push, pushPref);
    }

    public void setProfileSmsPref(Boolean smsPref) {
        profileMap.put(MSG_sms, smsPref);
    }

    public HashMap<String, Object> getCustomProperty(String label) {
        // The stored value must be a HashMap or the cast throws. An absent label returns null.
        return (HashMap<String, Object>)profileMap.get(label);
    }

    /*
    * Method for setting a custom property using a free form label and value
    *
    * */
    public void setCustomProperty(String label, HashMap<String, Object> value) {
        profileMap.put(label, value);
    }

    // Return the Map of profile data currently in this object
    public HashMap<String, Object> getProfileMap() {
        // Recreates an empty map if the field is null, so callers never get null. The returned map
        // is the live instance, so clearing or editing it changes this profile.
        if (profileMap == null) {
            profileMap = new LinkedHashMap<>();
        }

        return profileMap;
    }

    /**
     * Adds entries on top of the current map rather than replacing it. A null or empty argument
     * leaves the profile unchanged.
     */
    void setProfileMap(Map<String, Object> profileMap) {
        if (this.profileMap == null) {
            this.profileMap = new LinkedHashMap<>();
        }

        if (profileMap != null && !profileMap.isEmpty()) {
            this.profileMap.putAll(profileMap);
        }
    }

    /**
     * updatedProfile must be non-null. Merging {Name: A, Phone: 1} with {Phone: 2, Gender: F}
     * gives {Name: A, Phone: 2, Gender: F}: later values win, existing keys keep their order and
     * new keys are appended. The field then points to a new map, so a reference taken earlier from
     * getProfileMap no longer matches the profile.
     */
    void mergeProfileMap(HashMap<String, Object> updatedProfile) {
        if (updatedProfile.isEmpty()) {
            return;
        }

        if (profileMap.isEmpty()) {
            profileMap = new LinkedHashMap<>(updatedProfile);
        } else {
            LinkedHashMap<String, Object> mergedProfiles = new LinkedHashMap<>();
            mergedProfiles.putAll(profileMap);
            mergedProfiles.putAll(updatedProfile);
            profileMap = mergedProfiles;
        }
    }

    public void removeKeyIfExists(String key) {
        profileMap.remove(key);
    }

    /**
     * Separate from the DOB entry in the map, which setProfileDOB stores as a Date.
     */
    public String getProfileDob() {
        return profileDob;
    }

    public void setProfileDob(String profileDob) {
        this.profileDob = profileDob;
    }
}
