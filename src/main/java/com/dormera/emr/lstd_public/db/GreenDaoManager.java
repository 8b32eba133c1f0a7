/*
 * Lazily opens the app's one SQLite database file and keeps a single DaoSession over it for the
 * whole process. The first getInstance call creates the helper, the writable database and the
 * session; every later call returns the same ones.
 */
package com.dormera.emr.lstd_public.db;

import com.dormera.emr.lstd_public.CzjjMap_Application;

/**
 * 本地数据库（greenDAO）的入口：整个应用共用一个 DaoSession
 */
public class GreenDaoManager {

    private static final String DB_NAME = "czjj_map.db";

    /**
     * volatile is needed so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile GreenDaoManager instance;

    private final DaoSession daoSession;

    private GreenDaoManager() {
        DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(CzjjMap_Application.getInstance(), DB_NAME);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static GreenDaoManager getInstance() {
        if (instance == null) {
            synchronized (GreenDaoManager.class) {
                if (instance == null) {
                    instance = new GreenDaoManager();
                }
            }
        }
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
