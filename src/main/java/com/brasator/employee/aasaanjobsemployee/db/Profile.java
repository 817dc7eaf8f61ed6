/*
 * Holds one user's profile fields and, through a session set by ProfileDao, lazily loads the
 * user's Functionality rows. When ProfileDao attaches a profile it calls __setDaoSession.
 * getFunctionalityList then queries the Functionality DAO by user_id on the first call and returns
 * that same list on every later call. A Profile made with new and never attached has no session,
 * so asking for its functionality list fails.
 */
package com.brasator.employee.aasaanjobsemployee.db;
import java.util.List;
/**
 * Entity of the "PROFILE" table, in the form greenDAO 2 generates (see ProfileDao).
 */
public class Profile {

    /**
     * user_id is the primary key and the value matched against Functionality's User_id.
     */
    private Long user_id;
    private String first_name;
    private String last_name;
    private String email;
    private String phone_number;
    private String gender;
    private String date_of_birth;
    private String location;
    private String place_id;
    private String expected_salary;
    private String experience_years;
    private String experience_months;
    /**
     * Boxed, so null stands for unknown and is stored as a NULL column rather than 0 or 1.
     */
    private Boolean is_verified;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /**
     * Cached result of getFunctionalityList. Null means not loaded yet, while an empty list from
     * the query still counts as loaded.
     */
    private List<Functionality> functionalityList;

    public Profile() {
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDate_of_birth() {
        return date_of_birth;
    }

    public void setDate_of_birth(String date_of_birth) {
        this.date_of_birth = date_of_birth;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getPlace_id() {
        return place_id;
    }

    public void setPlace_id(String place_id) {
        this.place_id = place_id;
    }

    public String getExpected_salary() {
        return expected_salary;
    }

    public void setExpected_salary(String expected_salary) {
        this.expected_salary = expected_salary;
    }

    public String getExperience_years() {
        return experience_years;
    }

    public void setExperience_years(String experience_years) {
        this.experience_years = experience_years;
    }

    public String getExperience_months() {
        return experience_months;
    }

    public void setExperience_months(String experience_months) {
        this.experience_months = experience_months;
    }

    public Boolean getIs_verified() {
        return is_verified;
    }

    public void setIs_verified(Boolean is_verified) {
        this.is_verified = is_verified;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    /**
     * To-many relationship to the FUNCTIONALITY rows of this user, resolved on first access.
     */
    public List<Functionality> getFunctionalityList() {
        // The query runs outside the lock, so two threads may both run it; the synchronized
        // re-check keeps whichever list is stored first, so every caller sees the same one.
        if (functionalityList == null) {
            if (daoSession == null) {
                // Thrown when no DaoSession has been set, for example on a profile built with new
                // rather than loaded through ProfileDao.
                throw new de.greenrobot.dao.DaoException("Entity is detached from DAO context");
            }
            List<Functionality> list = daoSession.getFunctionalityDao().queryBuilder()
                    .where(FunctionalityDao.Properties.User_id.eq(user_id)).list();
            synchronized (this) {
                if (functionalityList == null) {
                    functionalityList = list;
                }
            }
        }
        return functionalityList;
    }
}
