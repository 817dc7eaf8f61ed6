/*
 * Converts job and profile data between the search-result models (SearchDO holding JobPayload
 * objects, each with JobExpect, JobOffer and Place lists), the job-details and profile response
 * models, and the db entities Job, AppliedHistory, RecommendedJobs and Profile. Every public
 * method builds and returns a new target object, copying one field at a time, with each copy in
 * its own try/catch so that a null nested object, an empty list or an unparsable number leaves
 * only that field unset. The payload-building methods always wrap the single JobExpect and single
 * JobOffer in one-element lists, and the payload-reading methods read only index 0, so the two
 * directions fit together. Profile conversions take the user ID from SharedPreferenceInfoUtil, map
 * gender between "M"/"F" and "Male"/"Female", and trim birth dates through processDOB.
 */
package com.brasator.employee.aasaanjobsemployee.utils;

import com.brasator.employee.aasaanjobsemployee.core.models.Location;
import com.brasator.employee.aasaanjobsemployee.db.AppliedHistory;
import com.brasator.employee.aasaanjobsemployee.db.Functionality;
import com.brasator.employee.aasaanjobsemployee.db.Job;
import com.brasator.employee.aasaanjobsemployee.db.Profile;
import com.brasator.employee.aasaanjobsemployee.db.RecommendedJobs;
import com.brasator.employee.aasaanjobsemployee.jobDetails.models.JobExpectation;
import com.brasator.employee.aasaanjobsemployee.newJobDetailsPackage.models.JobDetailsDO;
import com.brasator.employee.aasaanjobsemployee.newJobDetailsPackage.models.JobDetailsOffer;
import com.brasator.employee.aasaanjobsemployee.newJobDetailsPackage.models.JobDetailsPlace;
import com.brasator.employee.aasaanjobsemployee.profile.models.Contact;
import com.brasator.employee.aasaanjobsemployee.profile.models.Experience;
import com.brasator.employee.aasaanjobsemployee.profile.models.FunctionalAreas;
import com.brasator.employee.aasaanjobsemployee.profile.models.ProfileDO;
import com.brasator.employee.aasaanjobsemployee.profile.models.User;
import com.brasator.employee.aasaanjobsemployee.refer.UserIdNotFoundException;
import com.brasator.employee.aasaanjobsemployee.register.newModels.EditProfileResponseDO;
import com.brasator.employee.aasaanjobsemployee.searchResult.models.JobExpect;
import com.brasator.employee.aasaanjobsemployee.searchResult.models.JobOffer;
import com.brasator.employee.aasaanjobsemployee.searchResult.models.JobPayload;
import com.brasator.employee.aasaanjobsemployee.searchResult.models.Place;
import com.brasator.employee.aasaanjobsemployee.searchResult.models.SearchDO;

import java.util.ArrayList;
import java.util.List;

/**
 * Stateless holder of static conversion methods; no instance state is kept between calls.
 */
public class ConversionUtil {
    /**
     * Builds one JobPayload per Job, in input order; an empty list gives a SearchDO with an empty
     * objects list, while a null list throws because the loop itself is not inside a try.
     */
    public static SearchDO convertJobToSearchDo(List<Job> response) {
        SearchDO searchDO = new SearchDO();
        List<JobPayload> job_payloads = new ArrayList<>();
        for (Job job : response) {
            JobPayload jobPayload = new JobPayload();
            try {
                jobPayload.setJob_title(job.getJob_title());
            }
            catch (Exception e){

            }
            try {
                jobPayload.setId(String.valueOf(job.getId()));
            }
            catch (Exception e){

            }
            // Experience range and city go into a single JobExpect, which convertJobPayloadToJob
            // later reads back as job_expect index 0.
            JobExpect jobExpect = new JobExpect();
            try {
                jobExpect.setMin_experience(job.getMin_experience());
            }
            catch (Exception e){

            }
            try {
                jobExpect.setMax_experience(job.getMax_experience());
            }
            catch (Exception e){

            }
            // The city string is stored whole as the place's formatted address; the list is
            // attached to jobExpect only if the setter call completes.
            List<Place> place = new ArrayList<>();
            Place p1 = new Place();
            try {
                p1.setFormatted_address(job.getCity());
                place.add(p1);
                jobExpect.setPlace(place);
            }
            catch (Exception e){

            }
            // Always a one-element list, so readers that call get(0) find this JobExpect.
            List<JobExpect> job_expect = new ArrayList<>();
            job_expect.add(jobExpect);

            // Salary, slab and time fields go into a single JobOffer, read back later as job_offer
            // index 0.
            JobOffer jobOffer = new JobOffer();
            try {
                jobOffer.setMin_salary(job.getMin_salary());
            }
            catch (Exception e){

            }
            try {
                jobOffer.setMax_salary(job.getMax_salary());
            }
            catch (Exception e){

            }
            try {
                jobOffer.setStart_time(job.getStart_time());
            }
            catch (Exception e){

            }
            try {
                jobOffer.setSalary_slab(job.getSalary_slab());
            }
            catch (Exception e){

            }
            try {
                jobOffer.setEnd_time(job.getEnd_time());
            }
            catch (Exception e){

            }
            List<JobOffer> job_offer = new ArrayList<>();
            job_offer.add(jobOffer);

            jobPayload.setJob_expect(job_expect);
            jobPayload.setJob_offer(job_offer);

            job_payloads.add(jobPayload);
        }
        searchDO.setObjects(job_payloads);
        return searchDO;
    }

    /**
     * Reverse of convertJobToSearchDo: reads only the first JobOffer and first JobExpect, so any
     * later list elements are ignored, and a null or empty list makes each dependent field stay
     * unset through the caught exception.
     */
    public static Job convertJobPayloadToJob(JobPayload jobPayload) {
        Job job = new Job();

        try {
            job.setJob_title(jobPayload.getJob_title());
        }
        catch (Exception e){
        }

        try {
            // A null or non-numeric id makes Long.parseLong throw NumberFormatException, caught
            // here, so the id keeps the Job's default.
            job.setId(Long.parseLong(jobPayload.getId()));
        }
        catch (Exception e){
        }
        try {
            job.setStart_time(jobPayload.getJob_offer().get(0).getStart_time());
        }
        catch (Exception e){
        }

        try {
            job.setEnd_time(jobPayload.getJob_offer().get(0).getEnd_time());
        }
        catch (Exception e){
        }

        try {
            job.setMin_experience(jobPayload.getJob_expect().get(0).getMin_experience());
        }
        catch (Exception e){
        }

        try {
        job.setMax_experience(jobPayload.getJob_expect().get(0).getMax_experience());
        }
        catch (Exception e){
        }

        try {
            job.setMin_salary(jobPayload.getJob_offer().get(0).getMin_salary());
        }
        catch (Exception e){
        }

        try {
            job.setMax_salary(jobPayload.getJob_offer().get(0).getMax_salary());
        }
        catch (Exception e){
        }

        try {
            job.setSalary_slab(jobPayload.getJob_offer().get(0).getSalary_slab());
        }
        catch (Exception e){
        }

        try {
            // Keeps only the first two comma-separated parts, joined with ", "; for
            // "City,State,Country" this gives "City, State". An address without any comma has no
            // index 1, so the ArrayIndexOutOfBoundsException is caught and the city stays unset,
            // even for a city that convertJobToSearchDo stored whole.
            job.setCity(jobPayload.getJob_expect().get(0).getPlace().get(0).getFormatted_address().split(",")[0]+", "+jobPayload.getJob_expect().get(0).getPlace().get(0).getFormatted_address().split(",")[1]);
        }
        catch (Exception e){
        }
        return job;
    }

    /**
     * Same field mapping as convertJobPayloadToJob, but into an AppliedHistory and using
     * Long.valueOf for the id.
     */
    public static AppliedHistory convertJobPayloadToAppliedHistory(JobPayload jobPayload) {
        AppliedHistory appliedHistory = new AppliedHistory();
        try {
            appliedHistory.setId(Long.valueOf(jobPayload.getId()));
        }
        catch (Exception e){

        }
        try {
            appliedHistory.setJob_title(jobPayload.getJob_title());
        }
        catch (Exception e){

        }
        try {
            appliedHistory.setStart_time(jobPayload.getJob_offer().get(0).getStart_time());
        }
        catch (Exception e){

        }
        try {
            appliedHistory.setEnd_time(jobPayload.getJob_offer().get(0).getEnd_time());
        }
        catch (Exception e){

        }
        try {
            appliedHistory.setMin_salary(jobPayload.getJob_offer().get(0).getMin_salary());
        }
        catch (Exception e){

        }
        try {
            appliedHistory.setMax_salary(jobPayload.getJob_offer().get(0).getMax_salary());
        }
        catch (Exception e){

        }
        try {
            appliedHistory.setMin_experience(jobPayload.getJob_expect().get(0).getMin_experience());
        }
        catch (Exception e){

        }
        try {
            appliedHistory.setMax_experience(jobPayload.getJob_expect().get(0).getMax_experience());
        }
        catch (Exception e){

        }
        try {
            // Joins the first two comma parts with "," and no added space; for "City, State,
            // Country" the split parts are "City" and " State", giving "City, State". Fewer than
            // two parts leaves the city unset.
            appliedHistory.setCity(jobPayload.getJob_expect().get(0).getPlace().get(0).getFormatted_address().split(",")[0]+","+jobPayload.getJob_expect().get(0).getPlace().get(0).getFormatted_address().split(",")[1]);
        }
        catch (Exception e){

        }
        try {
            appliedHistory.setSalary_slab(jobPayload.getJob_offer().get(0).getSalary_slab());
        }
        catch (Exception e){

        }
        return appliedHistory;
    }

    /**
     * Builds an AppliedHistory from a job-details response: the id comes from the top-level jobId,
     * offer fields from the first JobDetailsOffer, and experience from a single expectations
     * object rather than a list.
     */
    public static AppliedHistory convertToAppliedHistory(JobDetailsDO response) {
        AppliedHistory appliedHistory = new AppliedHistory();
        try {
            appliedHistory.setId(Long.valueOf(response.getJobId()));
        }
        catch (Exception e){

        }
        try {
            appliedHistory.setJob_title(response.getJobDetailsPayload().getJobTitle());
        }
        catch (Exception e){

        }
        try {
            appliedHistory.setStart_time(response.getJobDetailsPayload().getJobDetailsOffers().get(0).getStartTime());
        }
        catch (Exception e){

        }
        try {
            appliedHistory.setEnd_time(response.getJobDetailsPayload().getJobDetailsOffers().get(0).getEndTime());
        }
        catch (Exception e){

        }
        try {
            appliedHistory.setMin_salary(response.getJobDetailsPayload().getJobDetailsOffers().get(0).getMinSalary());
        }
        catch (Exception e){

        }
        try {
            appliedHistory.setMax_salary(response.getJobDetailsPayload().getJobDetailsOffers().get(0).getMaxSalary());
        }
        catch (Exception e){

        }
        try {
            appliedHistory.setMin_experience(response.getJobDetailsPayload().getJobDetailsExpectations().getMinExperience());
        }
        catch (Exception e){

        }
        try {
            appliedHistory.setMax_experience(response.getJobDetailsPayload().getJobDetailsExpectations().getMaxExperience());
        }
        catch (Exception e){

        }
        try {
            // The first place's address is copied whole here, with no comma splitting, unlike the
            // JobPayload-based conversions.
            appliedHistory.setCity(response.getJobDetailsPayload().getJobDetailsPlaces().get(0).getAddress());
        }
        catch (Exception e){

        }
        try {
            appliedHistory.setSalary_slab(response.getJobDetailsPayload().getJobDetailsOffers().get(0).getSalarySlab());
        }
        catch (Exception e){

        }
        return appliedHistory;
    }

    /**
     * Inverse of convertJobPayloadToAppliedHistory: getJobExpect and getJobOffer each return
     * one-element lists, so these payloads can be passed back into the methods that read index 0.
     */
    public static SearchDO convertAppliedHistoryToSearchDo(List<AppliedHistory> appliedHistories) {
        SearchDO searchDO = new SearchDO();
        List<JobPayload> jobPayloads = new ArrayList<>();
        for (AppliedHistory appliedHistory : appliedHistories){
            JobPayload jobPayload = new JobPayload();
            try {
                jobPayload.setJob_title(appliedHistory.getJob_title());
            }
            catch (Exception e){

            }
            try {
                jobPayload.setId(String.valueOf(appliedHistory.getId()));
            }
            catch (Exception e){

            }
            try {
            jobPayload.setJob_expect(getJobExpect(appliedHistory));
            }
            catch (Exception e){

            }
            try {
                jobPayload.setJob_offer(getJobOffer(appliedHistory));
            }
            catch (Exception e){

            }
            jobPayloads.add(jobPayload);
        }
        searchDO.setObjects(jobPayloads);
        return searchDO;
    }

    /**
     * Copies the five offer fields into a single JobOffer and returns it in a new one-element
     * list; a field whose copy fails is left unset but the offer is still added.
     */
    private static List<JobOffer> getJobOffer(AppliedHistory appliedHistory) {
        List<JobOffer> jobOffers = new ArrayList<>();
        JobOffer jobOffer = new JobOffer();
        try {
            jobOffer.setEnd_time(appliedHistory.getEnd_time());
        }
        catch (Exception e){

        }
        try {
            jobOffer.setStart_time(appliedHistory.getStart_time());
        }
        catch (Exception e){

        }
        try {
            jobOffer.setMax_salary(appliedHistory.getMax_salary());
        }
        catch (Exception e){

        }
        try {
            jobOffer.setMin_salary(appliedHistory.getMin_salary());
        }
        catch (Exception e){

        }
        try {
            jobOffer.setSalary_slab(appliedHistory.getSalary_slab());
        }
        catch (Exception e){

        }
        jobOffers.add(jobOffer);
        return jobOffers;
    }

    /**
     * Builds a single JobExpect holding the experience range and the stored city as one Place.
     */
    private static List<JobExpect> getJobExpect(AppliedHistory appliedHistory) {
        List<JobExpect> jobExpects = new ArrayList<>();
        JobExpect jobExpect = new JobExpect();
        try {
            jobExpect.setMax_experience(appliedHistory.getMax_experience());
        }
        catch (Exception e){

        }
        try {
            jobExpect.setMin_experience(appliedHistory.getMin_experience());
        }
        catch (Exception e){

        }
        // The city goes in whole; if the place step fails, jobExpect is still added to the list
        // without a place.
        List<Place> placeses = new ArrayList<>();
        Place place = new Place();
        try {
            place.setFormatted_address(appliedHistory.getCity());
            placeses.add(place);
            jobExpect.setPlace(placeses);
        }
        catch (Exception e){

        }
        jobExpects.add(jobExpect);
        return jobExpects;
    }

    /**
     * Builds a db Profile from a ProfileDO; fields read from nested user, contact, job expectation
     * and experience objects are left unset when that nested object is null.
     */
    public static Profile convertProfileDOToProfile(ProfileDO response) {
        Profile profile = new Profile();

        // Only UserIdNotFoundException is caught here, so any other exception from reading or
        // converting the stored user ID leaves the method.
        try {
            profile.setUser_id(Long.valueOf(SharedPreferenceInfoUtil.getUserID()));
        } catch (UserIdNotFoundException e) {
            e.printStackTrace();
        }

        try {
            profile.setFirst_name(response.getFirstName());
        }
        catch (Exception e){

        }

        try {
            profile.setLast_name(response.getLastName());
        }
        catch (Exception e){

        }

        try {
            profile.setPhone_number(response.getUser().getMobile());
        }
        catch (Exception e){

        }

        try {
            // The expected salary is the expectation's minimum salary; getJobExpectation writes it
            // back to the same field, so the value round-trips.
            profile.setExpected_salary(response.getJobExpectation().getMinSalary());
        }
        catch (Exception e){

        }

        try {
            profile.setLocation(response.getContact().getPlace().getFormattedAddress());
        }
        catch (Exception e){

        }

        try {
            // Boolean.valueOf yields true only for the text "true" in any letter case, so the
            // "true"/"false" written by convertProfileToProfileDO reads back unchanged.
            profile.setIs_verified(Boolean.valueOf(response.getIsVerified()));
        }
        catch (Exception e){

        }
        try {
            profile.setEmail(response.getUser().getEmail());
        }
        catch (Exception e){

        }
        try {
            profile.setPlace_id(response.getContact().getPlace().getPlaceId());
        }
        catch (Exception e){

        }

        try {
            // processDOB trims the time part; it returns null rather than throwing on a malformed
            // date.
            profile.setDate_of_birth(processDOB(response.getDateOfBirth()));
        }
        catch (Exception e){
        }

        // A null gender makes getGender throw a NullPointerException, caught here, so the gender
        // stays unset.
        try {
            profile.setGender(getGender(response));
        }catch (Exception e) {

        }

        try {
            profile.setExperience_years(response.getExperience().getExperienceYears());
        }catch (Exception e) {

        }

        try {
            profile.setExperience_months(response.getExperience().getExperienceMonths());
        }catch (Exception e) {

        }
        return profile;
    }

    private static String getGender(ProfileDO response) {
        // Only an exact "M" maps to "Male"; any other value, such as "F", "m" or an empty string,
        // maps to "Female".
        if (response.getGender().equals("M"))
            return "Male";
        else
            return "Female";
    }

    /**
     * Builds a ProfileDO from a db Profile, rebuilding the nested User, Contact, Experience,
     * JobExpectation and functional-area list through the helpers below; each failed step prints
     * its stack trace and leaves that part unset.
     */
    public static ProfileDO convertProfileToProfileDO(Profile profile) {
        ProfileDO profileDO = new ProfileDO();
        try {
            profileDO.setFirstName(profile.getFirst_name());
        }
        catch (Exception e){
            e.printStackTrace();
        }
        try {
            profileDO.setLastName(profile.getLast_name());
        }
        catch (Exception e){
            e.printStackTrace();
        }
        try {
            profileDO.setIsVerified(String.valueOf(profile.getIs_verified()));
        }
        catch (Exception e){
            e.printStackTrace();
        }

        try {
            profileDO.setUser(getUser(profile));
        }
        catch (Exception e){
            e.printStackTrace();
        }

        try {
            profileDO.setContact(getContact(profile));
        }
        catch (Exception e){
            e.printStackTrace();
        }

        try {
            profileDO.setExperience(getExperience(profile));
        }
        catch (Exception e){
            e.printStackTrace();
        }

        try {
            profileDO.setDateOfBirth(profile.getDate_of_birth());
        }
        catch (Exception e){
            e.printStackTrace();
        }

        try {
            profileDO.setGender(getGenderForProfileDO(profile));
        }
        catch (Exception e){
            e.printStackTrace();
        }

        try {
            profileDO.setJobExpectation(getJobExpectation(profile));
        }
        catch (Exception e){
            e.printStackTrace();
        }

        try {
            profileDO.setFunctionalAreasList(getFunctionalAreaList(profile));
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return profileDO;
    }

    /**
     * "Male" maps to "M" and any other value to "F", the reverse of getGender; a null gender
     * throws and is caught by the caller.
     */
    private static String getGenderForProfileDO(Profile profile) {
        if(profile.getGender().equals("Male"))
            return "M";
        else
            return "F";
    }

    private static Experience getExperience(Profile profile) {
        Experience experience = new Experience();
        experience.setExperienceMonths(profile.getExperience_months());
        experience.setExperienceYears(profile.getExperience_years());
        return experience;
    }

    /**
     * One FunctionalAreas per Functionality, in list order; a null functionality list throws here
     * and the caller leaves the list unset.
     */
    private static List<FunctionalAreas> getFunctionalAreaList(Profile profile) {
        List<FunctionalAreas> functionalAreasList = new ArrayList<>();
        for(Functionality functionality : profile.getFunctionalityList()){
            FunctionalAreas functionalAreas = new FunctionalAreas();
            functionalAreas.setJob(getJob(functionality));
            functionalAreasList.add(functionalAreas);
        }
        return functionalAreasList;
    }

    /**
     * Written with its full package name because the simple name Job already refers to the
     * imported db entity.
     */
    private static com.brasator.employee.aasaanjobsemployee.profile.models.Job getJob(Functionality functionality) {
        com.brasator.employee.aasaanjobsemployee.profile.models.Job job = new com.brasator.employee.aasaanjobsemployee.profile.models.Job();

        // The numeric id is turned into text, the form the profile model's job id takes.
        job.setId(String.valueOf(functionality.getId()));

        job.setName(functionality.getName());
        return job;
    }

    /**
     * Only the minimum salary is carried, matching the single expected-salary field on Profile.
     */
    private static JobExpectation getJobExpectation(Profile profile) {
        JobExpectation jobExpectation = new JobExpectation();
        jobExpectation.setMinSalary(profile.getExpected_salary());
        return jobExpectation;
    }

    private static Contact getContact(Profile profile) {
        Contact contact = new Contact();
        contact.setPlace(getLocation(profile));
        return contact;
    }

    /**
     * Carries the address text and place ID that convertProfileDOToProfile reads from
     * contact.place.
     */
    private static Location getLocation(Profile profile) {
        Location location = new Location();
        location.setFormattedAddress(profile.getLocation());
        location.setPlaceId(profile.getPlace_id());
        return location;
    }

    /**
     * Only phone number and email are copied into the User.
     */
    private static User getUser(Profile profile) {
        User user = new User();
        user.setMobile(profile.getPhone_number());
        user.setEmail(profile.getEmail());
        return user;
    }

    /**
     * Same target as convertProfileDOToProfile, but the edit response is flat, so each field comes
     * straight from a top-level getter.
     */
    public static Profile convertEditProfileDOToProfile(EditProfileResponseDO response) {
        Profile profile = new Profile();

        try {
            profile.setUser_id(Long.valueOf(SharedPreferenceInfoUtil.getUserID()));
        } catch (UserIdNotFoundException e) {
            e.printStackTrace();
        }

        try {
            profile.setFirst_name(response.getFirstName());
        }
        catch (Exception e){

        }

        try {
            profile.setLast_name(response.getLastName());
        }
        catch (Exception e){

        }

        try {
            profile.setPhone_number(response.getMobile());
        }
        catch (Exception e){

        }

        try {
            profile.setExpected_salary(response.getMinSalary());
        }
        catch (Exception e){

        }

        try {
            profile.setLocation(response.getPlaceName());
        }
        catch (Exception e){

        }

        try {
            profile.setIs_verified(Boolean.valueOf(response.getIsVerified()));
        }
        catch (Exception e){

        }
        try {
            profile.setEmail(response.getEmail());
        }
        catch (Exception e){

        }
        try {
            profile.setPlace_id(response.getPlaceId());
        }
        catch (Exception e){

        }

        try {
            profile.setExperience_years(response.getExperienceYears());
        }
        catch (Exception e){

        }

        try {
            profile.setExperience_months(response.getExperienceMonth());
        }
        catch (Exception e){

        }

        try {
            // Same rule as getGender: exact "M" gives "Male", anything else "Female", and a null
            // gender is caught leaving it unset.
            if(response.getGender().equals("M"))
                profile.setGender("Male");
            else
                profile.setGender("Female");
        }
        catch (Exception e){

        }

        try {
            profile.setDate_of_birth(processDOB(response.getDateOfBirth()));
        }
        catch (Exception e){
        }
        return profile;
    }

    /**
     * Returns the first three hyphen-separated parts rejoined, cut at the first space, or null
     * when the input is null or has fewer than three hyphen parts.
     */
    private static String processDOB(String dateOfBirth) {
        String string_date = null;
        try {

            // For text shaped like "yyyy-MM-dd HH:mm:ss" the third part is "dd HH:mm:ss", so the
            // rejoined string still carries the time; any parts after the third hyphen are
            // dropped, so "a-b-c-d" becomes "a-b-c".
            string_date = dateOfBirth.split("-")[0]+"-"+dateOfBirth.split("-")[1]+"-"+dateOfBirth.split("-")[2];
            // Cutting at the first space removes the time, leaving "yyyy-MM-dd"; text without a
            // space is kept as is.
            string_date = string_date.split(" ")[0];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return string_date;
    }

    /**
     * Same mapping as convertJobPayloadToAppliedHistory, but into a RecommendedJobs entity,
     * including the "," join of the first two address parts.
     */
    public static RecommendedJobs convertJobPayloadToRecommendedJobs(JobPayload jobPayload) {
        RecommendedJobs appliedHistory = new RecommendedJobs();
        try {
            appliedHistory.setId(Long.valueOf(jobPayload.getId()));
        }
        catch (Exception e){

        }
        try {
            appliedHistory.setJob_title(jobPayload.getJob_title());
        }
        catch (Exception e){

        }
        try {
            appliedHistory.setStart_time(jobPayload.getJob_offer().get(0).getStart_time());
        }
        catch (Exception e){

        }
        try {
            appliedHistory.setEnd_time(jobPayload.getJob_offer().get(0).getEnd_time());
        }
        catch (Exception e){

        }
        try {
            appliedHistory.setMin_salary(jobPayload.getJob_offer().get(0).getMin_salary());
        }
        catch (Exception e){

        }
        try {
            appliedHistory.setMax_salary(jobPayload.getJob_offer().get(0).getMax_salary());
        }
        catch (Exception e){

        }
        try {
            appliedHistory.setMin_experience(jobPayload.getJob_expect().get(0).getMin_experience());
        }
        catch (Exception e){

        }
        try {
            appliedHistory.setMax_experience(jobPayload.getJob_expect().get(0).getMax_experience());
        }
        catch (Exception e){

        }
        try {
            appliedHistory.setCity(jobPayload.getJob_expect().get(0).getPlace().get(0).getFormatted_address().split(",")[0]+","+jobPayload.getJob_expect().get(0).getPlace().get(0).getFormatted_address().split(",")[1]);
        }
        catch (Exception e){

        }
        try {
            appliedHistory.setSalary_slab(jobPayload.getJob_offer().get(0).getSalary_slab());
        }
        catch (Exception e){

        }
        return appliedHistory;
    }

    /**
     * Mirrors convertAppliedHistoryToSearchDo for RecommendedJobs rows, giving each payload
     * one-element expect and offer lists.
     */
    public static SearchDO convertRecommendedJobsToSearchDO(List<RecommendedJobs> recommendedJobsList) {
        SearchDO searchDO = new SearchDO();
        List<JobPayload> jobPayloads = new ArrayList<>();
        for (RecommendedJobs appliedHistory : recommendedJobsList){
            JobPayload jobPayload = new JobPayload();
            try {
                jobPayload.setJob_title(appliedHistory.getJob_title());
            }
            catch (Exception e){

            }
            try {
                jobPayload.setId(String.valueOf(appliedHistory.getId()));
            }
            catch (Exception e){

            }
            try {
                jobPayload.setJob_expect(getJobExpectForRecommendedJobs(appliedHistory));
            }
            catch (Exception e){

            }
            try {
                jobPayload.setJob_offer(getJobOfferForRecommendedJobs(appliedHistory));
            }
            catch (Exception e){

            }
            jobPayloads.add(jobPayload);
        }
        searchDO.setObjects(jobPayloads);
        return searchDO;
    }

    /**
     * Same as getJobOffer, reading from a RecommendedJobs row.
     */
    private static List<JobOffer> getJobOfferForRecommendedJobs(RecommendedJobs appliedHistory) {
        List<JobOffer> jobOffers = new ArrayList<>();
        JobOffer jobOffer = new JobOffer();
        try {
            jobOffer.setEnd_time(appliedHistory.getEnd_time());
        }
        catch (Exception e){

        }
        try {
            jobOffer.setStart_time(appliedHistory.getStart_time());
        }
        catch (Exception e){

        }
        try {
            jobOffer.setMax_salary(appliedHistory.getMax_salary());
        }
        catch (Exception e){

        }
        try {
            jobOffer.setMin_salary(appliedHistory.getMin_salary());
        }
        catch (Exception e){

        }
        try {
            jobOffer.setSalary_slab(appliedHistory.getSalary_slab());
        }
        catch (Exception e){

        }
        jobOffers.add(jobOffer);
        return jobOffers;
    }

    /**
     * Same as getJobExpect, reading from a RecommendedJobs row; the city is stored whole as a
     * single Place.
     */
    private static List<JobExpect> getJobExpectForRecommendedJobs(RecommendedJobs appliedHistory) {
        List<JobExpect> jobExpects = new ArrayList<>();
        JobExpect jobExpect = new JobExpect();
        try {
            jobExpect.setMax_experience(appliedHistory.getMax_experience());
        }
        catch (Exception e){

        }
        try {
            jobExpect.setMin_experience(appliedHistory.getMin_experience());
        }
        catch (Exception e){

        }
        List<Place> placeses = new ArrayList<>();
        Place place = new Place();
        try {
            place.setFormatted_address(appliedHistory.getCity());
            placeses.add(place);
            jobExpect.setPlace(placeses);
        }
        catch (Exception e){

        }
        jobExpects.add(jobExpect);
        return jobExpects;
    }
}
