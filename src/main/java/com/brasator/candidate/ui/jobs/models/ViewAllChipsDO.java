package com.brasator.candidate.ui.jobs.models;

import java.util.List;

/**
 *represents action that would show all available chips
 */

public class ViewAllChipsDO {

    private final List<Object> more;

    /**
     * Keeps the list reference passed in; elements are typed only as Object.
     */
    public ViewAllChipsDO(List<Object> more) {
        this.more = more;
    }

    public List<Object> getMore() {
        return more;
    }
}
