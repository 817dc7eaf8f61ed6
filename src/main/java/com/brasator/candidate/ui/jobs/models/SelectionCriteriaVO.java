package com.brasator.candidate.ui.jobs.models;

/**
 * One checklist row of the selection criteria screen: its header, what is mandatory and what is preferred.
 */
public class SelectionCriteriaVO implements SelectionCriteriaData {

    private final String header;
    private final String mandatory;
    private final String preferred;

    public SelectionCriteriaVO(String header, String mandatory, String preferred) {
        this.header = header;
        this.mandatory = mandatory;
        this.preferred = preferred;
    }

    public String getHeader() {
        return header;
    }

    public String getMandatory() {
        return mandatory;
    }

    public String getPreferred() {
        return preferred;
    }
}
