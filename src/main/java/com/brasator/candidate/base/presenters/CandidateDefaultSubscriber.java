/*
 * Subscriber base that passes each item to onCustomNext from CandidateSubscribeAction, reports
 * errors to Analytics and prints completion to standard error.
 */
package com.brasator.candidate.base.presenters;

import com.brasator.candidate.app.analytics.Analytics;

public abstract class CandidateDefaultSubscriber<T> extends CandidateSubscriber<T> implements CandidateSubscribeAction<T> {

    @Override
    public void onCompleted() {
        System.err.println("Completed: " + this.toString() + "!");
    }

    @Override
    public void onError(Throwable e) {
        Analytics.handleError(e);
    }

    @Override
    public void onNext(T type) {
        try {
            onCustomNext(type);
        } catch (Exception e) {
            // Exceptions from onCustomNext are reported, not rethrown.
            onError(e);
        }
    }
}
