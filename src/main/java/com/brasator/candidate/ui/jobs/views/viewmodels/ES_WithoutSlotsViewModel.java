/*
 * Turns taps on the apply and dismiss buttons into true values on two subjects: dismiss on an
 * RxJava 1 subject and apply on an RxJava 2 subject. init subscribes to both buttons' clicks and
 * adds the two subscriptions to the inherited disposables, so disposing that container stops both.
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

import io.reactivex.disposables.Disposable;

import rx.Observable;
import rx.subjects.PublishSubject;

public class ES_WithoutSlotsViewModel extends BaseViewModel {

    /**
     * The bt_apply id resolves through the R class imported above, while bt_dismiss is qualified
     * with a different package's R.
     */
    @BindView(R.id.bt_apply)
    Button btApply;
    @BindView(com.brasator.candidate.R.id.bt_dismiss)
    Button btDismiss;

    /**
     * Neither subject replays, so taps made before a caller subscribes are lost.
     */
    private final PublishSubject<Boolean> dismissSubject = PublishSubject.create();
    private final io.reactivex.subjects.PublishSubject<Boolean> applySubject = io.reactivex.subjects.PublishSubject.create();

    public ES_WithoutSlotsViewModel(@NonNull Context context, @NonNull View view) {
        super(context, view);
    }

    @Override
    public void init() {
        super.init();

        Disposable dismiss = RxView.clicks(btDismiss)
                .subscribe(o -> dismissSubject.onNext(true), Analytics::handleError);

        Disposable apply = RxView.clicks(btApply)
                .subscribe(o -> applySubject.onNext(true), Analytics::handleError);

        disposables.addAll(dismiss, apply);
    }

    public Observable<Boolean> getDismissObservable() {
        return dismissSubject;
    }

    public io.reactivex.Observable<Boolean> getApplyObservable() {
        return applySubject;
    }
}
