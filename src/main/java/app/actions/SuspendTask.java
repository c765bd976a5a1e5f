/*
 * Packs three coroutine bodies into one SuspendLambda, chosen by kind, for callers of Function2
 * that pass a receiver and a continuation. invoke calls create to get a fresh instance bound to
 * the continuation and then runs invokeSuspend on it. create copies first and second; kind 0
 * stores the receiver in state, while kinds 1 and 2 carry this instance's state cell into the
 * copy through the second constructor. The bodies launch two blocks, request a trip route and add
 * entries not yet present. (The session-list edits that were kinds 3 and 4 are
 * CompanySessionAction's kinds 2 and 3.)
 */
package app.actions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SuspendTask extends SuspendLambda
        implements Function2 {
    /**
     * Selects the branch in invoke, create and invokeSuspend alike, so all three must agree on
     * what each kind does.
     */
    public final int kind;

    public final Object first;
    public final Object second;
    /**
     * Not final: for kind 0, create sets it to the receiver after construction; for
     * kinds 1 and 2 it is the m0.y0_2 cell passed to the constructor.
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
        switch (kind) {
            case 0:
                // Only kind 0 returns what invokeSuspend returns; every other kind discards that
                // result and returns Unit.
                return ((SuspendTask) create((CoroutineScope) o1, (Continuation) o2))
                        .invokeSuspend(Unit.INSTANCE);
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
            case 0: {
                SuspendTask suspendTask = new SuspendTask(
                        (r1.x_2) this.first,
                        (a0.q1_2) this.second,
                        argInfo,
                        0);
                suspendTask.state = obj;
                return suspendTask;
            }
            case 1:
                return new SuspendTask(
                        (m0.y0_2) this.state,
                        (x3.b0_2) this.first,
                        (s6.e0_2) this.second,
                        argInfo,
                        1);
            default:
                return new SuspendTask(
                        (m0.y0_2) this.state,
                        (y3.n_2) this.first,
                        (w0.p_2) this.second,
                        argInfo,
                        2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 0: {
                // Rethrows when the resumed result holds a failure, before any work is done.
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.state;
                r1.x_2 routeRepo = (r1.x_2) this.first;
                a0.q1_2 tripRepo = (a0.q1_2) this.second;
                // Both launches share the same two objects and differ only in the selector 1 or 2;
                // the caller gets back the result of the second launch.
                p6.y_2.s(coroutineScope, null, 4,
                        new a0.o0_2(routeRepo, tripRepo, null, 1), 1);
                return p6.y_2.s(coroutineScope, null, 4,
                        new a0.o0_2(routeRepo, tripRepo, null, 2), 1);
            }
            case 1: {
                ResultKt.throwOnFailure(obj);
                String tripId = (String) ((m0.y0_2) this.state).getValue();
                // A null id skips the request; an id of 42 builds the route trip/42.
                if (tripId != null) {
                    x3.b0_2 tripApi = (x3.b0_2) this.first;
                    s6.e0_2 channel = (s6.e0_2) this.second;
                    String route = "trip/".concat(tripId);
                    tripApi.getClass();
                    Intrinsics.checkNotNullParameter(route, "route");
                    x3.e0_2 builder = new x3.e0_2();
                    // Only b is set on the builder; every other request field is copied from
                    // whatever the fresh builder holds.
                    builder.b = true;
                    x3.d0_2 request = new x3.d0_2(
                            builder.b,
                            false,
                            builder.c,
                            false,
                            builder.d,
                            builder.a.a,
                            builder.a.b
                    );
                    x3.b0_2.k(tripApi, route, request, 4);
                    ((s6.u0_2) channel).j(null);
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                Set entries = (Set) ((m0.y0_2) this.state).getValue();
                x3.k0_2 cartSource = (y3.n_2) this.first;
                w0.p_2 selectionSet = (w0.p_2) this.second;
                Iterator iterator = ((Iterable) entries).iterator();
                while (iterator.hasNext()) {
                    x3.k_2 cartItem = (x3.k_2) iterator.next();
                    // An entry is added only when neither the list behind the source's state nor
                    // the selection set already contains it.
                    if (!((List) cartSource.b().e.d.getValue()).contains(cartItem) && !selectionSet.contains(
                            cartItem)) {
                        cartSource.b().b(cartItem);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Used by create for kinds 1 and 2, so the cell is already in state before the coroutine body
     * runs.
     */
    public SuspendTask(m0.y0_2 state,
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
