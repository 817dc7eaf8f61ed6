/*
 * Declares the four suggestion lookups, each taking the typed text and returning the raw Retrofit
 * Response so callers can check its status before using the body.
 */
package com.brasator.candidate.domain.base;

import com.brasator.candidate.base.models.DegreeSuggestionListDO;
import com.brasator.candidate.base.models.SuggestionItemListDO;

import retrofit2.Response;

import rx.Observable;

/**
 * Suggestions for the profile's autocomplete fields.
 */
public interface MiscRepository extends Repository {

    Observable<Response<SuggestionItemListDO>> fetchCollegeSuggestions(String query);

    Observable<Response<SuggestionItemListDO>> fetchCompanySuggestion(String query);

    Observable<Response<DegreeSuggestionListDO>> fetchDegreeSuggestions(String query);

    Observable<Response<SuggestionItemListDO>> fetchJobTitleSuggestions(String query);
}
