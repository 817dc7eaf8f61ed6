/*
 * Fetches cities and place data from the server through NetworkService. Each public method fills a
 * map of query parameters and issues a GET to one endpoint, naming the class to parse the reply
 * into. The reply then passes through body, which turns a failed reply into an error. A map step
 * finally unwraps the list or result field the caller needs. The three nested classes are used
 * only as parse targets for the place endpoints.
 */
package com.brasator.candidate.ui.authentication.presenters;

import com.brasator.candidate.data.exceptions.NetworkException;
import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.ui.authentication.models.CityListDO;
import com.brasator.candidate.ui.authentication.models.PredictionDO;
import com.brasator.candidate.ui.authentication.models.ResultDO;
import com.brasator.candidate.ui.home.models.CityDO;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;

/**
 * Asks the server for the cities and for place lookups. An unsuccessful response ends the stream
 * with a NetworkException.
 */
public class LocationDataRepository implements LocationRepository {

    private final NetworkService service;

    @Inject
    public LocationDataRepository(NetworkService service) {
        this.service = service;
    }

    @Override
    public Observable<List<CityDO>> getCities() {
        HashMap<String, String> query = new HashMap<>();
        // The cities come from one request with limit 500 and there is no paging, so if the server
        // honours the limit, any cities past it are not returned.
        query.put("limit", "500");
        // A failed reply reaches the subscriber as a NetworkException through onError, so the map
        // step only ever sees a parsed body.
        return service.getWithQueries(CityListDO.class, "api/v4/city/", query)
                .switchMap(LocationDataRepository::body)
                .map(CityListDO::getObjects);
    }

    @Override
    public Observable<List<PredictionDO>> getPlaceQueryAutoSuggestions(String query, String token) {
        HashMap<String, String> params = new HashMap<>();
        params.put("input", query);
        params.put("sessiontoken", token);
        return service.getWithQueries(PredictionListDO.class, "api/v4/place/autocomplete/", params)
                .switchMap(LocationDataRepository::body)
                .map(list -> list.predictions);
    }

    @Override
    public Observable<ResultDO> getPlaceDetailById(String placeId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("place_id", placeId);
        return service.getWithQueries(PlaceDetailDO.class, "api/v4/place/details/", params)
                .switchMap(LocationDataRepository::body)
                .map(detail -> detail.result);
    }

    @Override
    public Observable<List<ResultDO>> getPlaceIdByLatLong(String latitude, String longitude) {
        HashMap<String, String> params = new HashMap<>();
        // Latitude and longitude are joined with a comma and no space, so "12.9" and "77.6" are
        // sent as latlng=12.9,77.6.
        params.put("latlng", latitude + "," + longitude);
        return service.getWithQueries(GeocodeDO.class, "api/v4/place/geocode/", params)
                .switchMap(LocationDataRepository::body)
                .map(geocode -> geocode.results);
    }

    /**
     * Makes a one-item stream of the body, or an error built from the response when the status is
     * not successful or the body is null, so a successful reply with no body also fails.
     */
    private static <T> Observable<T> body(Response<T> response) {
        if (response.isSuccessful() && response.body() != null) {
            return Observable.just(response.body());
        }
        return Observable.error(NetworkException.createInstance(response));
    }

    /** The suggestions for a typed text. */
    static class PredictionListDO {
        /**
         * Filled by the response parser and read only by the map step in
         * getPlaceQueryAutoSuggestions.
         */
        List<PredictionDO> predictions;
    }

    /** The details of one place. */
    static class PlaceDetailDO {
        ResultDO result;
    }

    /** The places at a position, nearest first. */
    static class GeocodeDO {
        List<ResultDO> results;
    }
}
