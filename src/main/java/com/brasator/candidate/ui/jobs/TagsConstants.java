/*
 * String keys for job tags, together with an array that lists every one of them.
 */
package com.brasator.candidate.ui.jobs;

public interface TagsConstants {

    String NEW = "new";
    String RECENT_POSTED = "posted_recently";
    String TRENDING = "trending";
    String PREMIUM = "premium";
    String FRESHERS = "freshers_can_apply";
    String WALK_IN = "walk_in";
    String ACTIVE = "active";
    /**
     * Keeps the same order as the constants above; add any new tag here too so code reading this
     * array sees it.
     */
    String[] tagConst =
            new String[]{NEW, RECENT_POSTED, TRENDING, PREMIUM, FRESHERS, WALK_IN, ACTIVE};
}
