/*
 * Presenter for city autocomplete that passes requests to LocationUseCase and hands results to the
 * CityView. City name lookups report straight to view.append. Reverse lookups from coordinates are
 * Rx subscriptions held in a CompositeSubscription, so that clearSubscription can cancel any still
 * pending.
 */
package com.brasator.candidate.ui.jobs.presenters;

import com.brasator.candidate.base.presenters.BasePresenter;
import com.brasator.candidate.base.presenters.CandidateDefaultSubscriber;
import com.brasator.candidate.ui.authentication.interactors.LocationUseCase;
import com.brasator.candidate.ui.authentication.models.ResultDO;
import com.brasator.candidate.ui.jobs.views.fragments.CityView;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/*
* Presenter of City Autocomplete
* */
public class CityPresenter extends BasePresenter<CityView> {

    @Inject
    public CityPresenter(CityView cityView, LocationUseCase useCase) {
        super(cityView);
        this.useCase = useCase;
    }

    private final LocationUseCase useCase;

    private final CompositeSubscription compositeSubscription = new CompositeSubscription();

    public void getCities(String[] strings) {
        // Results come back through the view::append callback, and this call is not tracked by the
        // composite subscription.
        useCase.getCities(strings, view::append);
    }

    public void fetchPlaceDetailFromLatLong(String latitude, String longitude) {
        Subscription subscription = useCase.fetchPlaceDetailFromLatLong(latitude, longitude)
                .subscribe(new CandidateDefaultSubscriber<ResultDO>() {

                    @Override
                    public void onCustomNext(ResultDO resultDO) {
                        view.fetchedCity(resultDO);
                    }
                });
        compositeSubscription.add(subscription);
    }

    public void clearSubscription() {
        // clear unsubscribes pending lookups but leaves the composite usable, so
        // fetchPlaceDetailFromLatLong still works afterwards.
        compositeSubscription.clear();
    }
}
