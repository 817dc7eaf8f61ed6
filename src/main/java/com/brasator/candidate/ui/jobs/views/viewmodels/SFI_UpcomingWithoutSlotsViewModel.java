/*
 * Turns taps on the withdraw and SMS-details buttons into events. init links each button through
 * bindAction to a PublishSubject, and callers subscribe through the getters. The withdraw stream
 * uses RxJava 1 types and the SMS-details stream uses RxJava 2 types, so each subscriber must use
 * the matching library. Taps made before a subscription are not replayed.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;

import butterknife.BindViews;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.profile.views.viewmodels.BaseViewModel;

import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public class SFI_UpcomingWithoutSlotsViewModel extends BaseViewModel {

    @BindViews({R.id.bt_withdraw, R.id.bt_sms_details})
    List<Button> buttons;

    private final PublishSubject<Boolean> withDrawSubject;
    /**
     * Fully qualified because the rx imports already take the simple names PublishSubject and
     * Observable.
     */
    private final io.reactivex.subjects.PublishSubject<Boolean> smsDetailsSubject;

    public SFI_UpcomingWithoutSlotsViewModel(@NonNull Context context, @NonNull View parent) {
        super(context, parent);
        withDrawSubject = PublishSubject.create();
        smsDetailsSubject = io.reactivex.subjects.PublishSubject.create();
    }

    @Override
    public void init() {
        super.init();
        bindAction(findView(R.id.bt_withdraw), action -> withDrawSubject.onNext(true));
        bindAction(findView(R.id.bt_sms_details), action -> smsDetailsSubject.onNext(true));
    }

    public Observable<Boolean> getWithDrawObservable() {
        return withDrawSubject;
    }

    public io.reactivex.Observable<Boolean> getSmsDetailsObservable() {
        return smsDetailsSubject;
    }
}
