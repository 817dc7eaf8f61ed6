/*
 * Holds one functional-area row in memory: every field is a nullable wrapper, so a SQL NULL in any
 * column reads back as Java null rather than zero or false. FunctionalAreaEntityDao fills it
 * either through the seven-argument constructor or through the setters, and writes it back through
 * the getters.
 */
package com.brasator.candidate.data.database.models;

/**
 * A functional area (job role) as stored in the local database.
 */
public class FunctionalAreaEntity {

    /**
     * Null until the row is inserted. After the insert,
     * FunctionalAreaEntityDao.updateKeyAfterInsert sets it to the row id SQLite assigned.
     */
    private Long id;
    private String name;
    private String slug;
    /**
     * Kept as Double and stored in a REAL column, so fractional values survive a round trip
     * unchanged.
     */
    private Double vacancies;
    private Double candidateCount;
    /**
     * Stored as INTEGER 1 or 0. Any non-zero value reads back as true, and null stays null.
     */
    private Boolean isPopular;
    private String image;

    public FunctionalAreaEntity() {
    }

    /**
     * The parameter order is the column order, and readEntity relies on it by passing cursor
     * columns offset+0 to offset+6 in this order.
     */
    public FunctionalAreaEntity(Long id, String name, String slug, Double vacancies, Double candidateCount,
                                Boolean isPopular, String image) {
        this.id = id;
        this.name = name;
        this.slug = slug;
        this.vacancies = vacancies;
        this.candidateCount = candidateCount;
        this.isPopular = isPopular;
        this.image = image;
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

    public Double getVacancies() {
        return vacancies;
    }

    public void setVacancies(Double vacancies) {
        this.vacancies = vacancies;
    }

    public Double getCandidateCount() {
        return candidateCount;
    }

    public void setCandidateCount(Double candidateCount) {
        this.candidateCount = candidateCount;
    }

    public Boolean getIsPopular() {
        return isPopular;
    }

    public void setIsPopular(Boolean isPopular) {
        this.isPopular = isPopular;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
