package com.brasator.candidate.base.models;

import org.parceler.Parcel;

/**
 * One row of a multi-select list: its id and name, optional extra info (e.g. the id of the record
 * that holds the choice), whether it is selected, and the text typed when it was picked from
 * autocomplete. Passed between screens through MultiSelectVO$$Parcelable.
 */
@Parcel
public class MultiSelectVO {

    String id;
    String name;
    String extraInfo;
    boolean selected;
    String autoCompleteText;

    public MultiSelectVO() {
    }

    public MultiSelectVO(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public MultiSelectVO(String id, String name, String extraInfo) {
        this(id, name);
        this.extraInfo = extraInfo;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getAutoCompleteText() {
        return autoCompleteText;
    }

    public void setAutoCompleteText(String autoCompleteText) {
        this.autoCompleteText = autoCompleteText;
    }
}
