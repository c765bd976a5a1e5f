/*
 * The app's one preferences data store (the session: token, companies, onboarding, the trip on the
 * road), made by DataStore's preferencesDataStore delegate. The static initializer creates the
 * property descriptor and the delegate, giving it a scope made from a dispatcher and a new job;
 * the delegate builds the store on first use and returns the same object afterwards.
 */
package app.auth;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public abstract class TripStoreKt {
    public static final ReadOnlyProperty<Context, DataStore<Preferences>> store$delegate;
    public static final KProperty[] delegatedProperties;

    static {
        PropertyReference1Impl storeProperty = new PropertyReference1Impl(TripStoreKt.class, "store",
                "getStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        delegatedProperties = new KProperty[]{storeProperty};
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Job job = SupervisorKt.SupervisorJob(null);
        // The scope combines the dispatcher with a fresh job; the data store runs its reads and
        // writes in it.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(job));
        store$delegate = PreferenceDataStoreDelegateKt.preferencesDataStore("session", null,
                context -> CollectionsKt.emptyList(), scope);
    }

    // The delegate creates the data store once, on first access, from the application context.
    public static final DataStore<Preferences> getStore(Context context) {
        return store$delegate.getValue(context, delegatedProperties[0]);
    }
}
