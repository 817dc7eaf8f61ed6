/*
 * Immutable state for a candidate list: loading, a loaded list, or an error. The single-argument
 * constructors set exactly one of these and leave the others false or null, so callers can test
 * which one applies.
 */
package com.brasator.candidate.ui.authentication.models;

import java.util.List;

public class CandidateModel {

    private final boolean loading;

    private final List<CandidateVO> candidates;

    private final Throwable throwable;

    public CandidateModel(boolean loading) {
        this(loading, null, null);
    }

    public CandidateModel(boolean loading, List<CandidateVO> candidates, Throwable throwable) {
        this.loading = loading;
        this.candidates = candidates;
        this.throwable = throwable;
    }

    public CandidateModel(List<CandidateVO> candidates) {
        this(false, candidates, null);
    }

    public CandidateModel(Throwable throwable) {
        this(false, null, throwable);
    }

    public boolean isLoading() {
        return loading;
    }

    public List<CandidateVO> getCandidates() {
        return candidates;
    }

    public Throwable getThrowable() {
        return throwable;
    }

}
