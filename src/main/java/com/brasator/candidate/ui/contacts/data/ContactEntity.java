package com.brasator.candidate.ui.contacts.data;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One uploaded contact: a row of the ContactEntity table and an item of the contacts list the
 * server sends. Its emails and phone numbers are ContactDetailEntity rows, kept apart.
 */
@Entity
public class ContactEntity {

    @PrimaryKey
    @NonNull
    @SerializedName("id")
    @Expose
    public String id = "";

    @SerializedName("uploaded_contact_id")
    @Expose
    public String uploadedContactId;

    @SerializedName("first_name")
    @Expose
    public String firstName;

    @SerializedName("last_name")
    @Expose
    public String lastName;

    @SerializedName("source")
    @Expose
    public String source;

    @SerializedName("contact")
    @Expose
    public String contact;

    private boolean ajUser;

    @Ignore
    @SerializedName("contact_details")
    @Expose
    private List<ContactDetailEntity> contactDetails;

    public String getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getSource() {
        return source;
    }

    public String getContact() {
        return contact;
    }

    public boolean isAjUser() {
        return ajUser;
    }

    public void setAjUser(boolean ajUser) {
        this.ajUser = ajUser;
    }

    public List<ContactDetailEntity> getContactDetails() {
        return contactDetails;
    }

    public void setContactDetails(List<ContactDetailEntity> contactDetails) {
        this.contactDetails = contactDetails;
    }
}
