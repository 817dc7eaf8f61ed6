/*
 * Shows a paged list of referred jobs. fetchReferredJobs subscribes once to the use case's stream
 * and updates the view from it, and fetchNext asks the use case for the following page.
 */
package com.brasator.candidate.ui.referandearn.presenters;

import com.brasator.candidate.base.presenters.BasePresenter;
import com.brasator.candidate.ui.referandearn.models.ReferAndEarnData;
import com.brasator.candidate.ui.referandearn.views.activities.ReferredJobView;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class ReferredJobPresenter extends BasePresenter<ReferredJobView> {

    public final ReferredJobUseCase useCase;

    @Inject
    public ReferredJobPresenter(ReferredJobView view, ReferredJobUseCase useCase) {
        super(view);

        this.useCase = useCase;
    }

    public void fetchReferredJobs() {
        view.showLoading();

        useCase.fetchReferredJobs(new Subscriber<List<ReferAndEarnData>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                if (view.isDataPresent()) {
                    view.removeLoader();
                } else {
                    view.showErrorView();
                }
            }

            @Override
            public void onNext(List<ReferAndEarnData> list) {
                view.showDataView();
                view.bind(list);
            }
        });
    }

    /**
     * There is no subscriber here. Results can reach the view only through the stream started in
     * fetchReferredJobs.
     */
    public void fetchNext() {
        useCase.fetchNext();
    }
}
