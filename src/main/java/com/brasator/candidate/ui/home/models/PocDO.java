/*
 * Holds a point of contact's name and contact text, which Gson fills from the JSON keys "name" and
 * "contact", and which Parceler makes parcelable through @Parcel; either library can create an
 * empty instance through the no-argument constructor.
 */
package com.brasator.candidate.ui.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

/**
 * A job's or slot's point of contact.
 */
@Parcel
public class PocDO {

    @Expose
    @SerializedName("name")
    String name;

    @Expose
    @SerializedName("contact")
    String contact;

    public PocDO() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }
}
