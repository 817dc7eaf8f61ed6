/*
 * A list of interview slots keyed by date: adding a slot whose date is already present merges its
 * slice map into the stored slot instead of adding a second entry. It also serves as a Comparator
 * that orders slots by parsed date.
 */
package com.brasator.candidate.ui.applications.models;

import java.util.ArrayList;
import java.util.Comparator;

public class InterviewSlotList extends ArrayList<InterviewSlot> implements Comparator<InterviewSlot> {
    @Override
    public boolean add(InterviewSlot interviewSlot) {
        if (this.contains(interviewSlot))  {
            InterviewSlot slot = this.get(this.indexOf(interviewSlot));
            // A stored slot with no map takes the new map itself, shared rather than copied.
            // Otherwise putAll copies the entries, and a slice key that is already present gets
            // the newer slot id.
            if (slot.getSlices() == null)
                slot.setSlices(interviewSlot.getSlices());
            else if (interviewSlot.getSlices() == null)
                return true;
            else
                slot.getSlices().putAll(interviewSlot.getSlices());
            return true;
        }
        return super.add(interviewSlot);
    }

    @Override
    public int compare(InterviewSlot interviewSlot, InterviewSlot o1) {
        return interviewSlot.getDateObject().compareTo(o1.getDateObject());
    }
}
