/*
 * Handles the result for one pending photo path held in pendingPhotoState. A false result deletes
 * that file, and a true result starts a TrackingCoroutine in scope with onUploaded, photoPaths,
 * context and the path.
 */
package app.trip;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.database.TrackingCoroutine;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ReceiptPhotoCleanup implements Function1 {

    public final MutableState pendingPhotoState;
    public final Context context;
    public final Function1 onUploaded;
    public final CoroutineScope scope;
    public final List photoPaths;

    public ReceiptPhotoCleanup(CoroutineScope scope, MutableState pendingPhotoState, Function1 onUploaded, List photoPaths, Context context) {
        this.scope = scope;
        this.pendingPhotoState = pendingPhotoState;
        this.onUploaded = onUploaded;
        this.photoPaths = photoPaths;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1) {
        boolean uploaded = ((Boolean) p1).booleanValue();
        MutableState state = pendingPhotoState;
        String pending = (String) state.getValue();
        if (pending != null) {
            // The holder is cleared before acting. A second call for the same result then finds
            // null and does nothing.
            state.setValue(null);
            if (!uploaded) {
                // A failed delete goes unreported, since the boolean that File.delete returns is
                // not read.
                new File(pending).delete();
            } else {
                Function2 coroutine = new TrackingCoroutine(onUploaded, photoPaths, context, pending, null, 7);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
            }
        }
        return Unit.INSTANCE;
    }
}
