/*
 * Performs one of three session-store edits, chosen by kind, using the string captured at
 * construction. Kind 0 writes LOW_BATTERY_TRIP_KEY, kind 1 writes or clears NAME_KEY, and any
 * other kind writes or clears TRACKING_TRIP_KEY. invoke builds a fresh copy bound to the given
 * MutablePreferences through create and runs its body at once. The body never suspends, so the
 * edit is finished when invoke returns Unit.
 */
package app.auth;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetStringKeyAction extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The MutablePreferences this copy edits. It is set only by create, so the instance built
     * directly by the caller has none, and invokeSuspend must run on a copy made by create.
     */
    public Object store;

    /**
     * Selects the edit. Values above 1 all behave like 2.
     */
    public final int kind;

    public final String value;

    /**
     * The 2 passed to super is the arity of the two-argument suspend lambda (store and completion)
     * this object implements.
     */
    public SetStringKeyAction(int kind, String value, Continuation completion) {
        super(2, completion);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object storeArgument, Object completion) {

        // The three branches are identical; kind only matters later, in create and invokeSuspend.
        switch (kind) {
            case 0:
                SetStringKeyAction lowBatteryAction = (SetStringKeyAction) create((MutablePreferences) storeArgument, (Continuation) completion);
                Unit lowBatteryUnit = Unit.INSTANCE;
                lowBatteryAction.invokeSuspend(lowBatteryUnit);
                return lowBatteryUnit;
            case 1:
                SetStringKeyAction nameAction = (SetStringKeyAction) create((MutablePreferences) storeArgument, (Continuation) completion);
                Unit nameUnit = Unit.INSTANCE;
                nameAction.invokeSuspend(nameUnit);
                return nameUnit;
            default:
                SetStringKeyAction trackingAction = (SetStringKeyAction) create((MutablePreferences) storeArgument, (Continuation) completion);
                Unit trackingUnit = Unit.INSTANCE;
                trackingAction.invokeSuspend(trackingUnit);
                return trackingUnit;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (kind) {
            case 0:
                SetStringKeyAction lowBatteryAction = new SetStringKeyAction(0, value, continuation);
                lowBatteryAction.store = obj;
                return lowBatteryAction;
            case 1:
                SetStringKeyAction nameAction = new SetStringKeyAction(1, value, continuation);
                nameAction.store = obj;
                return nameAction;
            default:
                SetStringKeyAction trackingAction = new SetStringKeyAction(2, value, continuation);
                trackingAction.store = obj;
                return trackingAction;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Rethrows when obj carries a failure, before the store is touched.
                ResultKt.throwOnFailure(obj);
                ((MutablePreferences) this.store).set(AuthKeys.LOW_BATTERY_TRIP_KEY, value);
                return unit;
            case 1:
                ResultKt.throwOnFailure(obj);
                MutablePreferences nameStore = (MutablePreferences) this.store;
                Preferences.Key<String> nameKey = AuthKeys.NAME_KEY;
                String name = value;
                // A null name deletes the key instead of storing null, so later reads find it
                // absent.
                if(name == null) {
                    nameStore.remove(nameKey);
                    return unit;
                }
                nameStore.set(nameKey, name);
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                MutablePreferences trackingStore = (MutablePreferences) this.store;
                Preferences.Key<String> trackingKey = AuthKeys.TRACKING_TRIP_KEY;
                String trackingTrip = value;
                // A null trip id clears the tracked trip instead of storing null.
                if(trackingTrip == null) {
                    trackingStore.remove(trackingKey);
                    return unit;
                }
                trackingStore.set(trackingKey, trackingTrip);
                return unit;
        }
    }
}
