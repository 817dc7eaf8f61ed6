/*
 * Immutable pair of a language name and an integer proficiency for one language requirement; no
 * range is enforced on proficiency.
 */
package com.brasator.candidate.ui.jobs.models;

/**
 * represents individual AppliedLanguageCriteria
 */

public class LanguageCriteriaValueDO {

    private final int proficiency;
    private final String language;

    public LanguageCriteriaValueDO(int proficiency, String language) {
        this.proficiency = proficiency;
        this.language = language;
    }

    public int getProficiency() {
        return proficiency;
    }

    public String getLanguage() {
        return language;
    }
}
