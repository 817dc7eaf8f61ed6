/*
 * Reports taps on the bound going and not-going buttons as true values on two subjects. Each tap
 * is wired through bindAction in init, and callers read the subjects from the two getters.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.brasator.candidate.ui.profile.views.viewmodels.BaseViewModel;
import com.brasator.employee.aasaanjobsemployee.R;

import io.reactivex.Observable;

import rx.subjects.PublishSubject;

public class SFI_TodayTomorrowViewModel extends BaseViewModel {

    @BindView(R.id.bt_not_going)
    Button btNotGoing;

    @BindView(R.id.bt_going)
    Button btGoing;

    /**
     * notGoingSubject is RxJava 1 and goingSubject is RxJava 2, which is why getNotGoingObservable
     * returns rx.Observable while getGoingObservable returns the io.reactivex type.
     */
    private final PublishSubject<Boolean> notGoingSubject = PublishSubject.create();
    private final io.reactivex.subjects.PublishSubject<Boolean> goingSubject = io.reactivex.subjects.PublishSubject.create();

    public SFI_TodayTomorrowViewModel(@NonNull Context context, @NonNull View view) {
        super(context, view);
    }

    @Override
    public void init() {
        super.init();

        // Each button gets its own lambda, so a going tap only reaches goingSubject and a
        // not-going tap only reaches notGoingSubject.
        bindAction(btGoing, o -> goingSubject.onNext(true));

        bindAction(btNotGoing, o -> notGoingSubject.onNext(true));
    }

    public Observable<Boolean> getGoingObservable() {
        return goingSubject;
    }

    public rx.Observable<Boolean> getNotGoingObservable() {
        return notGoingSubject;
    }

}
