package com.brasator.employee.aasaanjobsemployee.db;
/**
 * Entity of the "APPLIED_HISTORY" table, in the form greenDAO 2 generates (see AppliedHistoryDao).
 */
public class AppliedHistory {

    private Long id;
    private String job_title;
    private String city;
    private String min_experience;
    private String max_experience;
    private String min_salary;
    private String max_salary;
    private String salary_slab;
    private String start_time;
    private String end_time;

    public AppliedHistory() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getJob_title() {
        return job_title;
    }

    public void setJob_title(String job_title) {
        this.job_title = job_title;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getMin_experience() {
        return min_experience;
    }

    public void setMin_experience(String min_experience) {
        this.min_experience = min_experience;
    }

    public String getMax_experience() {
        return max_experience;
    }

    public void setMax_experience(String max_experience) {
        this.max_experience = max_experience;
    }

    public String getMin_salary() {
        return min_salary;
    }

    public void setMin_salary(String min_salary) {
        this.min_salary = min_salary;
    }

    public String getMax_salary() {
        return max_salary;
    }

    public void setMax_salary(String max_salary) {
        this.max_salary = max_salary;
    }

    public String getSalary_slab() {
        return salary_slab;
    }

    public void setSalary_slab(String salary_slab) {
        this.salary_slab = salary_slab;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }
}
