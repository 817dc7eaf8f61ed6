/*
 * Gson request body for auto-login that sends hash_code, username and client_id; each field
 * carries @Expose for serializers that honour it.
 */
package com.brasator.candidate.ui.jobs.presenters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Auto-login request class
 */

public class AutoLoginInternalDO {

    @Expose
    @SerializedName("hash_code")
    public String hashcode;

    @Expose
    @SerializedName("username")
    public String username;


    @Expose
    @SerializedName("client_id")
    public String clientId = "YOUR_CLIENT_ID";

    public AutoLoginInternalDO(String username, String hashcode) {
        this.username = username;
        this.hashcode = hashcode;
    }

    public AutoLoginInternalDO() {

    }

}
