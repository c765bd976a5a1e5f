/*
 * Bundles three zero-argument actions in one class, picked by the mode given to the constructor
 * and run from invoke(). The four Object fields are read back with casts that only match the layout
 * stored by that mode's constructor. Mode 0 resets four state holders. Mode 1 hands a
 * AcceptPrivacyCoroutine, with the scope, to launch. Any other mode moves a running work spec to
 * the foreground and then sends a notify intent to SystemForegroundService.
 */
package app.loader;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableState;
import androidx.work.ForegroundInfo;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.foreground.SystemForegroundService;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecKt;

import app.core.AppContainer;
import app.flows.AcceptPrivacyCoroutine;

import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class WorkForegroundTask implements Function0 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Generic constructor, used by modes 0 and 2. Callers must order the four objects to match the
     * casts in c(); for the foreground path that order is work manager, UUID, foreground info, context.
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
    public WorkForegroundTask(CoroutineScope coroutineScope, AppContainer appContainer, MutableState firstState, MutableState secondState) {
        this.mode = 1;
        this.third = coroutineScope;
        this.fourth = appContainer;
        this.first = firstState;
        this.second = secondState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                MutableState stepState = (MutableState) first;
                MutableState inputState = (MutableState) second;
                MutableState errorState = (MutableState) third;
                MutableState flagState = (MutableState) fourth;
                // Puts the step back to 1 with empty input, no error and the flag off, then
                // returns Unit.
                stepState.setValue(1);
                inputState.setValue("");
                errorState.setValue(null);
                flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) third;
                AppContainer container = (AppContainer) fourth;
                MutableState firstState = (MutableState) first;
                MutableState secondState = (MutableState) second;
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AcceptPrivacyCoroutine(container, firstState, secondState, null));
                return Unit.INSTANCE;
            }
            default: {
                // Moves the running worker to the foreground and posts its notification.
                WorkManagerImpl workManager = (WorkManagerImpl) first;
                UUID id = (UUID) second;
                ForegroundInfo foregroundInfo = (ForegroundInfo) third;
                Context context = (Context) fourth;
                String workSpecId = id.toString();
                WorkSpec workSpec = workManager.getWorkDatabase().workSpecDao().getWorkSpec(workSpecId);
                // Stops before any foreground work when workSpecDao.getWorkSpec finds no spec for the id, or
                // when WorkInfo.State.isFinished accepts the spec's state field.
                if (workSpec == null || workSpec.state.isFinished()) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                Processor processor = workManager.getProcessor();
                // The lookup, removal and put all run under processor.mLock. For other code holding
                // that monitor, the wrapper leaves mEnqueuedWorkMap and enters mForegroundWorkMap as one step.
                // Only a wrapper still present in mEnqueuedWorkMap is moved. If none was there, the
                // foreground service start is skipped, but the notify intent below is still
                // sent.
                // processor.mForegroundLock is created and acquired only while it is null, so later
                // moves reuse the lock already held.
                processor.startForeground(workSpecId, foregroundInfo);
                // The notify intent carries the id and generation taken from the looked-up spec.
                // It also carries the notification id, service type and notification from the
                // foreground info.
                WorkGenerationalId generationalId = WorkSpecKt.generationalId(workSpec);
                Intent intent = new Intent(context, SystemForegroundService.class);
                intent.setAction("ACTION_NOTIFY");
                intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.getNotificationId());
                intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.getForegroundServiceType());
                intent.putExtra("KEY_NOTIFICATION", foregroundInfo.getNotification());
                intent.putExtra("KEY_WORKSPEC_ID", generationalId.getWorkSpecId());
                intent.putExtra("KEY_GENERATION", generationalId.getGeneration());
                context.startService(intent);
                // Returns null here, unlike the Unit that the other modes return.
                return null;
            }
        }
    }
}
