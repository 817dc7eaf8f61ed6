/*
 * Empty class with only a no-argument constructor and no state.
 */
package com.brasator.candidate.ui.authentication.models;

public class ExperienceContainer {

    public ExperienceContainer() {
    }
}
