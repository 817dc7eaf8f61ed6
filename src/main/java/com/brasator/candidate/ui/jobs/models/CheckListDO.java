/*
 * Gson model for a server response whose checklist array is mapped onto a list of
 * ChecklistPayloadDO entries.
 */
package com.brasator.candidate.ui.jobs.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 *contains the checklist by server
 */

public class CheckListDO {

    /**
     * The list stays null when the JSON has no checklist key.
     */
    @SerializedName("checklist")
    private List<ChecklistPayloadDO> checklistPayloadDOS;

    public List<ChecklistPayloadDO> getChecklistPayloadDOS() {
        return checklistPayloadDOS;
    }

    public void setChecklistPayloadDOS(List<ChecklistPayloadDO> checklistPayloadDOS) {
        this.checklistPayloadDOS = checklistPayloadDOS;
    }
}
