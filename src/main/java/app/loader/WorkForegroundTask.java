/*
 * Bundles three zero-argument actions in one class, picked by the mode given to the constructor
 * and run from c(). The four Object fields are read back with casts that only match the layout
 * stored by that mode's constructor. Mode 0 resets four state holders. Mode 1 hands a
 * ContainerStateCoroutine, with the scope, to y_2.s. Any other mode moves a running work spec to
 * the foreground and then sends a notify intent to SystemForegroundService.
 */
package app.loader;

import app.actions.x0_2;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.foreground.SystemForegroundService;

import app.core.AppContainer;
import app.flows.ContainerStateCoroutine;

import java.util.UUID;

import k4.w_2;

import l4.e0_2;

import m0.y0_2;

import p6.y_2;

import q5.Unit;

public final class WorkForegroundTask implements d6.a_2 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Generic constructor, used by modes 0 and 2. Callers must order the four objects to match the
     * casts in c(); for the foreground path that order is updater, UUID, foreground info, context.
     */
    public WorkForegroundTask(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Fixes the mode at 1 and stores the scope in third and the container in fourth. The argument
     * order therefore differs from the field order that case 1 reads back.
     */
    public WorkForegroundTask(u6.e_2 coroutineScope, AppContainer appContainer, y0_2 firstState, y0_2 secondState) {
        this.mode = 1;
        this.third = coroutineScope;
        this.fourth = appContainer;
        this.first = firstState;
        this.second = secondState;
    }

    @Override
    public final Object c() {
        switch (this.mode) {
            case 0: {
                y0_2 stepState = (y0_2) first;
                y0_2 inputState = (y0_2) second;
                y0_2 errorState = (y0_2) third;
                y0_2 flagState = (y0_2) fourth;
                // Puts the step back to 1 with empty input, no error and the flag off, then
                // returns Unit.
                stepState.setValue(1);
                inputState.setValue("");
                errorState.setValue(null);
                flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 1: {
                u6.e_2 scope = (u6.e_2) third;
                AppContainer container = (AppContainer) fourth;
                y0_2 firstState = (y0_2) first;
                y0_2 secondState = (y0_2) second;
                y_2.s(scope, null, 0, new ContainerStateCoroutine(container, firstState, secondState, null), 3);
                return Unit.INSTANCE;
            }
            default: {
                // Moves the running worker to the foreground and posts its notification.
                u4.m_2 updater = (u4.m_2) first;
                UUID id = (UUID) second;
                k4.l_2 foregroundInfo = (k4.l_2) third;
                Context context = (Context) fourth;
                String workSpecId = id.toString();
                t4.m_2 workSpec = updater.c.l(workSpecId);
                // Stops before any foreground work when updater.c.l finds no spec for the id, or
                // when x0_2.a accepts the spec's b field.
                if (workSpec == null || x0_2.a(workSpec.b)) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                l4.e_2 processor = updater.b;
                // The lookup, removal and put all run under processor.k. For other code holding
                // that monitor, the wrapper leaves g and enters f as one step.
                synchronized (processor.k) {
                    w_2.d().e(l4.e_2.l, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                    e0_2 workerWrapper = (e0_2) processor.g.remove(workSpecId);
                    // Only a wrapper still present in g is moved. If none was there, the
                    // foreground service start is skipped, but the notify intent below is still
                    // sent.
                    if (workerWrapper != null) {
                        // processor.a is created and acquired only while it is null, so later
                        // moves reuse the lock already held.
                        if (processor.a == null) {
                            processor.a = u4.j_2.a(processor.b, "ProcessorForegroundLck");
                            processor.a.acquire();
                        }
                        processor.f.put(workSpecId, workerWrapper);
                        Intent foregroundIntent = s4.a_2.a(processor.b, a.a_2.k0(workerWrapper.a_3), foregroundInfo);
                        processor.b.startForegroundService(foregroundIntent);
                    }
                }
                // The notify intent carries the id and generation taken from the looked-up spec.
                // It also carries the notification id, service type and notification from the
                // foreground info.
                t4.h_2 generationalId = a.a_2.k0(workSpec);
                String str = s4.a_2.m;
                Intent intent = new Intent(context, SystemForegroundService.class);
                intent.setAction("ACTION_NOTIFY");
                intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a);
                intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b);
                intent.putExtra("KEY_NOTIFICATION", foregroundInfo.c);
                intent.putExtra("KEY_WORKSPEC_ID", generationalId.a);
                intent.putExtra("KEY_GENERATION", generationalId.b);
                context.startService(intent);
                // Returns null here, unlike the Unit that the other modes return.
                return null;
            }
        }
    }
}
