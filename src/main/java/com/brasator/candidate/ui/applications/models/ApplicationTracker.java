/*
 * Holds the tracker state for one application: its id, its state and stage strings, the ordered
 * list of tracker items, and whether to show a call button along with the number behind it.
 */
package com.brasator.candidate.ui.applications.models;

import java.util.List;

public class ApplicationTracker {
    /**
     * Codes 1 to 6 run in sequence, and LINE_INVISIBLE sits apart at 10, so it cannot clash with
     * them.
     */
    public static final int UNSELECTED = 1;
    public static final int SELECTED = 2;
    public static final int RED_CROSS = 3;
    public static final int F2F_INTERVIEW = 4;
    public static final int VIDEO_INTERVIEW = 5;
    public static final int OFFER = 6;
    public static final int LINE_INVISIBLE = 10;

    private String applicationId;
    private String state;
    private String stage;
    private boolean showCallButton;
    /**
     * Package-private, unlike the other fields, so code in the same package can read or replace
     * the list without the accessors.
     */
    List<ApplicationTrackerItem> items;
    private String hrNumber;

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public List<ApplicationTrackerItem> getItems() {
        return items;
    }

    public void setItems(List<ApplicationTrackerItem> items) {
        this.items = items;
    }

    public boolean isShowCallButton() {
        return showCallButton;
    }

    /**
     * Despite the parameter name, this sets only the call-button flag.
     */
    public void setShowCallButton(boolean hr) {
        this.showCallButton = hr;
    }

    /**
     * The getter and setter differ in letter case (getHRNumber, setHrNumber), so each must be
     * called by its exact name.
     */
    public String getHRNumber() {
        return hrNumber;
    }

    public void setHrNumber(String hrNumber) {
        this.hrNumber = hrNumber;
    }
}
