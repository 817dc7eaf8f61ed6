package com.brasator.candidate.ui.authentication.presenters;

import com.brasator.candidate.data.database.models.DaoSession;
import com.brasator.candidate.data.database.models.FunctionalAreaEntity;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * Job roles read from the local greenDAO session.
 */
public class FunctionalAreaDataRepository implements JobRoleRepository {

    private final DaoSession daoSession;

    @Inject
    public FunctionalAreaDataRepository(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    @Override
    public Observable<List<FunctionalAreaEntity>> getFunctionalAreaList() {
        // Emits the whole functional area table as a single list.
        return daoSession.getFunctionalAreaEntityDao().rx().loadAll();
    }
}
