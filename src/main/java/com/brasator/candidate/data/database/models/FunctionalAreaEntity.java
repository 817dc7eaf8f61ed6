package com.brasator.candidate.data.database.models;

/**
 * A functional area (job role) as stored in the local database.
 */
public class FunctionalAreaEntity {

    private Long id;
    private String name;
    private String slug;

    public FunctionalAreaEntity() {
    }

    public FunctionalAreaEntity(Long id, String name, String slug) {
        this.id = id;
        this.name = name;
        this.slug = slug;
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

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }
}
