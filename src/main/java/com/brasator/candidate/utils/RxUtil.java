package com.brasator.candidate.utils;

import rx.Subscriber;
import rx.functions.Action1;

import timber.log.Timber;

/**
 * Helpers for RxJava 1 subscriptions.
 */
public final class RxUtil {

    private RxUtil() {
    }

    /**
     * A subscriber that hands each item to the action; an error is logged and ends the stream.
     */
    public static <T> Subscriber<T> getCustomSubscriber(Action1<T> onNext) {
        return new Subscriber<T>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e);
            }

            @Override
            public void onNext(T t) {
                onNext.call(t);
            }
        };
    }
}
