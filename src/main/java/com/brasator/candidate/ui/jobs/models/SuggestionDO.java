package com.brasator.candidate.ui.jobs.models;

/**
 * container for a keyword suggestion object
 */

public class SuggestionDO {

    private final String suggestion;

    /**
     * Stores the suggestion as given; it cannot change after construction.
     */
    public SuggestionDO(String suggestion) {
        this.suggestion = suggestion;
    }

    public String getSuggestion() {
        return suggestion;
    }
}
