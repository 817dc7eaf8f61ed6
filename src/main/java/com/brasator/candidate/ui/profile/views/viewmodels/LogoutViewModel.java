/*
 * Turns a tap on the logout button into an event on logoutSubject, which callers receive through
 * getLogoutObservable(). The section reports no edit type.
 */
package com.brasator.candidate.ui.profile.views.viewmodels;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.OnClick;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.profile.views.EditProfileState;

import rx.Observable;
import rx.subjects.PublishSubject;

public class LogoutViewModel extends ProfileViewModel<CandidateSourceDO> {

    /**
     * A PublishSubject keeps no past value, so only subscribers present at the moment of the tap
     * receive it.
     */
    private final PublishSubject<Boolean> logoutSubject = PublishSubject.create();

    public LogoutViewModel(@NonNull Context context, @NonNull View view) {
        super(context, view);
    }

    @Override
    protected EditProfileState.EditType getEditType() {
        return null;
    }

    @OnClick(R.id.bt_logout)
    public void onLogoutClick() {
        logoutSubject.onNext(true);
    }

    public Observable<Boolean> getLogoutObservable(){
        return logoutSubject;
    }
}
