/*
 * Exposes the typed text of a multi-select input as an Rx stream.
 */
package com.brasator.candidate.ui.profile.views.activites;

import rx.Observable;

public interface MultiSelectInteractor {

    Observable<CharSequence> getTextChangeObservable();
}
