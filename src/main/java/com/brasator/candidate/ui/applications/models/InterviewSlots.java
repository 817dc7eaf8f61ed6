/*
 * Holds a private list of interview locations and has no methods.
 */
package com.brasator.candidate.ui.applications.models;

import java.util.List;

public class InterviewSlots {
    private List<InterviewLocation> locations;

}
