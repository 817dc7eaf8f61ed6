/*
 * Gives a hosted fragment access to the text typed into its activity's search field as an RxJava 1
 * stream.
 */
package com.brasator.candidate.ui.jobs.views.activities;

import rx.Observable;

public interface CityInteractor {
  Observable<CharSequence> getTextChangeObservable();
}
