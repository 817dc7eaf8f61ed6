/*
 * Emits true on trackSubject each time the track-application button is tapped, once init has
 * subscribed to its clicks.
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

import io.reactivex.subjects.PublishSubject;

public class Applied_TrackApplicationViewModel extends BaseViewModel {

    @BindView(R.id.track_application)
    Button trackApplicationButton;

    /**
     * It is package-visible and the getter returns the subject itself, so callers can push values
     * into it as well as listen. Late subscribers miss earlier taps.
     */
    final PublishSubject<Boolean> trackSubject = PublishSubject.create();

    public Applied_TrackApplicationViewModel(@NonNull Context context, @NonNull View view) {
        super(context, view);
    }

    @Override
    public void init() {
        super.init();

        // Errors from the click stream are routed to Analytics.handleError.
        RxView.clicks(trackApplicationButton)
            .subscribe(o -> trackSubject.onNext(true), Analytics::handleError);
    }

    public PublishSubject<Boolean> getTrackSubject() {
        return trackSubject;
    }
}
