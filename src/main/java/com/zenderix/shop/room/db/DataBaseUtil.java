/*
 * getInstance builds the database under a class lock on its first call, and the volatile field
 * lets later calls return it without locking; chatRecordDao gives the DAO for its one table.
 */
package com.zenderix.shop.room.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.zenderix.shop.room.dao.ChatRecordDao;
import com.zenderix.shop.room.entity.ChatRecord;

/**
 * The app's local Room database (chat records). One instance per process; Room opens the file
 * only on first use.
 */
@Database(entities = {ChatRecord.class}, version = 1, exportSchema = false)
public abstract class DataBaseUtil extends RoomDatabase {

    private static final String DB_NAME = "shop_chat.db";

    private static volatile DataBaseUtil instance;

    public abstract ChatRecordDao chatRecordDao();

    public static DataBaseUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (DataBaseUtil.class) {
                if (instance == null) {
                    // The application context keeps no Activity alive; allowMainThreadQueries lets
                    // DAO calls run on the UI thread, and a version change without a migration
                    // drops and recreates the table, losing stored chats.
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            DataBaseUtil.class, DB_NAME)
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }
}
