/*
 * Immutable pairing of a filter id and display label with a minimum and maximum experience. The
 * fields are public final, so the getters return the same values set once in the constructor.
 */
package com.brasator.candidate.ui.home.models;

public class ExperienceFilterDisplay {
    public final int id;
    public final String display;
    public final int experienceMin;
    public final int experienceMax;

    /**
     * Stores each value exactly as passed.
     */
    public ExperienceFilterDisplay(int id, String display, int experienceMin, int experienceMax) {
        this.id = id;
        this.display = display;
        this.experienceMin = experienceMin;
        this.experienceMax = experienceMax;
    }

    public int getId() {
        return id;
    }

    public String getDisplay() {
        return display;
    }

    public int getExperienceMin() {
        return experienceMin;
    }

    public int getExperienceMax() {
        return experienceMax;
    }
}
