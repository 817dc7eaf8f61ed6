/*
 * String keys under which search parameters are passed by name: functionality, location name,
 * coordinates, work experience, age, job id and minimum salary. The sender and the receiver must
 * use the same constant for each value.
 */
package searchJobs;

public class SearchConstants {

    public static final String FUNCTIONALITY_NAME = "functionalityName";
    public static final String LOCATION_NAME = "locationName";
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String WORK_EXPERIENCE = "workExperience";
    public static final String AGE = "age";
    public static final String JOB_ID = "jobId";
    public static final String MIN_SALARY = "minSalary";
}
