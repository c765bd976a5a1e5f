/*
 * Runs startup components in dependency order from one process-wide instance.
 * discoverAndInitialize scans a metadata bundle for keys whose value matches the androidx_startup
 * string and records those classes, then hands each one to doInitialize. doInitialize builds the
 * component, creates its dependencies depth first and caches the value that create returns in
 * mInitialized. One initializing set is threaded through the recursion to detect cycles.
 * doInitialize holds the instance's lock, so two threads never build one component twice; no lock
 * guards mDiscovered.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.Initializer;
import androidx.startup.R;
import androidx.startup.StartupException;

import app.trip2.TripHelpers;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Discovers the startup components listed in the metadata, initializes each of them
 * once after its dependencies, caches the results and fails on dependency cycles.
 */
public final class AppInitializer {
    /**
     * Declared volatile so that the double-checked locking in getInstance hands other threads a
     * fully constructed instance.
     */
    public static volatile AppInitializer sInstance;
    public static final Object LOCK = new Object();

    public final Context mContext;
    /**
     * Holds the classes found in metadata. It keeps growing across discoverAndInitialize calls.
     */
    public final HashSet<Class<?>> mDiscovered;
    /**
     * Maps a component class to the value its create returned. Lookups use containsKey, so a null
     * result still counts as initialized.
     */
    public final HashMap<Class<?>, Object> mInitialized;

    public AppInitializer(Context context) {
        // Stores the application context rather than the caller's, so a passed Activity is not
        // held.
        mContext = context.getApplicationContext();
        mDiscovered = new HashSet<>();
        mInitialized = new HashMap<>();
    }

    /**
     * This method returns the singleton instance of the {@link AppInitializer}.
     *
     * @param context Context used to obtain application context.
     * @return The {@link AppInitializer} instance.
     */
    public static AppInitializer getInstance(Context context) {
        // The outer check avoids the lock once the instance exists. The inner check, under LOCK,
        // stops two threads that both saw null from creating two instances. The context passed on
        // later calls is ignored.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }
        return sInstance;
    }

    public final void discoverAndInitialize(Bundle metadata) {
        // A metadata entry whose value equals this string marks a component, and its key is the
        // fully qualified class name.
        String startup = mContext.getString(R.string.androidx_startup);
        // Check if we have metadata.
        if (metadata != null) {
            HashSet<Class<?>> initializing;

            try {
                initializing = new HashSet<>();

                Set<String> keys = metadata.keySet();
                Iterator<String> keysIterator = keys.iterator();
                while (keysIterator.hasNext()) {
                    String key = keysIterator.next();
                    String value = metadata.getString(key, null);

                    if (startup.equals(value)) {
                        // An unknown class name throws ClassNotFoundException and aborts the whole
                        // call, wrapped in StartupException below. Classes that do not implement
                        // Initializer are skipped without error.
                        Class<?> clazz = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            mDiscovered.add(clazz);
                        }
                    }
                }

                // Initialization starts only after the full scan and follows HashSet iteration
                // order. Dependencies still come first because doInitialize recurses, and classes
                // already cached return at once.
                for (Class<?> component : mDiscovered) {
                    doInitialize(component, initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    /**
     * Returns the cached value for component, creating it first if needed after each uncached
     * dependency has been created. initializing holds the chain of classes currently being built
     * above this call.
     */
    public final synchronized Object doInitialize(Class<?> component, HashSet<Class<?>> initializing) {

        Object result;
        boolean isTracingEnabled = TripHelpers.isTraceEnabled();

        try {
            if (isTracingEnabled) {
                Trace.beginSection(TripHelpers.truncateTraceLabel(component.getSimpleName()));
            }

            // A component that is still being initialized further up the chain means a cycle.
            if (initializing.contains(component)) {
                String message = String.format(
                        "Cannot initialize %s. Cycle detected.", component.getName());
                throw new IllegalStateException(message);
            }

            // Check if we have already initialized this object.
            if (!mInitialized.containsKey(component)) {
                // The class is marked before its dependencies are walked, so a path that leads
                // back here hits the cycle check. Example: if A depends on B and B depends on A,
                // the set holds A, then B, and then A is seen again. The resulting
                // IllegalStateException reaches the caller wrapped in StartupException by each
                // enclosing frame.
                initializing.add(component);

                try {
                    // Requires a no-argument constructor. Reflection errors, dependency failures,
                    // cycle errors from nested calls and exceptions from create are all wrapped in
                    // StartupException.
                    Constructor<?> constructor = component.getDeclaredConstructor();

                    // Create an instance of the Component
                    Initializer instance =
                            (Initializer) constructor.newInstance();

                    // Get its dependencies and recursively initialize them.
                    List dependencies = instance.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator<?> dependenciesIterator = dependencies.iterator();

                        while (dependenciesIterator.hasNext()) {
                            Class<?> dependency = (Class<?>) dependenciesIterator.next();
                            // This check only saves a call; doInitialize would return the cached
                            // value anyway.
                            if (!mInitialized.containsKey(dependency)) {
                                doInitialize(dependency, initializing);
                            }
                        }
                    }

                    Object created = instance.create(mContext);

                    // The class is removed only after create succeeds. If create throws, it stays
                    // in initializing.
                    initializing.remove(component);

                    // Store it in the cache and return the result.
                    mInitialized.put(component, created);
                } catch (Throwable throwable) {
                    throw new StartupException(throwable);
                }
            }
            // Also returns values cached by earlier calls, and null if create returned null.
            result = mInitialized.get(component);
            return result;
        } finally {
            Trace.endSection();
        }
    }
}
