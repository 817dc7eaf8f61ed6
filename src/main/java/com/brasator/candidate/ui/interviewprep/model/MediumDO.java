/*
 * Holds a thumbnail URL that Gson sets from the JSON key "url", even though the field is private.
 */
package com.brasator.candidate.ui.interviewprep.model;

import com.google.gson.annotations.SerializedName;

/**
 * The medium-size thumbnail of a video.
 */
public class MediumDO {
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
