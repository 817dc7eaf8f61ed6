/*
 * Forwards taps on the single apply button as true values on a PublishSubject that callers get
 * from getApplyObservable. Taps are forwarded only after init has run, and subscribers see only
 * taps made after they subscribe.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.ui.profile.views.viewmodels.BaseViewModel;
import com.brasator.employee.aasaanjobsemployee.R;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class JobDetailsApplyViewModel extends BaseViewModel {
    private final PublishSubject<Boolean> applySubject;

    @BindView(R.id.bt_apply)
    Button apply;


    public JobDetailsApplyViewModel(@NonNull Context context, @NonNull View baseView) {
        super(context, baseView);
        applySubject = PublishSubject.create();
    }

    @Override
    public void init() {
        RxView.clicks(apply)
                .subscribe(o -> applySubject.onNext(true), Analytics::handleError);
    }

    public Observable<Boolean> getApplyObservable() {
        return applySubject;
    }
}
