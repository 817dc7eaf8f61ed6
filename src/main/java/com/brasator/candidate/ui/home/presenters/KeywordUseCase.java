/*
 * Turns repository output into lists ready for the view. Each method wraps a repository Observable
 * with the inherited applySchedulers(), reshapes the result and subscribes the caller's
 * subscriber. Keyword suggestions are tagged with the typed text. Related suggestions use the text
 * plus a trailing comma as the query and drop the keyword itself. Recent searches become a header
 * followed by one item per entity. Only fetchRecentSearches keeps its Subscription in the
 * inherited field.
 */
package com.brasator.candidate.ui.home.presenters;

import com.brasator.candidate.data.database.models.RecentSearchEntity;
import com.brasator.candidate.data.exceptions.NetworkException;
import com.brasator.candidate.domain.base.UseCase;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.home.models.JobSearchHeaderDO;
import com.brasator.candidate.ui.home.models.RecentSearchDO;
import com.brasator.candidate.ui.jobs.models.KeywordSearchDO;
import com.brasator.candidate.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class KeywordUseCase extends UseCase<KeywordRepository> {

    @Inject
    public KeywordUseCase(ExecutionThread executionThread, PostExecutionThread postExecutionThread, KeywordRepository repository) {
        super(executionThread, postExecutionThread, repository);
    }

    public void fetchKeywords(CharSequence text, Subscriber<List<KeywordSearchDO>> subscriber) {
        repository.fetchKeywords(text)
                .compose(applySchedulers())
                .switchMap(keywordSearchListDOResponse -> {

                    // A failed HTTP status or a null body becomes an error built from the
                    // response, so the subscriber's onError receives it instead of onNext.
                    if (keywordSearchListDOResponse.isSuccessful() && keywordSearchListDOResponse.body() != null) {
                        List<KeywordSearchDO> data = keywordSearchListDOResponse.body().getObjects();
                        if (data.size() > 0) {
                            // Each suggestion records the text the user typed. For example, typing
                            // "jav" marks every returned item with "jav".
                            for (KeywordSearchDO keywordSearchDO : data) {
                                keywordSearchDO.setAutoCompleteText(text.toString());
                            }
                        }
                        return Observable.just(data);
                    } else {
                        return Observable.error(NetworkException.createInstance(keywordSearchListDOResponse));
                    }
                }).subscribe(subscriber);


    }

    public void fetchRelatedKeywords(String text, Subscriber<List<KeywordSearchDO>> subscriber) {
        // The query sent is the text followed by a comma, so "java" is sent as "java,".
        repository.fetchKeywords(text + ",")
                .compose(applySchedulers())
                .switchMap(keywordSearchListDOResponse -> {

                    if (keywordSearchListDOResponse.isSuccessful() && keywordSearchListDOResponse.body() != null) {

                        List<KeywordSearchDO> data = keywordSearchListDOResponse.body().getObjects();

                        if (data.size() > 0) {
                            // Only the first case-insensitive match is removed. For example, text
                            // "Java" with ["java", "spring", "JAVA"] leaves ["spring", "JAVA"].
                            int index = -1;

                            // Drop the searched keyword itself from the related suggestions
                            for (KeywordSearchDO keywordSearchDO : data) {
                                if (keywordSearchDO.getName().equalsIgnoreCase(text)) {
                                    index = data.indexOf(keywordSearchDO);
                                    break;
                                }
                            }

                            if (index != -1) {
                                data.remove(index);
                            }

                            // If the list was empty from the start, or becomes empty after the
                            // removal, the stream completes without onNext. The presenter then
                            // never shows the related panel.
                            if (data.size() == 0) {
                                return Observable.empty();
                            } else {
                                return Observable.just(data);
                            }
                        } else {
                            return Observable.empty();
                        }
                    } else {
                        return Observable.error(NetworkException.createInstance(keywordSearchListDOResponse));
                    }
                }).subscribe(subscriber);
    }


    public void fetchRecentSearches(Subscriber<List<Object>> subscriber) {

        // The Subscription is stored in the inherited field. The other two methods do not keep
        // theirs.
        subscription = repository.fetchRecentSearches()
                .compose(applySchedulers())
                .map(recentSearchEntities -> {

                    List<Object> data = new ArrayList<>();

                    // The header and items are added only when notEmpty accepts the list. For
                    // example, three entities give four entries: the "Recent" header and then
                    // three RecentSearchDO objects. Otherwise an empty list is still emitted.
                    if (StringUtils.notEmpty(recentSearchEntities)) {
                        JobSearchHeaderDO jobSearchHeaderDO = new JobSearchHeaderDO("Recent");
                        data.add(jobSearchHeaderDO);

                        for (RecentSearchEntity entity : recentSearchEntities) {
                            RecentSearchDO recentSearchDO = new RecentSearchDO();
                            recentSearchDO.setKeywords(entity.getKeywords());
                            data.add(recentSearchDO);
                        }
                    }

                    return data;
                })
                .subscribe(subscriber);


    }
}
