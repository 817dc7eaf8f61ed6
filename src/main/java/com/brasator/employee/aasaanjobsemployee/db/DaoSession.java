/*
 * Builds one database session holding a DAO for each of seven entity tables, all sharing the
 * SQLiteDatabase passed to the parent. For each DAO the constructor clones the shared config from
 * daoConfigMap, gives the clone its own identity scope of the requested type, builds the DAO on
 * that clone and registers the DAO under its entity class. Callers reach the DAOs through the
 * getters, and clear() empties the entity caches of all seven at once.
 */
package com.brasator.employee.aasaanjobsemployee.db;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * Session of DAO: knows all DAOs.
*/
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig jobDaoConfig;
    private final DaoConfig appliedHistoryDaoConfig;
    private final DaoConfig recommendedJobsDaoConfig;
    private final DaoConfig locationTableEntityDaoConfig;
    private final DaoConfig designationDaoConfig;
    private final DaoConfig profileDaoConfig;
    private final DaoConfig functionalityDaoConfig;

    private final JobDao jobDao;
    private final AppliedHistoryDao appliedHistoryDao;
    private final RecommendedJobsDao recommendedJobsDao;
    private final LocationTableEntityDao locationTableEntityDao;
    private final DesignationDao designationDao;
    private final ProfileDao profileDao;
    private final FunctionalityDao functionalityDao;

    /**
     * daoConfigMap must hold an entry for each of the seven DAO classes; a missing one makes get
     * return null and the clone call throw a NullPointerException. Cloning keeps identity scopes
     * per session, so two sessions built from the same map do not share cached entities.
     */
    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        jobDaoConfig = daoConfigMap.get(JobDao.class).clone();
        jobDaoConfig.initIdentityScope(type);

        appliedHistoryDaoConfig = daoConfigMap.get(AppliedHistoryDao.class).clone();
        appliedHistoryDaoConfig.initIdentityScope(type);

        recommendedJobsDaoConfig = daoConfigMap.get(RecommendedJobsDao.class).clone();
        recommendedJobsDaoConfig.initIdentityScope(type);

        locationTableEntityDaoConfig = daoConfigMap.get(LocationTableEntityDao.class).clone();
        locationTableEntityDaoConfig.initIdentityScope(type);

        designationDaoConfig = daoConfigMap.get(DesignationDao.class).clone();
        designationDaoConfig.initIdentityScope(type);

        profileDaoConfig = daoConfigMap.get(ProfileDao.class).clone();
        profileDaoConfig.initIdentityScope(type);

        functionalityDaoConfig = daoConfigMap.get(FunctionalityDao.class).clone();
        functionalityDaoConfig.initIdentityScope(type);

        // Each DAO is built only after its config has its identity scope, because the DAO receives
        // that config here and works through it.
        jobDao = new JobDao(jobDaoConfig, this);
        appliedHistoryDao = new AppliedHistoryDao(appliedHistoryDaoConfig, this);
        recommendedJobsDao = new RecommendedJobsDao(recommendedJobsDaoConfig, this);
        locationTableEntityDao = new LocationTableEntityDao(locationTableEntityDaoConfig, this);
        designationDao = new DesignationDao(designationDaoConfig, this);
        profileDao = new ProfileDao(profileDaoConfig, this);
        functionalityDao = new FunctionalityDao(functionalityDaoConfig, this);

        // Registering maps each entity class to its DAO, which lets the parent's generic entity
        // methods find the right DAO from an object's class.
        registerDao(Job.class, jobDao);
        registerDao(AppliedHistory.class, appliedHistoryDao);
        registerDao(RecommendedJobs.class, recommendedJobsDao);
        registerDao(LocationTableEntity.class, locationTableEntityDao);
        registerDao(Designation.class, designationDao);
        registerDao(Profile.class, profileDao);
        registerDao(Functionality.class, functionalityDao);
    }

    /**
     * Empties each DAO's identity scope, so entities loaded earlier are no longer served from
     * cache and later loads read rows from the database again; the rows themselves are untouched.
     */
    public void clear() {
        jobDaoConfig.getIdentityScope().clear();
        appliedHistoryDaoConfig.getIdentityScope().clear();
        recommendedJobsDaoConfig.getIdentityScope().clear();
        locationTableEntityDaoConfig.getIdentityScope().clear();
        designationDaoConfig.getIdentityScope().clear();
        profileDaoConfig.getIdentityScope().clear();
        functionalityDaoConfig.getIdentityScope().clear();
    }

    public JobDao getJobDao() {
        return jobDao;
    }

    public AppliedHistoryDao getAppliedHistoryDao() {
        return appliedHistoryDao;
    }

    public RecommendedJobsDao getRecommendedJobsDao() {
        return recommendedJobsDao;
    }

    public LocationTableEntityDao getLocationTableEntityDao() {
        return locationTableEntityDao;
    }

    public DesignationDao getDesignationDao() {
        return designationDao;
    }

    public ProfileDao getProfileDao() {
        return profileDao;
    }

    public FunctionalityDao getFunctionalityDao() {
        return functionalityDao;
    }

}
