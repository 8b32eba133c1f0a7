/*
 * Registers the two DAO classes with the greenDAO base master and creates their tables. newSession
 * hands the shared database and DAO configs to a DaoSession, with a session-wide identity scope
 * unless another scope is passed. OpenHelper opens the named database at SCHEMA_VERSION and
 * creates both tables when the database is first created.
 */
package com.dormera.emr.lstd_public.db;

import android.content.Context;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both the master and OpenHelper, so both always agree on the same value.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Tables are created in this order; with ifNotExists false, creation fails if a table
        // already exists.
        LocalBeaconTimeDao.createTable(db, ifNotExists);
        PingFenMoBanDao.createTable(db, ifNotExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(LocalBeaconTimeDao.class);
        registerDaoClass(PingFenMoBanDao.class);
    }

    public DaoSession newSession() {
        // With session scope, loading the same row twice in one session returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false because onCreate runs only for a database that has no tables yet.
            createAllTables(db, false);
        }
    }

}
