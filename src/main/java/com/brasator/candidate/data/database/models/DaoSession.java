/*
 * Holds one DAO per entity for a single session, built from the configs a DaoMaster registered.
 * Each DAO gets its own copy of its config, with an identity scope of the requested type, and
 * clear empties those scopes.
 */
package com.brasator.candidate.data.database.models;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig recentSearchEntityDaoConfig;
    private final DaoConfig functionalAreaEntityDaoConfig;

    private final RecentSearchEntityDao recentSearchEntityDao;
    private final FunctionalAreaEntityDao functionalAreaEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own identity scope, so cached entities are not shared
        // with other sessions built from the same map.
        recentSearchEntityDaoConfig = daoConfigMap.get(RecentSearchEntityDao.class).clone();
        recentSearchEntityDaoConfig.initIdentityScope(type);

        functionalAreaEntityDaoConfig = daoConfigMap.get(FunctionalAreaEntityDao.class).clone();
        functionalAreaEntityDaoConfig.initIdentityScope(type);

        recentSearchEntityDao = new RecentSearchEntityDao(recentSearchEntityDaoConfig, this);
        functionalAreaEntityDao = new FunctionalAreaEntityDao(functionalAreaEntityDaoConfig, this);

        // Registration lets the generic methods of AbstractDaoSession find the right DAO from an
        // entity's class.
        registerDao(RecentSearchEntity.class, recentSearchEntityDao);
        registerDao(FunctionalAreaEntity.class, functionalAreaEntityDao);
    }

    public void clear() {
        // After clearing, later loads read rows from the database instead of returning cached
        // objects.
        recentSearchEntityDaoConfig.clearIdentityScope();
        functionalAreaEntityDaoConfig.clearIdentityScope();
    }

    public RecentSearchEntityDao getRecentSearchEntityDao() {
        return recentSearchEntityDao;
    }

    public FunctionalAreaEntityDao getFunctionalAreaEntityDao() {
        return functionalAreaEntityDao;
    }
}
