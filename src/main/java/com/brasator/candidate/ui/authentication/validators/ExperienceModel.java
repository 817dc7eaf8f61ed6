/*
 * Pairs a parsed experience value with the fresher state, so ExperienceRule can skip the check for
 * freshers without reading any other view.
 */
package com.brasator.candidate.ui.authentication.validators;

public class ExperienceModel {
    private final FresherState fresherState;
    private final Integer exp;

    public ExperienceModel(FresherState fresherState, Integer exp) {
        this.fresherState = fresherState;
        this.exp = exp;
    }

    public boolean isFresher() {
        return fresherState.isFresher();
    }

    public Integer getExp() {
        return exp;
    }


}
