/*
 * Packs two coroutine bodies into one SuspendLambda, chosen by kind, for callers of Function2
 * that pass a receiver and a continuation. invoke calls create to get a fresh instance bound to
 * the continuation and then runs invokeSuspend on it. create carries this instance's state cell,
 * first and second into the copy through the second constructor. The bodies request a trip route
 * and mark dialog transitions complete.
 */
package app.actions;

import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;
import androidx.navigation.compose.DialogNavigator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SuspendTask extends SuspendLambda
        implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in invoke, create and invokeSuspend alike, so all three must agree on
     * what each kind does.
     */
    public final int kind;

    public final Object first;
    public final Object second;
    /**
     * The State cell passed to the constructor.
     */
    public Object state;

    public SuspendTask(Object first, Object second,
            Continuation argInfo, int kind) {
        // Arity 2 matches the receiver plus continuation that invoke is called with.
        super(2, argInfo);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // Every kind discards what invokeSuspend returns and returns Unit.
        switch (kind) {
            case 1: {
                SuspendTask task = (SuspendTask) create(
                        (CoroutineScope) o1,
                        (Continuation) o2);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            default: {
                SuspendTask task = (SuspendTask) create(
                        (CoroutineScope) o1,
                        (Continuation) o2);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation argInfo) {
        switch (kind) {
            case 1:
                return new SuspendTask(
                        (State) this.state,
                        (NavHostController) this.first,
                        (MutableStateFlow) this.second,
                        argInfo,
                        1);
            default:
                return new SuspendTask(
                        (State) this.state,
                        (DialogNavigator) this.first,
                        (SnapshotStateList) this.second,
                        argInfo,
                        2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 1: {
                // Rethrows when the resumed result holds a failure, before any work is done.
                ResultKt.throwOnFailure(obj);
                String tripId = (String) ((State) this.state).getValue();
                // A null id skips the request; an id of 42 builds the route trip/42.
                if (tripId != null) {
                    NavHostController navController = (NavHostController) this.first;
                    MutableStateFlow pendingTrip = (MutableStateFlow) this.second;
                    String route = "trip/".concat(tripId);
                    Intrinsics.checkNotNullParameter(route, "route");
                    // Only launchSingleTop is set; every other option keeps its default.
                    NavOptions request = new NavOptions.Builder().setLaunchSingleTop(true).build();
                    navController.navigate(route, request);
                    pendingTrip.setValue(null);
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                Set entries = (Set) ((State) this.state).getValue();
                DialogNavigator dialogNavigator = (DialogNavigator) this.first;
                SnapshotStateList dialogsToDispose = (SnapshotStateList) this.second;
                Iterator iterator = ((Iterable) entries).iterator();
                while (iterator.hasNext()) {
                    NavBackStackEntry entry = (NavBackStackEntry) iterator.next();
                    // An entry's transition is marked complete only when neither the navigator's
                    // back stack nor the dialogs still to dispose contain it.
                    if (!((List) dialogNavigator.getBackStack$navigation_compose_release().getValue()).contains(entry)
                            && !dialogsToDispose.contains(entry)) {
                        dialogNavigator.onTransitionComplete$navigation_compose_release(entry);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Used by create, so the cell is already in state before the coroutine body runs.
     */
    public SuspendTask(State state,
            Object first,
            Object second,
            Continuation argInfo,
            int kind) {
        super(2, argInfo);
        this.kind = kind;
        this.state = state;
        this.first = first;
        this.second = second;
    }
}
