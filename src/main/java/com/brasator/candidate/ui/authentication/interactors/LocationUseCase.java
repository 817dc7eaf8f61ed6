/*
 * Wraps the location repository for the UI. It provides a city list with a leading "Anywhere"
 * entry, place autocomplete suggestions, and place details looked up by place id or by
 * coordinates. Each call goes through the base class's applySchedulers. getCities subscribes by
 * itself and reports errors to Analytics; the other methods return the Observable for the caller
 * to subscribe to.
 */
package com.brasator.candidate.ui.authentication.interactors;

import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.domain.base.UseCase;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.models.PredictionDO;
import com.brasator.candidate.ui.authentication.models.ResultDO;
import com.brasator.candidate.ui.authentication.presenters.LocationRepository;
import com.brasator.candidate.ui.home.models.CityDO;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;

public class LocationUseCase extends UseCase<LocationRepository> {

    @Inject
    public LocationUseCase(ExecutionThread thread, PostExecutionThread postExecutionThread, LocationRepository repository) {
        super(thread, postExecutionThread, repository);
    }

    public void getCities(String[] cities, Action1<List<CityDO>> cityDOList ) {
        repository.getCities()
                  .map(list -> {
                      list.add(0, new CityDO(0L, "Anywhere", "Anywhere"));
                      return list;
                  })
                  .compose(applySchedulers())
                  .subscribe(cityDOList, throwable -> Analytics.handleError(throwable));
    }

    public Observable<List<PredictionDO>> getPlaceQueryAutoSuggestions(String query, String token) {
        return repository.getPlaceQueryAutoSuggestions(query, token).compose(applySchedulers());
    }

    public Observable<ResultDO> fetchPlaceDetailFromPlaceId(String placeId) {
        return repository.getPlaceDetailById(placeId).compose(applySchedulers());
    }

    public Observable<ResultDO> fetchPlaceDetailFromLatLong(String latitude, String longitude) {
        return repository.getPlaceIdByLatLong(latitude, longitude)
                         .map(list -> list.get(0))
                         .compose(applySchedulers());
    }
}
