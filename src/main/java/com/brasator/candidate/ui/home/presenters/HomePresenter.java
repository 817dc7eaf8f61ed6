/*
 * Drives the home screen. fetchHomeScreenData subscribes to the use case's merged section stream
 * and hands each emitted section list to the view. On success it then calls fetchCandidateData, so
 * the profile loads only after every section stream has finished. Timing values in whole seconds
 * are passed to e around the whole fetch and around each bind. acceptShortlisting is a separate
 * user action that shows a dialog loader and hands the application to moveToTBSI.
 */
package com.brasator.candidate.ui.home.presenters;

import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.base.presenters.CandidateCustomSubscriber;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.applications.presenters.ApplicationCTAPresenter;
import com.brasator.candidate.ui.authentication.models.CandidateListDO;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.ui.home.views.HomeData;
import com.brasator.candidate.ui.home.views.activities.HomeView;
import com.brasator.candidate.utils.StringUtils;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * Presenter responsible for presenting data to the Home Screen.
 *
 */
@ScopedActivity
public class HomePresenter extends ApplicationCTAPresenter<HomeView, HomeUseCase> {

    @Inject
    public HomePresenter(HomeView view, HomeUseCase huc) {
        super(view, huc);
    }

    public void fetchHomeScreenData() {
        final long start = getTimestampInSeconds();
        e("Start Home Fetch: " + start);
        // start is captured once and read in onCompleted, so the reported span covers the whole
        // merged fetch, not a single section.
        useCase.fetchHomeScreenData(new Subscriber<List<HomeData>>() {
            @Override
            public void onCompleted() {
                final long end = getTimestampInSeconds();
                e("Finish Home Fetch: " + end);
                e("Time of Home Fetch: " + (end - start) + " seconds");
                view.removeLoader();
                view.completedFetch();
                // This runs only on the success path; onError never reaches it, so a failed
                // section leaves the profile data unbound.
                fetchCandidateData();
            }

            @Override
            public void onError(Throwable e) {
                Analytics.handleError(e);
                // The loader is removed here as well, since onCompleted is not called after an
                // error.
                view.removeLoader();
            }

            @Override
            public void onNext(List<HomeData> list) {
                long startTime = getTimestampInSeconds();
                e("Start Profiling Event in Home Fetch: " + startTime);
                view.bindData(list);
                logOnNext(list, startTime);
            }
        });
    }

    private void logOnNext(Object eventData, long startTime) {
        long timestampInSeconds = getTimestampInSeconds();
        e("Stop Profiling Event: " + timestampInSeconds);
        e("Event Data: " + eventData);
        e("Span of Event: " + (timestampInSeconds - startTime) + " seconds");
        e("\n");
    }

    private long getTimestampInSeconds() {
        // Integer division truncates the milliseconds, so a fetch from 1900 ms to 2100 ms reports
        // 1 second, and spans inside one second report 0.
        return new Date().getTime() / 1000L;
    }

    public void fetchCandidateData() {
        useCase.fetchAndCacheProfileData(new CandidateCustomSubscriber<CandidateListDO>() {
            @Override
            protected void onCustomNext(CandidateListDO cldo) {
                // Only the first candidate is bound; an empty or missing list falls through to e.
                if (StringUtils.notEmpty(cldo)) {
                    view.bindProfileData(cldo.first());
                } else {
                    e("Something went wrong, no candidate data present.");
                }
            }

            @Override
            protected void onProblem(Throwable e) {
                e(e.getMessage());
            }
        });
    }

    public void acceptShortlisting(ApplicationDO ado) {
        view.showDialogLoading();

        Subscriber<ApplicationsData> subscriber = getSubscriberWithAction("Shortlist Accepted", data -> {
            // The action's data is cast to ApplicationVO before the view gets it, so any other
            // type would throw ClassCastException.
            view.successfullyAccepted((ApplicationsData.ApplicationVO) data);
        });

        useCase.moveToTBSI(ado, subscriber);
    }
}
