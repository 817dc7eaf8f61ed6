/*
 * Plain row holder for the FUNCTIONALITY table: an optional id key, a name and a user_id, each
 * nullable, so a NULL column reads back as null rather than 0.
 */
package com.brasator.employee.aasaanjobsemployee.db;
/**
 * Entity of the "FUNCTIONALITY" table, in the form greenDAO 2 generates (see FunctionalityDao).
 */
public class Functionality {

    private Long id;
    private String name;
    private Long user_id;

    public Functionality() {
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

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }
}
