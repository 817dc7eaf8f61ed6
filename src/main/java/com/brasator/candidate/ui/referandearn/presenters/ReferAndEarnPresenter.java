/*
 * Loads the refer-and-earn screen data through ReferAndEarnUseCase and maps the stream's callbacks
 * onto ReferAndEarnView. How an error is shown depends on whether the view already holds data.
 */
package com.brasator.candidate.ui.referandearn.presenters;

import com.brasator.candidate.base.presenters.BasePresenter;
import com.brasator.candidate.ui.referandearn.models.ReferAndEarnData;
import com.brasator.candidate.ui.referandearn.views.activities.ReferAndEarnView;

import javax.inject.Inject;

import rx.Subscriber;

public class ReferAndEarnPresenter extends BasePresenter<ReferAndEarnView> {

    /**
     * Public, so code holding the presenter can reach the use case through it.
     */
    public final ReferAndEarnUseCase useCase;

    @Inject
    public ReferAndEarnPresenter(ReferAndEarnView view, ReferAndEarnUseCase useCase) {
        super(view);
        this.useCase = useCase;
    }

    public void fetchData() {
        view.showLoading();
        useCase.fetchReferAndEarnData(new Subscriber<ReferAndEarnData>() {
            @Override
            public void onCompleted() {
                // Completion clears the lazy-load indicator, the same cleanup an error gets when
                // data is already present.
                view.removeLazyLoad();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                view.hideLoading();
                // If earlier data is on screen, an error only removes the lazy-load indicator and
                // keeps the content. With nothing shown, the full error view appears.
                if(view.isDataPresent()) {
                    view.removeLazyLoad();
                } else {
                    view.showErrorView();
                }
            }

            @Override
            public void onNext(ReferAndEarnData referAndEarnData) {
                view.hideLoading();
                view.showDataView();
                view.bind(referAndEarnData);
            }
        });
    }
}
