package com.brasator.candidate.ui.contacts.data;

/**
 * One email or phone number offered in the select-contact dialog.
 */
public class UserContactDO {
    private final String data;
    private boolean selected;

    public UserContactDO(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
