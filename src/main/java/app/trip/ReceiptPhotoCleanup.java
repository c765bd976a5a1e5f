/*
 * Handles the result for one pending photo path held in pendingPhotoState. A false result deletes
 * that file, and a true result starts a TrackingCoroutine in scope with onUploaded, photoPaths,
 * context and the path.
 */
package app.trip;

import android.content.Context;

import app.database.TrackingCoroutine;

import m0.y0_2;

import java.io.File;
import java.util.List;

public final class ReceiptPhotoCleanup implements d6.c_2 {

    public final y0_2 pendingPhotoState;
    public final Context context;
    public final d6.c_2 onUploaded;
    public final u6.e_2 scope;
    public final List photoPaths;

    public ReceiptPhotoCleanup(u6.e_2 scope, y0_2 pendingPhotoState, d6.c_2 onUploaded, List photoPaths, Context context) {
        this.scope = scope;
        this.pendingPhotoState = pendingPhotoState;
        this.onUploaded = onUploaded;
        this.photoPaths = photoPaths;
        this.context = context;
    }

    @Override
    public final Object m(Object p1) {
        boolean uploaded = ((Boolean) p1).booleanValue();
        y0_2 state = pendingPhotoState;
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
                TrackingCoroutine coroutine = new TrackingCoroutine(onUploaded, photoPaths, context, pending, null, 7);
                p6.y_2.s(scope, null, 0, coroutine, 3);
            }
        }
        return q5.y_2.a;
    }
}
