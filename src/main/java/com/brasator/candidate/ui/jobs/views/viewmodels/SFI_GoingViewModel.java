/*
 * Reports taps on the bound not-going button as true values on notGoingSubject, exposed to callers
 * as an RxJava 1 Observable.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.brasator.candidate.ui.profile.views.viewmodels.BaseViewModel;
import com.brasator.employee.aasaanjobsemployee.R;

import rx.Observable;
import rx.subjects.PublishSubject;

public class SFI_GoingViewModel extends BaseViewModel {

    @BindView(R.id.bt_not_going)
    Button button;

    private final PublishSubject<Boolean> notGoingSubject = PublishSubject.create();

    public SFI_GoingViewModel(@NonNull Context context, @NonNull View view) {
        super(context, view);
    }

    @Override
    public void init() {
        super.init();

        // The lambda passed to bindAction pushes true into notGoingSubject for each action
        // reported for the button.
        bindAction(button, o -> notGoingSubject.onNext(true));
    }

    public Observable<Boolean> getNotGoingObservable() {
        return notGoingSubject;
    }
}
