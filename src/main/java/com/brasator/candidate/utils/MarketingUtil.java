/*
 * Reads the stored utm_campaign, utm_medium and utm_source values from the app's shared-preference
 * service and packs them into a MarketingSourceDO.
 */
package com.brasator.candidate.utils;

import android.support.annotation.Nullable;

import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.models.MarketingSourceDO;

public class MarketingUtil {
    @Nullable
    public static MarketingSourceDO getMarketingDO() {
        String campaign = get("utm_campaign");
        String medium = get("utm_medium");
        String source = get("utm_source");
        MarketingSourceDO msdo = new MarketingSourceDO();
        // Returns null only when all three are empty. Otherwise each value is copied as read, and
        // any of them may be null.
        if (StringUtils.isEmpty(campaign) && StringUtils.isEmpty(medium) && StringUtils.isEmpty(source)) {
            return null;
        }
        msdo.setUtmCampaign(campaign);
        msdo.setUtmMedium(medium);
        msdo.setUtmSource(source);
        return msdo;
    }

    public static String get(String key) {
        return CandidateApp.component().getSharedPrefService().retrieveValue(key, (String) null);
    }
}
