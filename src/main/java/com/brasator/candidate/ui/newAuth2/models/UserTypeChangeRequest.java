/*
 * Holds a request to change a user's type: the current and requested type, a stage and an id. Gson
 * maps each exposed field to the snake_case key in its annotation, and the Parcel annotation lets
 * the companion wrapper move it between Android components.
 */
package com.brasator.candidate.ui.newAuth2.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class UserTypeChangeRequest {

    @SerializedName("current_user_type")
    @Expose
    public String currentUserType;

    @SerializedName("requested_user_type")
    @Expose
    public String requestedUserType;

    @SerializedName("stage")
    @Expose
    public String stage;

    /**
     * Boxed Integer so an absent id stays null; the parcel wrapper writes a marker to keep null
     * distinct from a number.
     */
    @SerializedName("id")
    @Expose
    public Integer id;

    public String getCurrentUserType() {
        return currentUserType;
    }

    public void setCurrentUserType(String currentUserType) {
        this.currentUserType = currentUserType;
    }

    public String getRequestedUserType() {
        return requestedUserType;
    }

    public void setRequestedUserType(String requestedUserType) {
        this.requestedUserType = requestedUserType;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
