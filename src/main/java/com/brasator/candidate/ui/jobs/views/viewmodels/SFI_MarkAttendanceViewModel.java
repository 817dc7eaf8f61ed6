/*
 * Turns taps on the absent and present buttons into true values on two RxJava 2 subjects, read
 * through getAbsentObservable and getPresentObservable. init adds both click subscriptions to the
 * inherited disposables so they can be released with the view model's other subscriptions.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;

import butterknife.BindViews;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.ui.profile.views.viewmodels.BaseViewModel;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class SFI_MarkAttendanceViewModel extends BaseViewModel {

    @BindViews({R.id.bt_absent, R.id.bt_present})
    List<Button> buttons;

    /**
     * Each button has its own subject, so a caller tells absent from present by which observable
     * fires, not by the value, which is always true.
     */
    private final PublishSubject<Boolean> absentSubject = PublishSubject.create();
    private final PublishSubject<Boolean> presentSubject = PublishSubject.create();

    public SFI_MarkAttendanceViewModel(@NonNull Context context, @NonNull View view) {
        super(context, view);
    }

    /**
     * The Disposables returned by subscribe are added to the view model's disposables.
     */
    @SuppressLint("CheckResult")
    @Override
    public void init() {
        super.init();

        // The buttons are found through findView by id rather than through the bound buttons list,
        // which holds the same two views in absent, present order.
        disposables.add(RxView.clicks(findView(R.id.bt_absent))
                .subscribe(o -> absentSubject.onNext(true), Analytics::handleError));

        disposables.add(RxView.clicks(findView(R.id.bt_present))
                .subscribe(o -> presentSubject.onNext(true), Analytics::handleError));
    }

    public Observable<Boolean> getPresentObservable() {
        return presentSubject;
    }

    public Observable<Boolean> getAbsentObservable() {
        return absentSubject;
    }
}
