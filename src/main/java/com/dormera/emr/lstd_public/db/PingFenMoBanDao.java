/*
 * Maps PingFenMoBan entities to rows of PING_FEN_MO_BAN for greenDAO, with at most one row per
 * non-null BIAODAN_NAME and BIAODAN_CONTENT held as text. As in the other DAO, four places must
 * follow id, biaodan_name, biaodan_content: the Properties ordinals, the CREATE TABLE order, the
 * bind indexes and the cursor offsets. Writes go through bindValues and loads through readEntity.
 * updateKeyAfterInsert copies the generated row id back into the entity.
 */
package com.dormera.emr.lstd_public.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dormera.emr.lstd_public.bean.pingfen.PingFenMoBan;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PING_FEN_MO_BAN".
 */
public class PingFenMoBanDao extends AbstractDao<PingFenMoBan, Long> {

    public static final String TABLENAME = "PING_FEN_MO_BAN";

    /**
     * Properties of entity PingFenMoBan.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 must match both the cursor offsets in readEntity and the bind indexes
         * minus one in bindValues.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Biaodan_name = new Property(1, String.class, "biaodan_name", false, "BIAODAN_NAME");
        public final static Property Biaodan_content = new Property(2, String.class, "biaodan_content", false, "BIAODAN_CONTENT");
    }

    public PingFenMoBanDao(DaoConfig config) {
        super(config);
    }

    public PingFenMoBanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"PING_FEN_MO_BAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BIAODAN_NAME\" TEXT UNIQUE ," + // 1: biaodan_name
                "\"BIAODAN_CONTENT\" TEXT);"); // 2: biaodan_content
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PING_FEN_MO_BAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PingFenMoBan entity) {
        // All three columns accept NULL, so each value is bound only when it is present. Clearing
        // first makes a skipped value NULL rather than whatever the previous entity left in that
        // slot.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String biaodan_name = entity.getBiaodan_name();
        if (biaodan_name != null) {
            stmt.bindString(2, biaodan_name);
        }

        String biaodan_content = entity.getBiaodan_content();
        if (biaodan_content != null) {
            stmt.bindString(3, biaodan_content);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PingFenMoBan entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String biaodan_name = entity.getBiaodan_name();
        if (biaodan_name != null) {
            stmt.bindString(2, biaodan_name);
        }

        String biaodan_content = entity.getBiaodan_content();
        if (biaodan_content != null) {
            stmt.bindString(3, biaodan_content);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, at offset + 0, and a NULL _id gives a
        // null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PingFenMoBan readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the three columns starting at offset, turning each SQL NULL
        // into Java null.
        PingFenMoBan entity = new PingFenMoBan( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // biaodan_name
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // biaodan_content
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PingFenMoBan entity, int offset) {
        // Overwrites every field of the given entity from the cursor, including setting fields to
        // null where a column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBiaodan_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBiaodan_content(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(PingFenMoBan entity, long rowId) {
        // Copies SQLite's rowid, which is the _id value here, into the entity, so later update or
        // delete calls by key reach the inserted row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PingFenMoBan entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PingFenMoBan entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
