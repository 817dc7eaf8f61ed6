/*
 * Lets a hosted fragment read the activity's search text as a stream and clear that field.
 */
package com.brasator.candidate.ui.jobs.views.activities;

import rx.Observable;

public interface KeywordFragmentInteractor {
  Observable<CharSequence> getTextChangeObservable();
  void clearKeywordField();
}
