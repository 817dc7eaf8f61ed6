/*
 * Holds the two update flags that Gson reads from the app version status response: force_update
 * maps to forceUpdate and recommend_update to recommendUpdate, and either one stays false when
 * absent.
 */
package com.brasator.candidate.ui;

import com.google.gson.annotations.SerializedName;

public class ForceUpdateDO {
    @SerializedName("recommend_update")
    public boolean recommendUpdate;

    public boolean isRecommendUpdate() {
        return recommendUpdate;
    }

    public void setRecommendUpdate(boolean recommendUpdate) {
        this.recommendUpdate = recommendUpdate;
    }

    @SerializedName("force_update")
    public boolean forceUpdate;

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }
}
