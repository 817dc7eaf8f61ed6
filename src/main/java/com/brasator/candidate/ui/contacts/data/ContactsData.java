package com.brasator.candidate.ui.contacts.data;

import java.io.Serializable;

/**
 * The person picked to be referred, handed between screens as the "contact" extra.
 */
public class ContactsData implements Serializable {
    public String email;
    public String mobile;
    public String firstName;
    public String lastName;
    public String campaignId;

    public ContactsData() {
    }

    public ContactsData(String email, String mobile, String firstName, String lastName) {
        this.email = email;
        this.mobile = mobile;
        this.firstName = firstName;
        this.lastName = lastName;
    }
}
