/*
 * Base for profile sections that show a list of entries. It merges edit requests from the list's
 * adapter with add requests from the section header. Each header add becomes an EditProfileState
 * with the section's edit type and null data. Subclasses supply the list observable and set
 * recyclerView.
 */
package com.brasator.candidate.ui.profile.views.viewmodels;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.profile.exceptions.AddButtonNotPresentException;
import com.brasator.candidate.ui.profile.views.EditProfileState;

import io.reactivex.Observable;

abstract class EditListViewModel extends ProfileViewModel<CandidateSourceDO> {
    RecyclerView recyclerView;

    public EditListViewModel(@NonNull Context context, @NonNull View view)  {
        super(context, view);
    }

    @Override
    public Observable<EditProfileState> getEditObservable() {
        Observable<EditProfileState> observable = getListEditObservable();
        // If getAddObservable throws AddButtonNotPresentException, the merge is skipped and only
        // the list's edit requests are returned.
        try {
            observable = Observable.merge(observable,
                    headerView
                    .getAddObservable()
                    .map(o -> new EditProfileState<>(getEditType(), null)));
        } catch (AddButtonNotPresentException ignored){}
        return observable;
    }

    protected abstract Observable<EditProfileState> getListEditObservable();
}
