/*
 * Turns each autocomplete lookup into one GET on NetworkService, with the text as the only query
 * parameter; the four lookups differ only in path and reply type. The Response is returned
 * unwrapped, so an HTTP error arrives as an unsuccessful Response rather than an Observable error.
 * UseCase.callAsync can turn that into a NetworkException.
 */
package com.brasator.candidate.domain.base;

import com.brasator.candidate.base.models.DegreeSuggestionListDO;
import com.brasator.candidate.base.models.SuggestionItemListDO;
import com.brasator.candidate.data.network.NetworkService;

import java.util.HashMap;

import retrofit2.Response;

import rx.Observable;

/**
 * Asks the server's suggest endpoints (as the keyword suggestions do) with the typed text as "q".
 */
public class MiscDataRepository implements MiscRepository {

    private final NetworkService service;

    public MiscDataRepository(NetworkService service) {
        this.service = service;
    }

    @Override
    public Observable<Response<SuggestionItemListDO>> fetchCollegeSuggestions(String query) {
        // For example, fetchCollegeSuggestions with iit asks api/v5/suggest/college/ with q=iit.
        return service.getWithQueries(SuggestionItemListDO.class, "api/v5/suggest/college/", query(query));
    }

    @Override
    public Observable<Response<SuggestionItemListDO>> fetchCompanySuggestion(String query) {
        return service.getWithQueries(SuggestionItemListDO.class, "api/v5/suggest/company/", query(query));
    }

    @Override
    public Observable<Response<DegreeSuggestionListDO>> fetchDegreeSuggestions(String query) {
        // Degree replies parse into DegreeSuggestionListDO; the other three lookups share
        // SuggestionItemListDO.
        return service.getWithQueries(DegreeSuggestionListDO.class, "api/v5/suggest/degree/", query(query));
    }

    @Override
    public Observable<Response<SuggestionItemListDO>> fetchJobTitleSuggestions(String query) {
        return service.getWithQueries(SuggestionItemListDO.class, "api/v5/suggest/job_title/", query(query));
    }

    private static HashMap<String, String> query(String text) {
        HashMap<String, String> params = new HashMap<>();
        params.put("q", text);
        return params;
    }
}
