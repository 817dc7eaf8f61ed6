/*
 * Packs a list of RecentSearchDO into a single HomeData item. The constructor keeps the given list
 * reference as is, so later changes by the caller show through.
 */
package com.brasator.candidate.ui.home.models;

import com.brasator.candidate.ui.home.views.HomeData;

import java.util.List;

public class HomeRecentSearchesDO implements HomeData {

    public final List<RecentSearchDO> recentSearchDOs;

    public HomeRecentSearchesDO(List<RecentSearchDO> recentSearchDOs) {
        this.recentSearchDOs = recentSearchDOs;
    }

    public List<RecentSearchDO> getRecentSearchDOs() {
        return recentSearchDOs;
    }
}
