/*
 * Holds the entries Gson maps from the JSON key _did_you_mean_0; the list stays null when that key
 * is absent.
 */
package com.brasator.candidate.ui.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SuggestDO {
    @Expose
    @SerializedName("_did_you_mean_0")
    public List<DidYouMeanDO> didYouMeanDOs = null;

    public List<DidYouMeanDO> getDidYouMeanDOs() {
        return didYouMeanDOs;
    }

    public void setDidYouMeanDOs(List<DidYouMeanDO> didYouMeanDOs) {
        this.didYouMeanDOs = didYouMeanDOs;
    }
}
