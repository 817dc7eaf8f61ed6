/*
 * Turns a list of interview slot payloads into a map from each date to the slots on that date. The
 * date is the part of the start timestamp before the first "T". The time label is the part after
 * "T" in both start and end, each formatted by CommonMethodSUtil.convertTime and joined with "-".
 * Call generateSlotsHashMap after the objects are loaded. The date array, slot array and lookup
 * methods all read that map and throw a NullPointerException while it is still null.
 */
package com.brasator.employee.aasaanjobsemployee.scheduler.models;

import brasator.com.aasaan_http_core.models.BaseDO;

import com.brasator.employee.aasaanjobsemployee.core.exceptions.SlotNotBookedException;
import com.brasator.employee.aasaanjobsemployee.utils.CommonMethodSUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SlotsDO extends BaseDO<SlotsPayLoad> {

    public SlotsDO() {
        super();
        setUrl("http://api.staffing.example/api/v1/interview/");
    }

    private HashMap<String,List<Slot>> slotsData;

    /**
     * dateString must be a key made by generateSlotsHashMap; a date that is not a key gives null
     * and a NullPointerException.
     */
    public String[] getSlotsStringArray(String dateString) {
        String[] slots = new String[slotsData.get(dateString).size()];
        int c = 0;
        for (Slot s : slotsData.get(dateString)) {
            slots[c] = s.getDisplayString();
            c++;
        }

        return slots;
    }


    /**
     * The order follows HashMap iteration, not the calendar, so the dates can come out unsorted.
     */
    public String[] getDateStringArray() {
        String[] s = new String[slotsData.size()];
        int c = 0;
        for (String st : slotsData.keySet()) {
            s[c] = st;
            c++;
        }
        return s;
    }


    public void generateSlotsHashMap(){
        // The map is rebuilt from scratch on each call, which drops earlier entries. Within one
        // date, slots keep the order of the payload list.
        slotsData = new HashMap<>();
        for(SlotsPayLoad slotsPayLoadItem: getObjects()){
            Slot slot = getSlotFromPayloadItem(slotsPayLoadItem);
            String slotDate = slot.getDisplayDateString();
            if(slotsData.get(slotDate)==null){
                List<Slot> slots = new ArrayList<Slot>();
                slots.add(slot);
                slotsData.put(slotDate,slots);
            }else{
                slotsData.get(slotDate).add(slot);
            }
        }
    }

    public Slot getSlotFromPayloadItem(SlotsPayLoad slotsPayLoadItem) {
        String slotDate = getDateStringFromSlotsPayLoadItem(slotsPayLoadItem);
        String displaySlotString = getDisplayslotStringFromSlotsPayLoadItem(slotsPayLoadItem);
        Slot slot = new Slot();
        slot.setDisplayDateString(slotDate);
        slot.setDisplayString(displaySlotString);
        slot.setId(slotsPayLoadItem.getId());
        return slot;
    }

    public Slot getSlotFromDateAndSlotString(String date,String timeString){
        Slot slot = null;
        // If several slots on that date share the label, the last match wins; if none matches, the
        // result is null.
        for(Slot s: slotsData.get(date)){
            if(s.getDisplayString().equals(timeString)){
                slot = s;
            }
        }
        return slot;
    }


    private String getDisplayslotStringFromSlotsPayLoadItem(SlotsPayLoad slotsPayLoadItem) {
        return getSlotString(slotsPayLoadItem.getStart()) + "-" + getSlotString(slotsPayLoadItem.getEnd());
    }

    private String getSlotString(String start) {
        // For a value with no "T", indexOf gives -1, so the whole string goes to convertTime.
        int index  = start.indexOf("T");
        return CommonMethodSUtil.convertTime(start.substring(index + 1, start.length()));
    }

    private String getDateStringFromSlotsPayLoadItem(SlotsPayLoad slotsPayLoadItem) {
        return getDateString(slotsPayLoadItem.getStart());
    }

    private String getDateString(String start) {
        int index  = start.indexOf("T");
        // With no "T", index is -1, and substring(0, -1) throws StringIndexOutOfBoundsException.
        return start.substring(0,index);
    }



    public HashMap<String,List<Slot>> getSlotsData() {
        return slotsData;
    }

    public void setSlotsData(HashMap<String,List<Slot>> slotsData) {
        this.slotsData = slotsData;
    }

    /**
     * An empty payload list becomes SlotNotBookedException. The Slot created first is always
     * replaced or dropped.
     */
    public Slot getFirstSlotFromPayload() throws SlotNotBookedException {
        Slot slot = new Slot();
        try{
            SlotsPayLoad slotsPayLoad = getObjects().get(0);
            slot = getSlotFromPayloadItem(slotsPayLoad);
            return slot;
        }catch (IndexOutOfBoundsException e){
            throw new SlotNotBookedException();
        }
    }

}
