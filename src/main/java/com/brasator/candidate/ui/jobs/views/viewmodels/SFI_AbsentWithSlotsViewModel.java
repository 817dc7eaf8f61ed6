/*
 * Turns taps on the bound reschedule button into true values on rescheduleSubject, which callers
 * observe through getRescheduleObservable as an RxJava 2 Observable.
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

public class SFI_AbsentWithSlotsViewModel extends BaseViewModel {

    @BindView(R.id.bt_reschedule)
    Button button;

    private final PublishSubject<Boolean> rescheduleSubject = PublishSubject.create();

    public SFI_AbsentWithSlotsViewModel(@NonNull Context context, @NonNull View view) {
        super(context, view);
    }

    @Override
    public void init() {
        super.init();
        // RxView.clicks reads the bound button field directly, so the binding must have filled it
        // before init runs.
        RxView.clicks(button).subscribe(o -> rescheduleSubject.onNext(true), Analytics::handleError);
    }

    public Observable<Boolean> getRescheduleObservable() {
        return rescheduleSubject;
    }
}
