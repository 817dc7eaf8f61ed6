package com.brasator.candidate.ui.authentication.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An uploaded photo: the base url and path it is served from.
 */
public class PhotoDO {

    @Expose
    @SerializedName("base_url")
    public String baseUrl;

    @Expose
    @SerializedName("path")
    public String path;

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getPath() {
        return path;
    }
}
