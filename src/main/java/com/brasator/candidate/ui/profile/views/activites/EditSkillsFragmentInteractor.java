/*
 * Host contract for skill editing: keyword changes (RxJava 1), submits (RxJava 2) and clearing the
 * field.
 */
package com.brasator.candidate.ui.profile.views.activites;

import io.reactivex.Observable;

public interface EditSkillsFragmentInteractor {

    rx.Observable<CharSequence> getTextChangeObservable();
    Observable<CharSequence> getSubmitObservable();

    void clearKeywordField();
}
