package com.brasator.candidate.ui.authentication.presenters;

import com.brasator.candidate.domain.base.Repository;
import com.brasator.candidate.ui.authentication.models.PredictionDO;
import com.brasator.candidate.ui.authentication.models.ResultDO;
import com.brasator.candidate.ui.home.models.CityDO;

import java.util.List;

import rx.Observable;

/**
 * Cities and place lookups (suggestions for typed text, a place's details, the place at a
 * position).
 */
public interface LocationRepository extends Repository {

    Observable<List<CityDO>> getCities();

    Observable<List<PredictionDO>> getPlaceQueryAutoSuggestions(String query, String token);

    Observable<ResultDO> getPlaceDetailById(String placeId);

    Observable<List<ResultDO>> getPlaceIdByLatLong(String latitude, String longitude);
}
