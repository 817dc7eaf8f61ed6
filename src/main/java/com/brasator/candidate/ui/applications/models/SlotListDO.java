/*
 * Turns slot records into interview locations and lists their distinct dates. For each SlotDO,
 * getInterviewLocations builds an InterviewSlot from the record's source, wraps it in a one-slot
 * location, and adds it to an InterviewLocationList, which merges locations it considers equal.
 * getSlotDates walks the same records and keeps each non-empty date once, in first-seen order.
 */
package com.brasator.candidate.ui.applications.models;

import com.brasator.candidate.base.models.BaseListDO;
import com.brasator.candidate.utils.StringUtils;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Used to get all slots <br/>
 * Once we have slots, a representative data is returned in getInterviewLocations()
 */
public class SlotListDO extends BaseListDO<SlotDO> {

    public List<InterviewLocation> getInterviewLocations() {
        List<InterviewLocation> slots = new InterviewLocationList();
        InterviewLocation location;
        for (SlotDO slotDO : getObjects()) {
            SlotSourceDO ssdo = slotDO.getSource();
            InterviewSlot slot = getInterviewSlot(ssdo);

            location = getSingleInterviewLocation(ssdo, slot);
            // Going through InterviewLocationList.add means a location equal to one already
            // present adds its slots there instead of becoming a new entry.
            slots.add(location);
        }

        return slots;
    }

    private InterviewSlot getInterviewSlot(SlotSourceDO ssdo) {
        InterviewSlot slot = new InterviewSlot();
        slot.setDate(ssdo.getDate());
        HashMap<String, String> slices = new HashMap<>();
        if (ssdo.getSlices() == null)
        {
            // With no slices list, the single key comes from the first five characters after T in
            // each time; for start xT09:00:00 and end xT09:30:00, the key is 09:00-09:30.
            String key = String.format("%s-%s",
                    ssdo.getStartTime().split("T")[1].substring(0,5),
                    ssdo.getEndTime().split("T")[1].substring(0,5));
            slices.put(key, ssdo.getId());
        }
        else
        {
            for (String key : ssdo.getSlices())
            {
                // Every slice of one record maps to that record's id.
                slices.put(key, ssdo.getId());
            }
        }

        slot.setSlices(slices);
        return slot;
    }

    private InterviewLocation getSingleInterviewLocation(SlotSourceDO ssdo, InterviewSlot slot) {
        InterviewLocation location = new InterviewLocation();
        // Only FACE records get a location id and address, read through the org slot; other
        // records leave both unset. getInterviewType must not be null, since equals is called on
        // it.
        if (ssdo.getInterviewType().equals("FACE"))
        {
            location.setId(ssdo.getOrgSlot().getLocation().getId());
            location.setAddress(ssdo.getOrgSlot().getLocation().getAddress());
        }
        location.setInterviewType(ssdo.getInterviewType());

        InterviewSlotList slotList = new InterviewSlotList();
        slotList.add(slot);
        location.setSlots(slotList);
        return location;
    }

    /**
     * Adds nothing and differs from SlotListDO only by type.
     */
    public static class NoSlotsDO extends SlotListDO {

    }

    public Set<String> getSlotDates()
    {
        Set<String> dates = new LinkedHashSet<>();

        // A null list gives an empty set rather than an exception.
        if (objects == null)
        {
            return dates;
        }

        for (SlotDO slotDO : objects)
        {
            // Skips null records, records without a source, and records with an empty date.
            if (slotDO == null || slotDO.getSource() == null || StringUtils.isEmpty(slotDO.getSource().getDate()))
            {
                continue;
            }

            String item = slotDO.getSource().getDate();
            // LinkedHashSet keeps first-seen order, and add returns false for a repeat, so only a
            // newly seen date is printed to standard error.
            if (dates.add(item))
            {
                System.err.println("\nAdded item "+item);
            }
        }

        return dates;
    }
}
