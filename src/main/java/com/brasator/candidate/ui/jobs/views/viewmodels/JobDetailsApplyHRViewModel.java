/*
 * Turns taps on the apply and call-HR buttons into two Boolean streams, which other code reads
 * through getApplyObservable and getCallHRObservable. init must run before any tap is forwarded.
 * Both click subscriptions are added to the inherited disposables.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;

import butterknife.BindViews;

import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.ui.profile.views.viewmodels.BaseViewModel;
import com.brasator.employee.aasaanjobsemployee.R;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class JobDetailsApplyHRViewModel extends BaseViewModel {
    /**
     * PublishSubjects emit only to current subscribers, so a tap made before anyone subscribes is
     * not replayed. Each tap emits true.
     */
    private final PublishSubject<Boolean> applySubect;
    private final PublishSubject<Boolean> callHRSubject;

    /**
     * The list follows the id order given here, so index 0 is apply and index 1 is call HR, as
     * init relies on.
     */
    @BindViews({R.id.bt_apply, com.brasator.candidate.R.id.bt_call_hr})
    List<Button> buttons;

    public JobDetailsApplyHRViewModel(@NonNull Context context, @NonNull View baseView) {
        super(context, baseView);
        applySubect = PublishSubject.create();
        callHRSubject = PublishSubject.create();
    }

    @Override
    public void init() {
        super.init();
        Disposable apply = RxView.clicks(buttons.get(0))
                .subscribe(o -> applySubect.onNext(true), Analytics::handleError);

        Disposable callHR = RxView.clicks(buttons.get(1))
                .subscribe(o -> callHRSubject.onNext(true), Analytics::handleError);

        disposables.addAll(apply, callHR);
    }

    public Observable<Boolean> getApplyObservable() {
        return applySubect;
    }

    public Observable<Boolean> getCallHRObservable() {
        return callHRSubject;
    }
}
