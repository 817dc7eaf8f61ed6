package com.brasator.candidate.ui.contacts.data;

import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An email ("E") or mobile ("M") of a contact, with the app account it belongs to when the
 * person already uses the app.
 */
@Entity
public class ContactDetailEntity {

    @PrimaryKey
    @NonNull
    @SerializedName("id")
    @Expose
    public String id = "";

    @SerializedName("contact_type")
    @Expose
    public String contactType;

    @SerializedName("contact")
    @Expose
    public String contact;

    public String parentContactId;

    @Embedded(prefix = "linked_account")
    @SerializedName("linked_account")
    @Expose
    private LinkedUserAccountEntity linkedUserAccount;

    public String getContactType() {
        return contactType;
    }

    public String getContact() {
        return contact;
    }

    public LinkedUserAccountEntity getLinkedUserAccount() {
        return linkedUserAccount;
    }

    public void setLinkedUserAccount(LinkedUserAccountEntity linkedUserAccount) {
        this.linkedUserAccount = linkedUserAccount;
    }
}
