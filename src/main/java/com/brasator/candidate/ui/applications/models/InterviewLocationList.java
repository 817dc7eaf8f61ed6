/*
 * A list of interview locations that merges instead of duplicating. Adding a location already
 * present, as judged by its equals, moves the new location's slots onto the stored entry and
 * leaves the list size unchanged.
 */
package com.brasator.candidate.ui.applications.models;

import java.util.ArrayList;

public class InterviewLocationList extends ArrayList<InterviewLocation> {
    @Override
    public boolean add(InterviewLocation interviewLocation) {
        if (this.contains(interviewLocation)) {
            InterviewLocation location = this.get(this.indexOf(interviewLocation));
            // Every merge path returns true, even when nothing changed, such as when the new
            // location has null slots.
            if (interviewLocation.getSlots() == null)
                return true;
            else if (location.getSlots() == null) {
                location.setSlots(interviewLocation.getSlots());
                return true;
            } else {
                for (InterviewSlot slot : interviewLocation.getSlots()) {
                    // Appends through the stored slot list's own add, so if that list is an
                    // InterviewSlotList, slots with the same date merge as well.
                    location.getSlots().add(slot);
                }
                return true;
            }
        }
        return super.add(interviewLocation);
    }
}
