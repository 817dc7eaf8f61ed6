/*
 * Holds a slot date string and whether that slot is selected, with selected defaulting to false.
 * setSelected returns this so calls can be chained, as in new SlotDateDO(date).setSelected(true).
 */
package com.brasator.candidate.ui.home.models;

import org.parceler.Parcel;

@Parcel
public class SlotDateDO {

    String slotDateStart;
    public boolean selected  = false;

    /**
     * No-argument constructor that the parcel reader uses before it assigns the fields.
     */
    public SlotDateDO(){}

    public SlotDateDO(String slotDateStart) {
        this.slotDateStart = slotDateStart;
    }

    public SlotDateDO(String slotDateStart, boolean selected) {
        this.slotDateStart = slotDateStart;
        this.selected = selected;
    }

    public String getSlotDateStart() {
        return slotDateStart;
    }

    public void setSlotDateStart(String slotDateStart) {
        this.slotDateStart = slotDateStart;
    }

    public boolean isSelected() {
        return selected;
    }

    public SlotDateDO setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }
}
