package com.brasator.candidate.ui.contacts.data;

import com.github.tamir7.contacts.Contact;
import com.github.tamir7.contacts.Email;
import com.github.tamir7.contacts.PhoneNumber;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One phone-book contact as sent to upload_contact_details.
 */
public class ContactsUploadDO {

    @SerializedName("first_name")
    @Expose
    private String firstName;

    @SerializedName("last_name")
    @Expose
    private String lastName;

    @SerializedName("display_name")
    @Expose
    private String displayName;

    @SerializedName("phone_numbers")
    @Expose
    private List<String> phoneNumbers = new ArrayList<>();

    @SerializedName("emails")
    @Expose
    private List<String> emails = new ArrayList<>();

    public ContactsUploadDO(Contact contact) {
        firstName = contact.getGivenName();
        lastName = contact.getFamilyName();
        displayName = contact.getDisplayName();
        for (PhoneNumber phoneNumber : contact.getPhoneNumbers()) {
            phoneNumbers.add(phoneNumber.getNumber());
        }
        for (Email email : contact.getEmails()) {
            emails.add(email.getAddress());
        }
    }
}
