/*
 * Gson model holding the User parsed from the user_data key; getUserDO hands back that same object
 * typed as its UserDO superclass.
 */
package com.brasator.candidate.ui.newAuth2.models;

import com.brasator.candidate.ui.authentication.models.UserDO;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Candidate {

    @SerializedName("user_data")
    @Expose
    public User user;

    public User getUser() {
        return user;
    }

    public UserDO getUserDO() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

}
