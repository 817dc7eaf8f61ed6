/*
 * Turns taps on the track-application button into true values on a PublishSubject, which other
 * code reads through getTrackSubject. Taps are forwarded only after init has run, and the click
 * subscription is kept in the base class's disposables.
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

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

public class Interviewed_TrackApplicationViewModel extends BaseViewModel {
    /**
     * A PublishSubject replays nothing, so subscribers see only taps made after they subscribe.
     */
    final PublishSubject<Boolean> trackSubject = PublishSubject.create();
    @BindView(R.id.track_application)
    Button trackApplicationButton;


    public Interviewed_TrackApplicationViewModel(@NonNull Context context, @NonNull View view) {
        super(context, view);
    }


    @Override
    public void init() {
        super.init();

        // Each tap emits true; errors from the click stream go to Analytics and never reach the
        // subject.
        Disposable disposable = RxView.clicks(trackApplicationButton)
                .subscribe(o -> {
                    trackSubject.onNext(true);
                }, Analytics::handleError);
        disposables.add(disposable);

    }

    public PublishSubject<Boolean> getTrackSubject() {
        return trackSubject;
    }
}
