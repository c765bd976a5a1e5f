/*
 * Lends one lazily built statement to a single caller at a time, guarded by an atomic flag;
 * acquire either claims it or compiles a fresh one from createQuery, and callers must pass back
 * exactly what acquire returned.
 */
package app.database;

import app.database.t_2;
import app.actions.Callback;
import f4.j_2;
import q5.a_2;
import q5.n_2;

import java.util.concurrent.atomic.AtomicBoolean;

/** Shares one compiled statement; while it is in use, other callers get a newly compiled one. */
public abstract class SharedStatement {
    public final t_2 database;
    public final AtomicBoolean inUse;
    public final n_2 statement;

    public SharedStatement(t_2 database) {
        this.database = database;
        this.inUse = new AtomicBoolean(false);
        this.statement = a_2.d(new Callback(3, this));
    }

    public abstract String createQuery();

    public final j_2 acquire() {
        this.database.a();
        // Only one concurrent caller can flip the flag from false to true; any other caller falls
        // through and compiles its own statement.
        if (this.inUse.compareAndSet(false, true)) {
            return (j_2) this.statement.getValue();
        }
        String query = createQuery();
        this.database.a();
        this.database.b();
        return this.database.g().M().d(query);
    }

    public final void release(j_2 statement) {
        if (statement == this.statement.getValue()) {
            this.inUse.set(false);
        }
    }
}
