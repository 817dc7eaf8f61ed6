/*
 * Immutable holder for one candidate count, fixed at construction as a primitive long.
 */
package com.brasator.candidate.ui.referandearn.models;

public class TotalCandidatesVO {
    private final long count;

    public TotalCandidatesVO(long count) {
        this.count = count;
    }

    public long getCount() {
        return count;
    }
}
