/*
 * Holds the raw salary text from a field together with the fresher state, so a validation rule can
 * decide from one object whether the salary check applies.
 */
package com.brasator.candidate.ui.authentication.validators;

public class CurrentSalaryModel {
    private final FresherState fresherState;
    private final String currentSal;

    public CurrentSalaryModel(FresherState fresherState, String currentSal) {
        this.fresherState = fresherState;
        this.currentSal = currentSal;
    }

    public String getCurrentSal() {
        return currentSal;
    }

    /**
     * Queries the stored FresherState on every call instead of caching it, so the result reflects
     * the state at that moment.
     */
    public boolean isFresher(){
        return fresherState.isFresher();
    }
}
