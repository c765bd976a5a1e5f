/*
 * The app's Room database: the outbox of queued submissions and the recorded positions. Written in
 * Java so that room-compiler, which runs under javac, generates its implementation and the DAOs'.
 */
package com.lansavex.driver.data.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {PendingItem.class, PointRow.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract OutboxDao outboxDao();

    public abstract PointDao pointDao();
}
