/*
 * Holds four string fields that Gson fills from the JSON keys id, first_name, last_name and
 * user_type, with plain getters and setters and no checks. Each field carries @Expose, so it is
 * still read and written when Gson is set to skip fields without that annotation; a key absent
 * from the JSON leaves its field null.
 */
package com.brasator.candidate.ui.contacts.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The app account linked to a contact detail, stored inside the ContactDetailEntity row.
 */
public class LinkedUserAccountEntity {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("first_name")
    @Expose
    private String firstName;

    @SerializedName("last_name")
    @Expose
    private String lastName;

    @SerializedName("user_type")
    @Expose
    private String userType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
