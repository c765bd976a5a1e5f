/*
 * Builds one shared data store on first use and caches it in a static delegate. The static
 * initializer creates the property descriptor and the delegate, giving it a scope made from a
 * dispatcher and a new job. getStore checks the cached instance without locking, then builds it
 * under the delegate's lock with migrations produced from the application context, so later calls
 * return the same object.
 */
package app.auth;

import android.content.Context;

import java.util.List;

public abstract class TripStoreKt {
    public static final n3.b_2 store$delegate;
    public static final k6.e_2[] delegatedProperties;

    static {
        e6.n_2 storeProperty = new e6.n_2(TripStoreKt.class, "store",
                "getStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        delegatedProperties = new k6.e_2[]{storeProperty};
        w6.c_2 dispatcher = p6.f0.b;
        p6.n1_2 job = p6.y_2.c();
        // The scope combines the dispatcher with a fresh job, and getStore later hands it to the
        // data store.
        u6.e_2 scope = p6.y_2.a(o7.d_2.Q(dispatcher, job));
        store$delegate = new n3.b_2(n3.a_2.e, scope);
    }

    // Creates the data store once on first access, guarded by the delegate's lock.
    public static final o2.h_2 getStore(Context context) {
        n3.b_2 delegate = store$delegate;
        k6.e_2 property = delegatedProperties[0];
        e6.i_2.f(context, "thisRef");
        e6.i_2.f(property, "property");
        // This unlocked read is the fast path that every call after the first one takes.
        o2.h_2 cachedInstance = delegate.d;
        if (cachedInstance == null) {
            synchronized (delegate.c) {
                // Re-checked under the lock because another thread may have built the store
                // between the unlocked read and taking the lock.
                if (delegate.d == null) {
                    // The application context is used so that the store is tied to the application
                    // rather than to the caller's context.
                    Context applicationContext = context.getApplicationContext();
                    d6.c_2 produceMigrations = delegate.a;
                    e6.i_2.e(applicationContext, "applicationContext");
                    List migrations = (List) produceMigrations.m(applicationContext);
                    p6.x_2 coroutineScope = delegate.b;
                    a0.j_2 produceFile = new a0.j_2(applicationContext, 10, delegate);
                    e6.i_2.f(migrations, "migrations");
                    m3.f_2 storage = new m3.f_2(u7.o_2.a, new a0.o_2(24, produceFile));
                    a4.z_2 corruptionHandler = new a4.z_2(16);
                    // The migrations run as the data store's init tasks.
                    List initTasks = o7.l_2.a0(new a0.p0_2(migrations, null, 14));
                    k3.x_2 dataStore = new k3.x_2(storage, initTasks, corruptionHandler, coroutineScope);
                    o2.h_2 wrapped = new o2.h_2(1, dataStore);
                    // The store is wrapped twice before it is cached and returned.
                    delegate.d = new o2.h_2(1, wrapped);
                }
                o2.h_2 cachedInstance2 = delegate.d;
                e6.i_2.c(cachedInstance2);
                return cachedInstance2;
            }
        }
        return cachedInstance;
    }
}
