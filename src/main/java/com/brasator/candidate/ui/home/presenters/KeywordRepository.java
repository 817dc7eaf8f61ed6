/*
 * Defines the data source the keyword use case relies on: server suggestions, stored job roles and
 * stored recent searches. Each is returned as an unsubscribed Observable for the use case to
 * schedule.
 */
package com.brasator.candidate.ui.home.presenters;

import com.brasator.candidate.data.database.models.FunctionalAreaEntity;
import com.brasator.candidate.data.database.models.RecentSearchEntity;
import com.brasator.candidate.domain.base.Repository;
import com.brasator.candidate.ui.jobs.models.KeywordSearchListDO;

import java.util.List;

import retrofit2.Response;

import rx.Observable;

public interface KeywordRepository extends Repository {


    /**
     * Emits the raw HTTP response so the caller can check its status and body itself.
     */
    Observable<Response<KeywordSearchListDO>> fetchKeywords(CharSequence keyword);

    Observable<List<FunctionalAreaEntity>> fetchJobRoles();

    Observable<List<RecentSearchEntity>> fetchRecentSearches();

}
