/*
 * Builds analytics property maps from candidate, user, job and application model objects, and
 * converts such maps to an Android Bundle. Most builders start each value at "NA" and replace it
 * only when a getter chain succeeds with a usable value, so a null or partly filled model still
 * gives a map with the expected keys. Exceptions along the way are printed or passed to
 * Analytics.handleError instead of being thrown. Overloads for wrapper types such as
 * ApplicationDO, JobDO, ShortApplication, JobDetailsData and ApplicationsData unwrap to an
 * ApplicationSourceDO or JobSourceDO and reuse the same builders, so application maps are a job
 * map plus "Application ID" and "Application Stage". The display language comes from a cached
 * preference first and the system locale second.
 */
package com.brasator.candidate.utils;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.app.analytics.AnalyticsUserProfile;
import com.brasator.candidate.app.analytics.PropertyMap;
import com.brasator.candidate.base.models.AbstractFunctionalArea;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.applications.models.ShortApplication;
import com.brasator.candidate.ui.authentication.models.CandidateDO;
import com.brasator.candidate.ui.authentication.models.CandidateFunctionalAreaDO;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.EducationDO;
import com.brasator.candidate.ui.authentication.models.RecognizeUserDO;
import com.brasator.candidate.ui.authentication.models.UserDO;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.ui.home.models.ApplicationSourceDO;
import com.brasator.candidate.ui.home.models.JobDO;
import com.brasator.candidate.ui.home.models.JobDetailsData;
import com.brasator.candidate.ui.home.models.FunctionalAreaDO;
import com.brasator.candidate.ui.home.models.JobSourceDO;

import io.reactivex.functions.Function;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalyticsUtil {

    /**
     * Phone-number strings that testAccount matches exactly; a number with a country prefix or
     * spaces will not match.
     */
    private static final List<String> testCredentials = Arrays.asList("1896547852", "1975489630", "1456253698", "1682579456", "1798652321");

    /**
     * Builds a profile key value pair to the properties of person
     * @param csdo Candidate information
     * @return A map of candidate details
     */
    public static HashMap<String, Object> profileBuilder(CandidateSourceDO csdo) {
        AnalyticsUserProfile profile = new AnalyticsUserProfile();
        String userId = "NA";
        String name = "NA", email = "NA", phone = "NA", gender = "NA", photo = "NA", dob = "NA";
        String candidateId = "NA", employed = "NA";
        String education = "NA";

        int age = 16;


        String tz = "IST";
        Boolean emailPref = true, smsPref = true, pushPref = true;

        // The map is fetched once and returned at the end; the FA entries and the ID, mobile and
        // email entries are written straight into it.
        HashMap<String, Object> profileMap = profile.getProfileMap();

        // Values extracted before a failure are kept, the rest stay "NA"
        try {
            // User features
            if (csdo != null) {
                UserDO user = csdo.getUser();
                // Called before the null check because getFullName(UserDO) catches the failing
                // getters itself and returns "NA" for a null user.
                name = getFullName(user);

                if (user != null) {
                    email = extractProperty(user, UserDO::getEmail);
                    phone = extractProperty(user, UserDO::getMobile);
                    gender = extractProperty(user, UserDO::getGender);
                    dob = extractProperty(user, UserDO::getDateOfBirth);
                    // A null age makes intValue throw inside the lambda, and an age of -1 counts
                    // as invalid in isInvalid; either way the fallback 16 is kept.
                    age = extractPropertyGeneric(user, userDO -> userDO.getAge().intValue(), 16);
                    photo = extractProperty(user, UserDO::getPhoto);
                }

                // Candidate features
                candidateId = extractProperty(csdo, CandidateSourceDO::getId);
                // If isExperienced throws, extractProperty catches it and the value stays "NA".
                employed = extractProperty(csdo, cdo -> cdo.isExperienced() ? "Y" : "N");
                // getCandidateEducation returns "" when there is no education; isInvalid treats ""
                // as invalid, so the stored value becomes "NA".
                education = extractProperty(csdo, AnalyticsUtil::getCandidateEducation);

                // Profile arrays
                if (StringUtils.notEmpty(csdo.getFunctionalAreas())) {
                    addFunctionalAreas(csdo, profileMap);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The setters share one try block, so an exception in one of them skips every later
        // setter. Values set before it are kept.
        try {
            profile.setProfileName(name);
            profile.setProfileIdentity(candidateId);
            profile.setProfileCandidateId(candidateId);
            profile.setProfileEmail(email);
            // The profile phone gets a +91 prefix, while the "Mobile" entry below keeps the bare
            // value.
            profile.setProfilePhone(String.format("+91%s", phone));
            profile.setProfileGender(gender);
            profile.setProfileEmployed(employed);
            profile.setProfileEducation(education);
            profileMap.put("User ID", userId);
            profileMap.put("Mobile", phone);
            profileMap.put("Email", email);
            profile.setProfileDob(dob);
            profile.setProfileAge(age);
            profile.setProfileTz(tz);
            profile.setProfilePhoto(photo);
            profile.setProfileLanguage(getLanguagePrettified());
            profile.setProfileMailPref(emailPref);
            profile.setProfileSmsPref(smsPref);
            profile.setProfilePushPref(pushPref);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return profileMap;
    }

    /**
     * Writes at most five keys, FA1 to FA5, in list order. For example, seven areas give FA1 to
     * FA5, and two areas give only FA1 and FA2, with no FA3 to FA5 keys.
     */
    private static void addFunctionalAreas(CandidateSourceDO csdo, Map<String, Object> profileMap) {
        List<CandidateFunctionalAreaDO> functionalAreas = csdo.getFunctionalAreas();
        int count = minOf(functionalAreas.size(), 5);
        // j runs one ahead of i, so the keys are 1-based while the list index is 0-based.
        for (int i = 0, j = 1; i < count; i++, j++) {
            // A null element, or an element whose lookup throws, still takes its slot and is
            // stored as "NA".
            String fa = "NA";
            try {
                CandidateFunctionalAreaDO area = functionalAreas.get(i);
                if (area != null) {
                    fa = StringUtils.stringOrNA(area.getName());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            profileMap.put("FA" + j, fa);
        }
    }

    /**
     * Only the first education entry is used. Its proficiency level is mapped to text by
     * EducationUtil.
     */
    private static String getCandidateEducation(CandidateSourceDO csdo) {
        String education = "";
        if (csdo == null) return education;

        if (StringUtils.notEmpty(csdo.getEducations())) {
            EducationDO edo = csdo.getEducations().get(0);
            if (edo != null) {
                education = EducationUtil.getEducation(edo.getProficiencyLevel());
            }
        }
        return education;
    }

    /**
     * Returns the smaller of the two, for example minOf(7, 5) is 5 and minOf(3, 5) is 3.
     */
    private static int minOf(int a, int b) {
        if (a == b) return a;
        if (a > b) return b;
        return a;
    }

    /**
     * Maps the language code from getLanguageLocale to a display name, so an unknown language
     * becomes "English" when empty and "NA" otherwise.
     */
    public static String getLanguagePrettified() {
        return beautifyLanguage(getLanguageLocale());
    }

    /**
     * A cached preference wins over the system locale. If neither gives a non-empty value, the
     * empty string is returned.
     */
    public static String getLanguageLocale() {
        String lang = "";
        String value = getCachedLangValue();
        if (StringUtils.notEmpty(value)) {
            System.err.println("Cached value for lang : " + value);
            return value;
        }

        // lang is still "" here, so that is what comes back if the locale lookup throws.
        value = getSystemLanguage(lang);
        if (StringUtils.notEmpty(value)) {
            System.err.println("System value for lang : " + value);
            return value;
        }

        return lang;
    }

    /**
     * Matching ignores case, so "EN" gives "English" and "HI" gives "Hindi". An empty code also
     * gives "English", and any other code, such as "ta", gives "NA".
     */
    public static String beautifyLanguage(String language) {
        if (StringUtils.isEmpty(language))
            return "English";

        if (language.equalsIgnoreCase("en"))
            return "English";

        if (language.equalsIgnoreCase("hi"))
            return "Hindi";

        return "NA";
    }

    public static String getCachedLangValue() {
        // Reads the "language_selected" preference, with "" as the default when it was never
        // stored.
        return CandidateApp.component().getSharedPrefService().retrieveValue("language_selected", "");
    }

    /**
     * The parameter is returned unchanged when the lookup throws, so it acts as the fallback
     * value.
     */
    public static String getSystemLanguage(String lang) {
        try {
            lang = CandidateApp.component().getApplicationContext().getResources().getConfiguration().locale.getLanguage();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lang;
    }

    /**
     * Builds a profile key value pair to the properties of person
     * @param udo UserDO
     * @return A map of candidate details
     */
    public static HashMap<String, Object> profileBuilder(UserDO udo) {
        // Every setter is in one try block, so a null udo or a null age stops filling at that
        // point, and the partly filled map is still returned. String concatenation turns a null
        // first or last name into the text "null".
        AnalyticsUserProfile profile = new AnalyticsUserProfile();
        try {
            profile.setProfileName(udo.getFirstName() + " " + udo.getLastName());
            profile.setProfileEmail(udo.getEmail());
            profile.setProfilePhone("+91" + udo.getMobile());
            profile.setProfileGender(udo.getGender());
            profile.setProfileAge(udo.getAge().intValue());
            profile.setProfileTz("IST");
            profile.setProfilePhoto(udo.getPhotoUrl());
            profile.setProfileLanguage(getLanguagePrettified());
            profile.setProfileMailPref(udo.getEmailSubscribed());
            profile.setProfileSmsPref(udo.getSmsSubscribed());
            profile.setProfilePushPref(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return profile.getProfileMap();
    }

    /**
     * Sets fewer fields than the other builders: it sets no gender, age, photo, or mail and SMS
     * preferences. A null rudo leaves the map as new AnalyticsUserProfile made it.
     */
    public static HashMap<String, Object> profileBuilder(RecognizeUserDO rudo) {
        AnalyticsUserProfile profile = new AnalyticsUserProfile();
        try {
            profile.setProfileName(rudo.getFirstName() + " " + rudo.getLastName());
            profile.setProfileCandidateId(rudo.getCandidateId());
            profile.setProfileEmail(rudo.getEmail());
            profile.setProfilePhone("+91" + rudo.getMobile());
            profile.setProfileTz("IST");
            profile.setProfileLanguage(getLanguagePrettified());
            profile.setProfilePushPref(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return profile.getProfileMap();
    }

    @Deprecated
    private static PropertyMap<String, Object> applicationMap(ApplicationSourceDO asdo) {
        PropertyMap<String, Object> PropertyMap = new PropertyMap<>();
        String jobTitle = "NA", company = "NA", jobId = "NA", candidateId = "NA";
        if (asdo != null) {
            try {
                getFullName(asdo.getCandidate().getUser());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Each getter chain has its own try block, so a missing link leaves only that value at
            // "NA". A chain that ends in a null return stores null rather than "NA".
            try {
                jobTitle = asdo.getJob().getTitle();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                company = asdo.getJob().getOrganization().getPopularName();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                jobId = asdo.getJob().getId();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                candidateId = asdo.getCandidate().getId();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        PropertyMap.put("Job Title", jobTitle);
        PropertyMap.put("Company Name", company);
        PropertyMap.put("Job ID", jobId);
        PropertyMap.put("Candidate ID", candidateId);


        return PropertyMap;
    }

    /**
     * Wraps the ShortApplication in a placeholder ApplicationSourceDO so it can reuse the full
     * application builder. State and plan are set to "NA", and the response times and functional
     * area are set to null, so getJobResponseOrNA and getJobFaOrNA also report "NA". The
     * application itself is dereferenced without a guard, so it must not be null.
     */
    public static PropertyMap<String, Object> applicationJobMap(ShortApplication application) {
        ApplicationSourceDO pseudo = new ApplicationSourceDO();
        JobSourceDO jsdo = new JobSourceDO();

        jsdo.setId(application.getJobId());
        jsdo.setTitle(application.getJobTitle());
        jsdo.setState("NA");
        jsdo.setPricingPlanType("NA");
        jsdo.setEmployerResponseTime(null);
        jsdo.setScreenResponseTime(null);
        jsdo.setFunctionalArea(null);
        pseudo.setId(application.getId());
        pseudo.setJob(jsdo);
        return applicationJobMap(pseudo);
    }

    /**
     * A null ApplicationDO is replaced by an empty source, so the result still carries every job
     * and application key.
     */
    public static PropertyMap<String, Object> applicationJobMap(ApplicationDO ado) {
        if (ado != null) {
            return applicationJobMap(ado.getSource());
        }

        return applicationJobMap(new ApplicationSourceDO());
    }

    /**
     * With a source, the result is the eight jobMap keys plus the application ID and stage; a null
     * job inside it gives all-"NA" job values. Without a source, emptyJobMap is used instead,
     * which also adds Status "F" and leaves out "Company Name".
     */
    public static PropertyMap<String, Object> applicationJobMap(ApplicationSourceDO asdo) {
        String applicationId = "NA", applicationStage = "NA";
        PropertyMap<String, Object> map;

        if (asdo != null) {
            map = jobMap(asdo.getJob());
            applicationId = getApplicationIdOrNA(asdo);
            applicationStage = getAppStageOrNA(asdo);
        } else {
            map = emptyJobMap(applicationId);
        }

        map.put("Application ID", applicationId);
        map.put("Application Stage", applicationStage);
        return map;
    }

    /**
     * A null asdo makes getId throw; the exception is caught and "NA" is returned.
     */
    public static String getApplicationIdOrNA(ApplicationSourceDO asdo) {
        String applicationId = "NA";
        try {
            if (StringUtils.notEmpty(asdo.getId())) {
                applicationId = asdo.getId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return applicationId;
    }

    /**
     * Works like getApplicationIdOrNA: a null source or an empty stage gives "NA".
     */
    public static String getAppStageOrNA(ApplicationSourceDO asdo) {
        String stage = "NA";
        try {
            if (StringUtils.notEmpty(asdo.getStage())) {
                stage = asdo.getStage();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stage;
    }

    public static PropertyMap<String, Object> applicationJobMap(JobDetailsData data) {
        return applicationJobMap(data, "NA");
    }

    /**
     * The result depends on the runtime type. A JobDO gives only job keys, with no application ID
     * or stage. An ApplicationVO gives the full application map. Anything else, null included,
     * gets the placeholder map from emptyApplicationJobMap.
     */
    public static PropertyMap<String, Object> applicationJobMap(JobDetailsData data, String applicationId) {
        if (data instanceof JobDO) {
            return jobMap((JobDO) data);
        } else if (data instanceof ApplicationsData.ApplicationVO) {
            return applicationJobMap((ApplicationsData.ApplicationVO) data);
        } else {
            return emptyApplicationJobMap(applicationId);
        }
    }

    /**
     * vo and its ApplicationDO are dereferenced without a guard, so a null in either throws to the
     * caller.
     */
    public static PropertyMap<String, Object> applicationJobMap(ApplicationsData.ApplicationVO vo) {
        return applicationJobMap(vo.getApplicationDO().getSource());
    }

    /**
     * Always puts the same eight keys. Each value stays "NA" unless its getter yields a value, so
     * analytics events keep one shape whatever the job data holds.
     */
    public static PropertyMap<String, Object> jobMap(JobSourceDO jsdo) {
        String jobId = "NA", jobState = "NA", jobTitle = "NA";
        String jobPlan = "NA", jobResponse = "NA", jobFa = "NA", orgName = "NA", jobApproval = "NA";
        PropertyMap<String, Object> map = new PropertyMap<>();


        if (jsdo != null) {
            jobId = getJobIdOrNA(jsdo);
            jobState = getJobStateOrNA(jsdo);
            jobApproval = getJobApprovalOrNA(jsdo);
            jobTitle = getJobTitleOrNA(jsdo);
            jobPlan = getJobPlanOrNA(jsdo);
            jobResponse = getJobResponseOrNA(jsdo);
            jobFa = getJobFaOrNA(jsdo);
            orgName = getOrgNameOrNA(jsdo);
        }

        map.put("Job ID", jobId);
        map.put("Job State", jobState);
        map.put("Job Title", jobTitle);
        map.put("Job Plan", jobPlan);
        map.put("Job Response Time", jobResponse);
        map.put("Job FA", jobFa);
        map.put("Company Name", orgName);
        map.put("Approval Required", jobApproval);

        return map;
    }

    /**
     * A null organization makes the lambda throw, and an empty popular name counts as invalid;
     * both give "NA".
     */
    public static String getOrgNameOrNA(@NonNull JobSourceDO jsdo) {
        return extractProperty(jsdo, j -> j.getOrganization().getPopularName());
    }

    /**
     * A null functional area throws inside the try, so it gives "NA" like an empty name does.
     */
    public static String getJobFaOrNA(@NonNull JobSourceDO jsdo) {
        String jobFa = "NA";
        try {
            if (StringUtils.notEmpty(jsdo.getFunctionalArea().getName())) {
                jobFa = jsdo.getFunctionalArea().getName();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jobFa;
    }

    /**
     * The employer response time takes precedence. The screen response time is used only when the
     * employer value is null. The minutes are formatted by DateUtil.
     */
    public static String getJobResponseOrNA(@NonNull JobSourceDO jsdo) {
        String jobResponse = "NA";

        try {
            if (jsdo.getEmployerResponseTime() != null) {
                jobResponse = DateUtil.convertMinutesToResponseTime(jsdo.getEmployerResponseTime());
            } else if (jsdo.getScreenResponseTime() != null) {
                jobResponse = DateUtil.convertMinutesToResponseTime(jsdo.getScreenResponseTime());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jobResponse;
    }

    public static String getJobPlanOrNA(@NonNull JobSourceDO jsdo) {
        String jobPlan = "NA";
        try {
            if (StringUtils.notEmpty(jsdo.getPricingPlanType())) {
                jobPlan = jsdo.getPricingPlanType();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jobPlan;
    }

    public static String getJobTitleOrNA(@NonNull JobSourceDO jsdo) {
        String jobTitle = "NA";
        try {
            if (StringUtils.notEmpty(jsdo.getTitle())) {
                jobTitle = jsdo.getTitle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jobTitle;
    }

    public static String getJobIdOrNA(JobSourceDO jsdo) {
        String jobId = "NA";

        if (jsdo == null) return jobId;

        try {
            if (StringUtils.notEmpty(jsdo.getId())) {
                jobId = jsdo.getId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jobId;
    }

    /**
     * Walks interview, then slot, then type. A null anywhere along the chain is caught and leaves
     * "NA".
     */
    public static String getInterviewTypeOrNA(ApplicationSourceDO asdo) {
        String interviewType = "NA";

        if (asdo == null) return interviewType;

        try {
            String value = asdo.getInterview().getInterviewSlot().getInterviewType();
            if (value != null) {
                interviewType = value;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return interviewType;
    }


    public static String getJobStateOrNA(JobSourceDO jsdo) {
        String jobState = "NA";

        if (jsdo == null) return jobState;

        try {
            if (StringUtils.notEmpty(jsdo.getState())) {
                jobState = jsdo.getState();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jobState;
    }

    /**
     * true gives "CAR", while false or null gives "NCAR". "NA" is returned only if the getter
     * throws, for example when jsdo is null.
     */
    public static String getJobApprovalOrNA(@NonNull JobSourceDO jsdo) {
        String jobApproval = "NA";
        try {
            Boolean value = jsdo.getClientApprovalRequired();
            if (value != null && value) {
                jobApproval = "CAR";
            } else {
                jobApproval = "NCAR";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jobApproval;
    }

    /**
     * A null JobDO is replaced by an empty source, so the key set matches the non-null case.
     */
    public static PropertyMap<String, Object> jobMap(JobDO jdo) {
        if (jdo != null) {
            return jobMap(jdo.getSource());
        }

        return jobMap(new JobSourceDO());
    }

    /**
     * Puts its argument under "Application ID" and leaves "Job ID" as "NA". emptyApplicationJobMap
     * does the reverse.
     */
    public static PropertyMap<String, Object> emptyApplicationMap(String jobId) {
        PropertyMap<String, Object> map = emptyJobMap("NA");
        map.put("Application ID", jobId);
        map.put("Application Stage", "NA");
        return map;
    }

    /**
     * Puts its argument under "Job ID" and sets both application keys to "NA".
     */
    public static PropertyMap<String, Object> emptyApplicationJobMap(String jobId) {
        PropertyMap<String, Object> map = emptyJobMap(jobId);
        map.put("Application ID", "NA");
        map.put("Application Stage", "NA");
        return map;
    }

    /**
     * Chains PropertyMap.set to build seven job keys plus "Status". Status starts as "F", and
     * "Company Name" is not included.
     */
    public static PropertyMap<String, Object> emptyJobMap(String jobId) {
        PropertyMap<String, Object> map = new PropertyMap<>();
        map
                .set("Job ID", jobId)
                .set("Job State", "NA")
                .set("Job Title", "NA")
                .set("Job Plan", "NA")
                .set("Job Response Time", "NA")
                .set("Job FA", "NA")
                .set("Approval Required", "NA")
                .set("Status", "F");
        return map;
    }


    public static PropertyMap<String, Object> emptyJobMap(String jobId, Boolean success) {
        // A null success counts as false. Only Boolean.TRUE gives "S", which overwrites the "F"
        // put by emptyJobMap.
        String status = (success == null ? false : success) ? "S" : "F";
        return emptyJobMap(jobId).set("Status", status);
    }

    /**
     * A value that is not an ApplicationVO falls back to an empty source, so every job and
     * application value is "NA".
     */
    public static PropertyMap<String, Object> applicationJobMap(ApplicationsData data) {
        ApplicationSourceDO asdo = new ApplicationSourceDO();
        if (data instanceof ApplicationsData.ApplicationVO) {
            asdo = ((ApplicationsData.ApplicationVO) data).getApplicationDO().getSource();
        }
        return applicationJobMap(asdo);
    }

    /**
     * Getter results are stored as returned, so a null title, company or type is stored as null.
     * Only a null application keeps all three values at "NA".
     */
    public static PropertyMap<String, Object> interviewMap(ShortApplication application) {
        PropertyMap<String, Object> map = new PropertyMap<>();
        String jobTitle = "NA", company = "NA", interviewType = "NA";

        if (application != null) {

            try {
                jobTitle = application.getJobTitle();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                company = application.getCompany();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                interviewType = application.getInterviewType();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        map.put("Job Title", jobTitle);
        map.put("Company Name", company);
        map.put("Interview Type", interviewType);

        return map;
    }


    /**
     * A smaller job map with five keys; the functional-area name goes under "Job Role". As in
     * interviewMap, getters that return null store null.
     */
    public static PropertyMap<String, Object> jobMapSmall(JobSourceDO jsdo) {
        String jobId = "NA", jobTitle = "NA", company = "NA", functionalArea = "NA", pricingPlan = "NA";

        PropertyMap<String, Object> PropertyMap = new PropertyMap<>();

        if (jsdo != null) {
            try {
                jobId = jsdo.getId();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                jobTitle = jsdo.getTitle();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                company = jsdo.getOrganization().getPopularName();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                functionalArea = jsdo.getFunctionalArea().getName();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                pricingPlan = jsdo.getPricingPlanType();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        PropertyMap.put("Job Title", jobTitle);
        PropertyMap.put("Company Name", company);
        PropertyMap.put("Job Role", functionalArea);
        PropertyMap.put("Job Plan", pricingPlan);
        PropertyMap.put("Job ID", jobId);

        return PropertyMap;
    }

    /**
     * A null cdo is reported through Analytics.handleError, and "" is returned instead of "NA".
     */
    public static String getFullName(CandidateDO cdo) {
        String fullName = "";

        CandidateSourceDO csdo;

        try {
            csdo = cdo.getSource();
        } catch (Exception e) {
            Analytics.handleError(e);
            return fullName;
        }

        return getFullName(csdo);
    }

    /**
     * A null csdo gives "", while a null user gives "NA" because both name lookups fail. Unlike
     * the UserDO overload, this one always joins the two parts with a single space, even when one
     * part is empty.
     */
    public static String getFullName(CandidateSourceDO csdo) {
        String firstName = "", lastName = "";

        UserDO user;
        try {
            user = csdo.getUser();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        try {
            firstName = user.getFirstName();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            lastName = user.getLastName();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (StringUtils.isEmpty(firstName) && StringUtils.isEmpty(lastName)) {
            return "NA";
        }
        return String.format("%s %s", firstName, lastName);
    }

    /**
     * A missing half is dropped. For example, first name "A" with an empty last name gives "A",
     * and both names empty gives "NA".
     */
    public static String getFullName(UserDO user) {
        String firstName = "", lastName = "";
        try {
            firstName = user.getFirstName();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            lastName = user.getLastName();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (StringUtils.isEmpty(firstName) && StringUtils.isEmpty(lastName)) {
            return "NA";
        }

        if(StringUtils.isEmpty(lastName)){
            return firstName;
        }else if(StringUtils.isEmpty(firstName)){
            return lastName;
        }
        return String.format("%s %s", firstName, lastName);
    }

    /**
     * Takes in a {@link HashMap} and converts to a {@link Bundle}
     * Calls {@link Bundle#putString(String, String)} for {@link String} type of value
     * <p>
     * {@link Bundle#putInt(String, int)} for {@link Integer} type of value
     * <p>
     * {@link Bundle#putFloat(String, float)} for {@link Float} type of value
     * <p>
     * {@link Bundle#putString(String, String)} for any other object by using {@link String#valueOf(Object)}.
     * Any other type of value is converted to a String
     * <p>
     * If putting an entry throws, the stack trace is printed and an "NA" entry is put instead.
     *
     * @param mixpanelMap Map of key value pairs to convert
     * @return A {@link Bundle} object containing all the key value pairs from the {@link HashMap} object
     */
    public static Bundle getBundle(HashMap<String, Object> mixpanelMap) {
        // A null or empty map gives an empty Bundle.
        Bundle bundle = new Bundle();

        if (mixpanelMap == null || mixpanelMap.size() < 1) return bundle;

        for (Map.Entry<String, Object> entry : mixpanelMap.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();

            try {

                // Integer and Float keep their types. Every other type goes through
                // String.valueOf, so a Long 5 becomes "5", true becomes "true", and a null value
                // fails every instanceof check and becomes "null".
                if (value instanceof String) {
                    bundle.putString(key, (String) value);
                } else if (value instanceof Integer) {
                    bundle.putInt(key, (Integer) value);
                } else if (value instanceof Float) {
                    bundle.putFloat(key, (Float) value);
                } else {
                    bundle.putString(key, String.valueOf(value));
                }
            } catch (Exception e) {
                e.printStackTrace();
                bundle.putString("NA", "NA");
            }
        }

        return bundle;
    }

    @Nullable
    public static JobSourceDO getJobSourceDO(JobDetailsData data) {
        // JobDO uses its own source, and ApplicationVO uses its application's job source. Any
        // other type, or a failure while unwrapping, gives null, and failures are passed to
        // Analytics.handleError.
        JobSourceDO jsdo = null;

        try {
            if (data instanceof JobDO) {
                jsdo = ((JobDO) data).getSource();
            } else if (data instanceof ApplicationsData.ApplicationVO) {
                jsdo = ((ApplicationsData.ApplicationVO) data).getApplicationDO().getJobSource();
            }
        } catch (Exception e) {
            Analytics.handleError(e);
        }
        return jsdo;
    }

    /**
     * Returns null if the job or its functional area is null, else returns whether a job
     * is a logistics job
     */
    @Nullable
    public static Boolean isLogisticsJob(@Nullable JobSourceDO jsdo) {
        // Returns null when the answer is unknown, which is different from false. Callers must not
        // unbox the result without checking.
        if (jsdo == null || jsdo.getFunctionalArea() == null) return null;
        return isLogisticsJob(jsdo.getFunctionalArea());
    }

    /**
     * Returns null if the functional area or its id is null, else returns whether a job
     * is a logistics job
     */
    @Nullable
    public static Boolean isLogisticsJob(@Nullable AbstractFunctionalArea area) {
        // Membership uses Long.equals against the logistics list, so the id must be a Long with
        // the same value.
        if (area == null || area.getId() == null) return null;
        Long id = area.getId();
        return logistics.contains(id);
    }

    /**
     * The functional area of a job carries its id as text; it is compared as a number.
     */
    @Nullable
    public static Boolean isLogisticsJob(@Nullable FunctionalAreaDO area) {
        // The text id is parsed as a Long. "40" gives true because 40 is in the list, and "abc"
        // fails to parse and gives false rather than null.
        if (area == null || area.getId() == null) return null;
        try {
            return logistics.contains(Long.valueOf(area.getId()));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * A fixed-size list from Arrays.asList; isLogisticsJob compares ids against it by value.
     */
    public static final List<Long> logistics = Arrays.asList(131L, 13L, 40L, 31L, 51L);

    @NonNull
    public static String getFunctionalAreaName(@Nullable ApplicationDO ado) {
        if (ado == null) return "";
        JobSourceDO jobSource = ado.getJobSource();
        if (jobSource == null) return "";
        return getFunctionalAreaName(jobSource.getFunctionalArea());
    }

    @NonNull
    public static String getFunctionalAreaName(@Nullable JobDetailsData data) {
        // Uses getJobSourceDO, so unsupported JobDetailsData types and failed unwraps also give
        // "".
        JobSourceDO jobSourceDO = getJobSourceDO(data);
        if (jobSourceDO == null) return "";
        return getFunctionalAreaName(jobSourceDO.getFunctionalArea());
    }

    @NonNull
    public static String getFunctionalAreaName(@Nullable FunctionalAreaDO area) {
        return area == null ? "" : StringUtils.stringOrEmpty(area.getName());
    }

    @NonNull
    public static String getFunctionalAreaName(@Nullable AbstractFunctionalArea area) {
        if (area == null) {
            return "";
        }
        return StringUtils.stringOrEmpty(area.getName());
    }


    /**
     * True only for a non-empty number that exactly matches one entry of testCredentials.
     */
    public static boolean testAccount(String phoneNumber) {
        return StringUtils.notEmpty(phoneNumber) && testCredentials.contains(phoneNumber);
    }

    public enum Status {
        Success, Failure
    }

    /**
     * Calls the {@link Function#apply(Object)} when provided input
     * is not null. If during the execution, there is an exception it is suppressed
     * by printing the stacktrace. The default value is used in case input is null,
     * the function throws, or its output is invalid.
     *
     * @param input        Input
     * @param function     Function to call
     * @param defaultValue Default value in case
     * @param <T>
     * @param <O>
     * @return Returns the output or the default value in case input is null
     * or the function output is invalid or the function throws any exception.
     */
    public static <T, O> O extractPropertyGeneric(T input, Function<T, O> function, O defaultValue) {
        if (input == null) return defaultValue;
        try {
            O value = function.apply(input);
            if (!isInvalid(value))
                defaultValue = value;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    /**
     * Invalid means an empty String, an Integer equal to -1, an empty List, or null. Other types,
     * for example a Long of -1, count as valid whenever they are non-null.
     */
    public static <O> boolean isInvalid(O value) {
        if (value instanceof String) return StringUtils.isEmpty((String) value);
        if (value instanceof Integer) return (Integer) value == -1;
        if (value instanceof List) return StringUtils.isEmpty((List) value);
        return value == null;
    }

    /**
     * Calls {@link #extractPropertyGeneric(Object, Function, Object)} with default
     * value set to "NA"
     */
    public static <T> String extractProperty(T input, Function<T, String> function) {
        return extractPropertyGeneric(input, function, "NA");
    }

}
