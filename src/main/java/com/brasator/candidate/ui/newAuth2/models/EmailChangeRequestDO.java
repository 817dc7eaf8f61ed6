/*
 * Gson request body naming the user's current type and the requested type, which starts as CA; the
 * no-argument constructor leaves currentUserType null.
 */
package com.brasator.candidate.ui.newAuth2.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmailChangeRequestDO {

    @SerializedName("current_user_type")
    @Expose
    public String currentUserType;

    @SerializedName("requested_user_type")
    @Expose
    public String requestedUserType = "CA";

    public EmailChangeRequestDO(){}

    public EmailChangeRequestDO(String currentUserType){
        this.currentUserType = currentUserType;
    }


}
