/*
 * Room calls createOpenHelper when the database is first opened. Its delegate builds the
 * ChatRecord table and Room's master table in a new file, records the identity hash, and on each
 * open keeps the connection and starts change tracking. clearAllTables empties the table inside a
 * transaction.
 */
package com.zenderix.shop.room.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zenderix.shop.room.dao.ChatRecordDao;
import com.zenderix.shop.room.dao.ChatRecordDao_Impl;

/**
 * The implementation of DataBaseUtil that Room's builder loads by name ("_Impl"), written by hand
 * because no annotation processor runs: it creates the ChatRecord table that ChatRecordDao_Impl
 * reads and writes, and hands out that DAO.
 */
public final class DataBaseUtil_Impl extends DataBaseUtil {

    /**
     * Written into room_master_table on creation and compared by RoomOpenHelper on every open;
     * changing it without changing the version makes Room refuse to open an existing file.
     */
    private static final String IDENTITY_HASH = "zenderix_shop_chat_record_v1";

    /**
     * Column names here must match those used in ChatRecordDao's queries, such as send_phone,
     * msg_state and create_time.
     */
    static final String CREATE_CHAT_RECORD = "CREATE TABLE IF NOT EXISTS `ChatRecord` ("
            + "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, "
            + "`msg_type` INTEGER NOT NULL, `msg_state` INTEGER NOT NULL, `send_phone` TEXT, "
            + "`receive_phone` TEXT, `chat_text` TEXT, `chat_url` TEXT, `local_chat_url` TEXT, "
            + "`server_chat_url` TEXT, `money` TEXT, `money_is_receive` INTEGER NOT NULL, "
            + "`product_id` TEXT, `create_time` TEXT)";

    private volatile ChatRecordDao chatRecordDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            protected void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL(CREATE_CHAT_RECORD);
                // Creates Room's master table and inserts the identity hash that later opens
                // check.
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
            }

            @Override
            protected void dropAllTables(SupportSQLiteDatabase db) {
                // Runs when a destructive migration resets the schema; only ChatRecord is dropped
                // before createAllTables rebuilds it.
                db.execSQL("DROP TABLE IF EXISTS `ChatRecord`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            protected void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        };
        RoomOpenHelper callback = new RoomOpenHelper(configuration, delegate, IDENTITY_HASH, IDENTITY_HASH);
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context)
                .name(configuration.name)
                .callback(callback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Must name the same table as CREATE_CHAT_RECORD so changes to it are tracked.
        return new InvalidationTracker(this, "ChatRecord");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // The delete runs inside a transaction; finally ends it whether or not the delete
            // succeeded, so a failure rolls back.
            db.execSQL("DELETE FROM `ChatRecord`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint writes pending pages into the main file, and VACUUM, which
            // SQLite rejects inside a transaction, then shrinks it.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public ChatRecordDao chatRecordDao() {
        // Double-checked locking on this database: the DAO is built once and the same object
        // returned afterwards.
        if (chatRecordDao == null) {
            synchronized (this) {
                if (chatRecordDao == null) {
                    chatRecordDao = new ChatRecordDao_Impl(this);
                }
            }
        }
        return chatRecordDao;
    }
}
