/*
 * Subscriber base that logs completion, reports each error to Analytics and then hands it to the
 * subclass's onProblem. An exception thrown by onCustomNext is routed into that same error path.
 */
package com.brasator.candidate.base.presenters;

import com.brasator.candidate.app.analytics.Analytics;

import timber.log.Timber;

public abstract class CandidateCustomSubscriber<T> extends CandidateSubscriber<T> {

    @Override
    public void onCompleted() {
        Timber.d("Completed: " + this.toString() + "!");
    }

    @Override
    public void onError(Throwable e) {
        Analytics.handleError(e);

        try {
            onProblem(e);
        } catch (Exception ex) {
            // A failure inside onProblem is only reported, never rethrown.
            Analytics.handleError(ex);
        }
    }

    @Override
    public void onNext(T type) {
        try {
            onCustomNext(type);
        } catch (Exception e) {
            onError(e);
        }
    }

    protected abstract void onCustomNext(T t);

    protected abstract void onProblem(Throwable t);

}
