/*
 * Turns taps on the not-joining button into true values on a subject that other code reads through
 * getNotJoiningObservable. init must run after the button has been bound. A PublishSubject replays
 * nothing, so taps reach only subscribers that are already attached.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.ui.profile.views.viewmodels.BaseViewModel;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class ATJ_ViewModel extends BaseViewModel {

    @BindView(R.id.bt_not_joining)
    Button button;

    private final PublishSubject<Boolean> notJoiningSubject = PublishSubject.create();

    public ATJ_ViewModel(@NonNull Context context, @NonNull View view) {
        super(context, view);
    }

    @Override
    public void init() {
        super.init();

        // Errors from the click stream go to Analytics.handleError instead of to the subject, so
        // subscribers only ever see true.
        RxView.clicks(button)
                .map(o -> true)
                .subscribe(notJoiningSubject::onNext, Analytics::handleError);

    }

    public Observable<Boolean> getNotJoiningObservable() {
        return notJoiningSubject;
    }
}
