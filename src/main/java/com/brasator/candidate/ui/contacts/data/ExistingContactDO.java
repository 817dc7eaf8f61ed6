package com.brasator.candidate.ui.contacts.data;

/**
 * One email or mobile of a contact in the choose-existing dialog; linked when it belongs to an
 * app account.
 */
public class ExistingContactDO {
    private String name;
    private String email;
    private String mobile;
    private boolean linked;
    private boolean selected;
    private String userId;

    public ExistingContactDO() {
    }

    public ExistingContactDO(String name, String email, String mobile, boolean linked) {
        this.name = name;
        this.email = email;
        this.mobile = mobile;
        this.linked = linked;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
