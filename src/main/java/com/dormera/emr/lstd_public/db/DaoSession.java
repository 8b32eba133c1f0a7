/*
 * Builds one greenDAO session over a single Database, holding one DAO for each of the two entity
 * tables. The constructor takes the per-DAO configs prepared by DaoMaster and clones each one, so
 * this session gets its own identity scope. It then registers each DAO against its entity class,
 * which lets the base session's generic calls find the right DAO by the entity's class.
 */
package com.dormera.emr.lstd_public.db;

import com.dormera.emr.lstd_public.bean.LocalBeaconTime;
import com.dormera.emr.lstd_public.bean.pingfen.PingFenMoBan;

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

    private final DaoConfig localBeaconTimeDaoConfig;
    private final DaoConfig pingFenMoBanDaoConfig;

    private final LocalBeaconTimeDao localBeaconTimeDao;
    private final PingFenMoBanDao pingFenMoBanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope leaves the map entry unchanged and gives this session
        // its own scope. A map with no entry for this DAO class throws NullPointerException here.
        localBeaconTimeDaoConfig = daoConfigMap.get(LocalBeaconTimeDao.class).clone();
        localBeaconTimeDaoConfig.initIdentityScope(type);

        pingFenMoBanDaoConfig = daoConfigMap.get(PingFenMoBanDao.class).clone();
        pingFenMoBanDaoConfig.initIdentityScope(type);

        localBeaconTimeDao = new LocalBeaconTimeDao(localBeaconTimeDaoConfig, this);
        pingFenMoBanDao = new PingFenMoBanDao(pingFenMoBanDaoConfig, this);

        // registerDao maps the entity class to its DAO, so AbstractDaoSession's generic insert,
        // update and load methods dispatch on the class of the object passed in.
        registerDao(LocalBeaconTime.class, localBeaconTimeDao);
        registerDao(PingFenMoBan.class, pingFenMoBanDao);
    }

    public LocalBeaconTimeDao getLocalBeaconTimeDao() {
        return localBeaconTimeDao;
    }

    public PingFenMoBanDao getPingFenMoBanDao() {
        return pingFenMoBanDao;
    }

}
