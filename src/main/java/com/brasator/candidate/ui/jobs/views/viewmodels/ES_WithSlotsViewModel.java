/*
 * Exposes taps on the dismiss and fix-interview buttons as two streams of true values. The dismiss
 * stream is an RxJava 1 subject and the fix-interview stream an RxJava 2 subject, so callers
 * subscribe with the matching library. Both are fed by click subscriptions set up in init, and
 * neither replays taps made before a subscriber attaches.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;

import butterknife.BindViews;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.ui.profile.views.viewmodels.BaseViewModel;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public class ES_WithSlotsViewModel extends BaseViewModel {

    /**
     * init looks the buttons up by id through findView rather than reading this list.
     */
    @BindViews({
        R.id.bt_dismiss,
        R.id.bt_fix_interview,
    })
    List<Button> buttons;


    private final PublishSubject<Boolean> dismissSubject = PublishSubject.create();
    private final io.reactivex.subjects.PublishSubject<Boolean> fixInterviewSubject =io.reactivex.subjects.PublishSubject.create() ;

    public ES_WithSlotsViewModel(@NonNull Context context, @NonNull View view) {
        super(context, view);
    }

    @Override
    public void init() {
        super.init();
        // Click errors for both buttons go to Analytics.handleError.
        RxView.clicks(findView(R.id.bt_dismiss))
                .subscribe(o -> dismissSubject.onNext(true), Analytics::handleError);
        RxView.clicks(findView(R.id.bt_fix_interview))
                .subscribe(o -> fixInterviewSubject.onNext(true), Analytics::handleError);


    }

    public Observable<Boolean> getDismissObservable() {
        return dismissSubject;
    }

    public io.reactivex.Observable<Boolean> getFixInterviewSubject() {
        return fixInterviewSubject;
    }
}
