/*
 * Hands a fragment its host's text-change stream as an RxJava 2 Observable.
 */
package com.brasator.candidate.base.views.activities;

import io.reactivex.Observable;

public interface KeywordFragmentInteractor {
    Observable<CharSequence> getTextChangeObservable();
}
