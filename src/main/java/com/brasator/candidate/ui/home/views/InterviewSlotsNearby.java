package com.brasator.candidate.ui.home.views;

import java.util.List;

/**
 * The home card of interview dates near the candidate: the dates that have slots and how many slots.
 */
public class InterviewSlotsNearby implements HomeData {

    private List<String> dates;
    private int total;

    public List<String> getDates() {
        return dates;
    }

    public void setDates(List<String> dates) {
        this.dates = dates;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
