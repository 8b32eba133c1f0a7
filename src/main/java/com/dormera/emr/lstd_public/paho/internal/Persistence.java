/*
 * Stores MQTT topic subscriptions in a local SQLite table, one row per subscription holding its
 * connection handle, topic, QoS and a notify flag. persistSubscription inserts a row and returns
 * its row id, which callers keep as the subscription's persistence id. deleteSubscription later
 * removes the row by that id. Each call opens the writable database and closes the helper when it
 * is done.
 */
package com.dormera.emr.lstd_public.paho.internal;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dormera.emr.lstd_public.paho.model.Subscription;

/**
 * 在本地 SQLite 数据库中保存各连接的主题订阅
 */
public class Persistence extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "mqtt_subscriptions.db";
    private static final int DATABASE_VERSION = 1;

    private static final String TABLE_SUBSCRIPTIONS = "subscriptions";
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_CLIENT_HANDLE = "clientHandle";
    private static final String COLUMN_TOPIC = "topic";
    private static final String COLUMN_QOS = "qos";
    private static final String COLUMN_NOTIFY = "notify";

    public Persistence(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_SUBSCRIPTIONS + " ("
                + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_CLIENT_HANDLE + " TEXT, "
                + COLUMN_TOPIC + " TEXT, "
                + COLUMN_QOS + " INTEGER, "
                + COLUMN_NOTIFY + " INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading drops the table and recreates it, so every stored subscription is lost
        // whenever DATABASE_VERSION is raised.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SUBSCRIPTIONS);
        onCreate(db);
    }

    /**
     * 保存订阅，返回其记录 id
     */
    public long persistSubscription(Subscription subscription) throws PersistenceException {
        ContentValues values = new ContentValues();
        values.put(COLUMN_CLIENT_HANDLE, subscription.getClientHandle());
        values.put(COLUMN_TOPIC, subscription.getTopic());
        values.put(COLUMN_QOS, subscription.getQos());
        // SQLite has no boolean type, so the flag is stored as 1 or 0.
        values.put(COLUMN_NOTIFY, subscription.isEnableNotifications() ? 1 : 0);
        SQLiteDatabase db = getWritableDatabase();
        long id;
        try {
            id = db.insert(TABLE_SUBSCRIPTIONS, null, values);
        } finally {
            // Closed in finally, so a failing insert still releases the database before the result
            // is checked.
            close();
        }
        // SQLiteDatabase.insert reports failure by returning -1 instead of throwing; here that
        // becomes a checked PersistenceException naming the topic.
        if (id == -1) {
            throw new PersistenceException("Failed to persist subscription: " + subscription.getTopic());
        }
        return id;
    }

    public void deleteSubscription(Subscription subscription) {
        SQLiteDatabase db = getWritableDatabase();
        try {
            // Matches only the row id, so a subscription whose persistence id is still -1 deletes
            // nothing.
            db.delete(TABLE_SUBSCRIPTIONS, COLUMN_ID + "=?", new String[]{String.valueOf(subscription.getPersistenceId())});
        } finally {
            close();
        }
    }
}
