/*
 * Maps LocalBeaconTime entities to rows of LOCAL_BEACON_TIME for greenDAO. Columns are addressed
 * by position, and four places follow the same order of id, hzid, time, sbbh, state: the
 * Properties ordinals, the CREATE TABLE order, the bind indexes (ordinal + 1) and the cursor
 * offsets. Adding or moving a column therefore means changing all four together. AbstractDao calls
 * bindValues when writing, readKey and readEntity when loading, and updateKeyAfterInsert to copy
 * the generated row id back into the entity.
 */
package com.dormera.emr.lstd_public.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dormera.emr.lstd_public.bean.LocalBeaconTime;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LOCAL_BEACON_TIME".
 */
public class LocalBeaconTimeDao extends AbstractDao<LocalBeaconTime, Long> {

    public static final String TABLENAME = "LOCAL_BEACON_TIME";

    /**
     * Properties of entity LocalBeaconTime.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property arguments are the ordinal, Java type, field name, primary-key flag and column
         * name. Id maps to SQLite's _id column, and the other fields map to upper-case column
         * names.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Hzid = new Property(1, int.class, "hzid", false, "HZID");
        public final static Property Time = new Property(2, String.class, "time", false, "TIME");
        public final static Property Sbbh = new Property(3, String.class, "sbbh", false, "SBBH");
        public final static Property State = new Property(4, int.class, "state", false, "STATE");
    }

    public LocalBeaconTimeDao(DaoConfig config) {
        super(config);
    }

    public LocalBeaconTimeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists, so it
        // can run against an existing database file.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"LOCAL_BEACON_TIME\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"HZID\" INTEGER NOT NULL ," + // 1: hzid
                "\"TIME\" TEXT," + // 2: time
                "\"SBBH\" TEXT," + // 3: sbbh
                "\"STATE\" INTEGER NOT NULL );"); // 4: state
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCAL_BEACON_TIME\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LocalBeaconTime entity) {
        // clearBindings comes first because a statement can be reused for several entities.
        // Without it, a null time or sbbh would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves slot 1 as NULL, and on insert SQLite then assigns the next
        // autoincrement value.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getHzid());

        // Null strings are skipped rather than bound, so after clearBindings they are stored as
        // NULL.
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(3, time);
        }

        String sbbh = entity.getSbbh();
        if (sbbh != null) {
            stmt.bindString(4, sbbh);
        }
        stmt.bindLong(5, entity.getState());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LocalBeaconTime entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getHzid());

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(3, time);
        }

        String sbbh = entity.getSbbh();
        if (sbbh != null) {
            stmt.bindString(4, sbbh);
        }
        stmt.bindLong(5, entity.getState());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's block of columns starts in the cursor, and it is non-zero
        // when the row is part of a wider select. _id is the first column of the block, and SQL
        // NULL becomes a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LocalBeaconTime readEntity(Cursor cursor, int offset) {
        // hzid and state are read with getInt and no null check because their columns are NOT
        // NULL. The nullable columns map SQL NULL back to Java null.
        LocalBeaconTime entity = new LocalBeaconTime( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // hzid
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // time
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // sbbh
                cursor.getInt(offset + 4) // state
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LocalBeaconTime entity, int offset) {
        // Refills an existing entity in place from the same column layout, overwriting every
        // field, including setting fields to null where the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHzid(cursor.getInt(offset + 1));
        entity.setTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSbbh(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setState(cursor.getInt(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(LocalBeaconTime entity, long rowId) {
        // On an INTEGER PRIMARY KEY table the rowid is the _id value, so it is written back into
        // the entity. For example, inserting with id null and getting rowId 7 leaves getId()
        // returning 7.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LocalBeaconTime entity) {
        // Returns null both for a null entity and for one that has not been inserted yet.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LocalBeaconTime entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
