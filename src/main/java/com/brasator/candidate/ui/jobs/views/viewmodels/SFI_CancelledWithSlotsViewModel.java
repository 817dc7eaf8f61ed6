/*
 * Turns taps on the bound reschedule button into true values on rescheduleSubject. Callers observe
 * them through getRescheduleObservable, and init keeps the click subscription so it can be
 * disposed later.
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
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

public class SFI_CancelledWithSlotsViewModel extends BaseViewModel {

    @BindView(R.id.bt_reschedule)
    Button button;

    private final PublishSubject<Boolean> rescheduleSubject = PublishSubject.create();

    public SFI_CancelledWithSlotsViewModel(@NonNull Context context, @NonNull View view) {
        super(context, view);
    }

    @Override
    public void init() {
        super.init();
        Disposable rescheduleObservable = RxView.clicks(button).subscribe(o -> rescheduleSubject.onNext(true), Analytics::handleError);
        // The click subscription goes into the inherited disposables container, so it can be
        // disposed together with the other subscriptions held there.
        disposables.add(rescheduleObservable);
    }

    public Observable<Boolean> getRescheduleObservable() {
        return rescheduleSubject;
    }
}
