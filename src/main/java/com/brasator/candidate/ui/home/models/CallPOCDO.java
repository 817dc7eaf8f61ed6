package com.brasator.candidate.ui.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

/**
 * The number the candidate calls for a job.
 */
@Parcel
public class CallPOCDO {

    @Expose
    @SerializedName("name")
    String name;

    @Expose
    @SerializedName("contact")
    String contact;

    public CallPOCDO() {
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
