/*
 * Drives the matching-jobs view from MatchingJobsUseCase results. fetchMatchingJobs shows the
 * loader and subscribes one subscriber that receives the page lists the use case emits, switching
 * the view between data, no-jobs and error states. nextPage asks the use case's pager for the
 * following page. Marking a job irrelevant is fire-and-forget, while applying returns an
 * Observable that the caller must subscribe to.
 */
package com.brasator.candidate.ui.matchingjobs.presenters;

import com.brasator.candidate.base.presenters.BasePresenter;
import com.brasator.candidate.data.exceptions.NetworkException;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.ui.home.models.MatchingJobDO;
import com.brasator.candidate.ui.matchingjobs.models.IrrelevantMatchingJob;
import com.brasator.candidate.ui.matchingjobs.models.MatchingJobsData;
import com.brasator.candidate.ui.matchingjobs.views.activities.MatchingJobsView;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.subjects.PublishSubject;

public class MatchingJobsPresenter extends BasePresenter<MatchingJobsView> {
    private final MatchingJobsUseCase useCase;
    private PublishSubject<MatchingJobDO> appliedSubject = PublishSubject.create();

    @Inject
    public MatchingJobsPresenter(MatchingJobsView view, MatchingJobsUseCase useCase) {
        super(view);
        this.useCase = useCase;

    }

    public void fetchMatchingJobs() {
        view.showLoading();
        useCase.fetchMatchingJobs(new Subscriber<List<MatchingJobsData>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // When earlier pages are already on screen, a failed later page only drops the
                // trailing loader row instead of replacing the list with the error view.
                if (view.isDataPresent()) {
                    view.removeLoaderFromList();
                } else {
                    view.showErrorView();
                }
            }

            @Override
            public void onNext(List<MatchingJobsData> matchingJobsData) {
                view.hideLoading();
                // Non-empty pages are appended, so each page adds to the list rather than
                // replacing it. An empty list with data already shown means the page added
                // nothing, so only the loader row is removed. An empty first result shows the
                // no-jobs view.
                if (matchingJobsData.size() > 0) {
                    view.showDataView();
                    view.append(matchingJobsData);
                } else if (view.isDataPresent()) {
                    view.removeLoaderFromList();
                } else {
                    view.showNoJobsView();
                }
            }
        });
    }

    public void markJobIrrelevant(IrrelevantMatchingJob req) {
        useCase.markJobIrrelevant(req)
                .switchMap(r -> r.isSuccessful() && r.body() != null ?
                              Observable.just(r.body()) :
                              Observable.error(NetworkException.createInstance(r)))
        .subscribe(System.err::println, Throwable::printStackTrace);
    }

    public Observable<ApplicationDO> applyMatchingJob(MatchingJobDO mjdo) {
        return useCase.applyJob(mjdo.id)
                .switchMap(r -> {
                    if (r.isSuccessful() && r.body() != null) {
                        ApplicationDO ado = r.body();
                        // Flags the returned application as applied before it is emitted, so
                        // subscribers receive it already marked.
                        ado.setApplied();
                        return Observable.just(ado);
                    } else {
                        return Observable.error(NetworkException.createInstance(r));
                    }
                });
    }

    public void nextPage() {
        useCase.nextPage();
    }

}
