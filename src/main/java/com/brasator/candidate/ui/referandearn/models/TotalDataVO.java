/*
 * Immutable long count carried as ReferAndEarnData, readable through the public field or getCount.
 */
package com.brasator.candidate.ui.referandearn.models;

public class TotalDataVO implements ReferAndEarnData {
    public final long count;

    public TotalDataVO(long count) {
        this.count = count;
    }

    public long getCount() {
        return count;
    }
}
