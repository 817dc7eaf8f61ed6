/*
 * Gson bean holding a single string read from the JSON key text; unlike its neighbours it is not
 * marked @Parcel.
 */
package com.brasator.candidate.ui.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A spelling suggestion of the search.
 */
public class DidYouMeanDO {

    @Expose
    @SerializedName("text")
    String text;

    public DidYouMeanDO() {
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
