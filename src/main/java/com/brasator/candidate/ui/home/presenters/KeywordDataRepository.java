/*
 * Gathers keyword-screen data from two sources: the local greenDAO session supplies job roles and
 * recent searches, and the network service supplies keyword suggestions. Each method only builds
 * and returns an RxJava Observable. The caller, here KeywordUseCase, subscribes to it and picks
 * the schedulers.
 */
package com.brasator.candidate.ui.home.presenters;

import com.brasator.candidate.data.database.models.DaoSession;
import com.brasator.candidate.data.database.models.FunctionalAreaEntity;
import com.brasator.candidate.data.database.models.RecentSearchEntity;
import com.brasator.candidate.data.database.models.RecentSearchEntityDao;
import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.ui.jobs.models.KeywordSearchListDO;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.greendao.query.QueryBuilder;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func0;

public class KeywordDataRepository implements KeywordRepository {

    public final NetworkService service;

    public final DaoSession daoSession;

    @Inject
    public KeywordDataRepository(NetworkService service, DaoSession daoSession) {
        this.service = service;
        this.daoSession = daoSession;
    }

    @Override
    public Observable<List<FunctionalAreaEntity>> fetchJobRoles() {
        // Loads every FunctionalAreaEntity row through greenDAO's Rx wrapper and emits the whole
        // table as one list.
        return daoSession.getFunctionalAreaEntityDao().rx().loadAll();
    }

    @Override
    public Observable<Response<KeywordSearchListDO>> fetchKeywords(CharSequence text) {
        // The typed text becomes the single query parameter "q". toString() runs now, so later
        // edits to a mutable CharSequence do not change this request. A null text fails here,
        // before any Observable exists.
        HashMap<String, String> params = new HashMap<>();
        params.put("q", text.toString());
        return service.getWithQueries(KeywordSearchListDO.class, "api/v5/suggest/keyword/", params);
    }

    @Override
    public Observable<List<RecentSearchEntity>> fetchRecentSearches() {

        // These are static greenDAO flags, so each call turns on SQL and argument logging for
        // every query builder in the process, not only this one.
        QueryBuilder.LOG_SQL = QueryBuilder.LOG_VALUES = true;

        // The query runs on each subscription, on the subscribing thread.
        // It returns at most 5 rows, highest id first.
        return Observable.defer(new Func0<Observable<List<RecentSearchEntity>>>() {
            @Override
            public Observable<List<RecentSearchEntity>> call() {
                // An empty table still emits one empty list rather than completing with no items.
                return Observable.just(daoSession.getRecentSearchEntityDao()
                        .queryBuilder()
                        .distinct()
                        .limit(5)
                        .orderDesc(RecentSearchEntityDao.Properties.Id)
                        .list());
            }
        });
    }
}
