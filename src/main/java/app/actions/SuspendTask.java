/*
 * Packs four coroutine bodies into one SuspendLambda, chosen by kind, for callers of Function2
 * that pass a receiver and a continuation. invoke calls create to get a fresh instance bound to
 * the continuation and then runs invokeSuspend on it. create copies first and second; kinds 3
 * and 4 store the receiver in state, while kinds 1 and 2 carry this instance's state cell into the
 * copy through the second constructor. The bodies request a trip route, mark dialog transitions
 * complete, and rewrite the stored session list when a company is removed or made current.
 */
package app.actions;

import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;
import androidx.navigation.compose.DialogNavigator;

import com.lansavex.driver.data.CompanySession;

import app.auth.AuthKeys;
import app.auth.CompanyRepository;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.json.Json;

import java.util.ArrayList;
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
     * Not final: for kinds 3 and 4, create sets it to the receiver after construction; for
     * kinds 1 and 2 it is the State cell passed to the constructor.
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
            case 2: {
                SuspendTask task = (SuspendTask) create(
                        (CoroutineScope) o1,
                        (Continuation) o2);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                SuspendTask task = (SuspendTask) create(
                        (MutablePreferences) o1,
                        (Continuation) o2);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            default: {
                SuspendTask task = (SuspendTask) create(
                        (MutablePreferences) o1,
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
            case 2:
                return new SuspendTask(
                        (State) this.state,
                        (DialogNavigator) this.first,
                        (SnapshotStateList) this.second,
                        argInfo,
                        2);
            case 3: {
                SuspendTask suspendTask = new SuspendTask(
                        (CompanyRepository) this.first,
                        (Ref.ObjectRef) this.second,
                        argInfo,
                        3);
                suspendTask.state = obj;
                return suspendTask;
            }
            default: {
                SuspendTask suspendTask = new SuspendTask(
                        (CompanyRepository) this.first,
                        (String) this.second,
                        argInfo,
                        4);
                suspendTask.state = obj;
                return suspendTask;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 1: {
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
            case 2: {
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
            case 3: {
                // Drops the current company's session and falls back to the first remaining one
                ResultKt.throwOnFailure(obj);
                MutablePreferences sessionStore = (MutablePreferences) this.state;
                Preferences.Key currentKey = AuthKeys.companyId;
                // currentId may be null, and areEqual then treats only sessions with a null id as
                // the current one.
                String currentId = (String) sessionStore.get(currentKey);
                CompanyRepository companyRepository = (CompanyRepository) this.first;
                Iterable sessions = CompanyRepository.readSessions(companyRepository,
                        sessionStore);
                ArrayList list = new ArrayList();
                Iterator iterator = sessions.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    if (!Intrinsics.areEqual(((CompanySession) element).companyId,
                            currentId)) {
                        list.add(element);
                    }
                }
                // The filtered list is encoded and stored before onSessionsChanged runs.
                String encoded = Json.Default.encodeToString(companyRepository.serializer, list);
                sessionStore.set(AuthKeys.sessionList, encoded);
                CompanyRepository.onSessionsChanged(companyRepository, sessionStore);
                sessionStore.remove(AuthKeys.clearedOnRemove);
                CompanySession nextSession = (CompanySession) CollectionsKt.firstOrNull(list);
                // When no session remains, only the company id key is removed and the token key is
                // left as it was; otherwise both keys are overwritten.
                if (nextSession == null) {
                    sessionStore.remove(currentKey);
                } else {
                    sessionStore.set(currentKey, nextSession.companyId);
                    sessionStore.set(AuthKeys.companyToken, nextSession.token);
                }
                ((Ref.ObjectRef) this.second).element = nextSession != null ? nextSession.companyId : null;
                return Unit.INSTANCE;
            }
            default: {
                // Makes the session with the given company id the current one
                ResultKt.throwOnFailure(obj);
                MutablePreferences sessionStore = (MutablePreferences) this.state;
                CompanyRepository companyRepository = (CompanyRepository) this.first;
                Iterable sessions = CompanyRepository.readSessions(companyRepository,
                        sessionStore);
                String targetId = (String) this.second;
                Iterator iterator = sessions.iterator();
                Object elem;
                while (true) {
                    // The search stops at the first matching id, so when ids repeat, the earliest
                    // session wins.
                    if (!iterator.hasNext()) {
                        elem = null;
                        break;
                    }
                    elem = iterator.next();
                    if (Intrinsics.areEqual(((CompanySession) elem).companyId,
                            targetId)) {
                        break;
                    }
                }
                CompanySession companySession = (CompanySession) elem;
                // An unknown id changes nothing; a match rewrites the same list, sets the id and
                // token keys, and removes the clearedOnSwitch key.
                if (companySession != null) {
                    String encoded = Json.Default.encodeToString(companyRepository.serializer, sessions);
                    sessionStore.set(AuthKeys.sessionList, encoded);
                    CompanyRepository.onSessionsChanged(companyRepository, sessionStore);
                    sessionStore.set(AuthKeys.companyId, companySession.companyId);
                    sessionStore.set(AuthKeys.companyToken, companySession.token);
                    sessionStore.remove(AuthKeys.clearedOnSwitch);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Used by create for kinds 1 and 2, so the cell is already in state before the coroutine body
     * runs.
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
