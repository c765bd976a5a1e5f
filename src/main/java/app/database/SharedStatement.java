/*
 * Lends one lazily built statement to a single caller at a time, guarded by an atomic flag;
 * acquire either claims it or compiles a fresh one from createQuery, and callers must pass back
 * exactly what acquire returned.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.concurrent.atomic.AtomicBoolean;

/** Shares one compiled statement; while it is in use, other callers get a newly compiled one. */
public abstract class SharedStatement {
    public final RoomDatabase database;
    public final AtomicBoolean inUse;
    public final Lazy<SupportSQLiteStatement> statement;

    public SharedStatement(RoomDatabase database) {
        this.database = database;
        this.inUse = new AtomicBoolean(false);
        this.statement = LazyKt.lazy(() -> this.database.compileStatement(createQuery()));
    }

    public abstract String createQuery();

    public final SupportSQLiteStatement acquire() {
        this.database.assertNotMainThread();
        // Only one concurrent caller can flip the flag from false to true; any other caller falls
        // through and compiles its own statement.
        if (this.inUse.compareAndSet(false, true)) {
            return this.statement.getValue();
        }
        String query = createQuery();
        this.database.assertNotMainThread();
        this.database.assertNotSuspendingTransaction();
        return this.database.getOpenHelper().getWritableDatabase().compileStatement(query);
    }

    public final void release(SupportSQLiteStatement statement) {
        if (statement == this.statement.getValue()) {
            this.inUse.set(false);
        }
    }
}
