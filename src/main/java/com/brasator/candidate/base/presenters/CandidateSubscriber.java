package com.brasator.candidate.base.presenters;

import com.brasator.candidate.app.analytics.Analytics;

import rx.Subscriber;

/**
 * Base subscriber of the app: completion needs no action and errors are reported to Analytics, so
 * a subclass overrides only onNext.
 */
public abstract class CandidateSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Analytics.handleError(e);
    }
}
