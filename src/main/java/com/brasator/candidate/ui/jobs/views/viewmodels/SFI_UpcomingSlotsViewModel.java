/*
 * Turns taps on the reschedule and SMS-details buttons into RxJava 2 events. init links each
 * button through bindAction to its own PublishSubject, and callers subscribe through the two
 * getters. init must run before any tap is reported. A subscriber sees only taps made after it
 * subscribes, because a PublishSubject keeps no history.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;

import butterknife.BindViews;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.profile.views.viewmodels.BaseViewModel;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class SFI_UpcomingSlotsViewModel extends BaseViewModel {

    @BindViews({R.id.bt_reschedule, R.id.bt_sms_details})
    List<Button> buttons;

    private final PublishSubject<Boolean> rescheduleSubject;
    private final PublishSubject<Boolean> smsDetailsSubject;

    public SFI_UpcomingSlotsViewModel(@NonNull Context context, @NonNull View parent) {
        super(context, parent);
        rescheduleSubject = PublishSubject.create();
        smsDetailsSubject = PublishSubject.create();
    }

    @Override
    public void init() {
        super.init();
        // Every tap emits true; the value only marks that a tap happened.
        bindAction(findView(R.id.bt_reschedule), action -> rescheduleSubject.onNext(true));
        bindAction(findView(R.id.bt_sms_details), action -> smsDetailsSubject.onNext(true));
    }

    public Observable<Boolean> getRescheduleObservable() {
        return rescheduleSubject;
    }

    public Observable<Boolean> getSmsDetailsObservable() {
        return smsDetailsSubject;
    }
}
