package com.brasator.employee.aasaanjobsemployee.db;
/**
 * Entity of the "designation" table, in the form greenDAO 2 generates (see DesignationDao).
 */
public class Designation {

    private Long id;
    private String name;

    public Designation() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
