/*
 * Turns taps on the decline and accept-offer buttons into Boolean events for callers. init
 * subscribes to each button's clicks and pushes true into the matching subject, and the two
 * getters expose those subjects.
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

public class SEL_ViewModel extends BaseViewModel {

    @BindViews({R.id.bt_decline, R.id.bt_accept_offer})
    List<Button> buttons;

    /**
     * declineSubject is an RxJava 1 PublishSubject while acceptOfferSubject is RxJava 2, so
     * callers must use the matching Observable type for each getter.
     */
    private final PublishSubject<Boolean> declineSubject = PublishSubject.create();
    private final io.reactivex.subjects.PublishSubject<Boolean> acceptOfferSubject = io.reactivex.subjects.PublishSubject.create();

    public SEL_ViewModel(@NonNull Context context, @NonNull View view) {
        super(context, view);
    }

    @Override
    public void init() {
        super.init();
        RxView.clicks(findView(R.id.bt_decline)).subscribe(o -> declineSubject.onNext(true), Analytics::handleError);
        RxView.clicks(findView(R.id.bt_accept_offer)).subscribe(o -> acceptOfferSubject.onNext(true), Analytics::handleError);
    }

    /**
     * A PublishSubject delivers only taps made while a subscriber is attached; earlier taps are
     * not replayed.
     */
    public Observable<Boolean> getDeclineObservable() {
        return declineSubject;
    }

    public io.reactivex.Observable<Boolean> getAcceptOfferObservable() {
        return acceptOfferSubject;
    }
}
