/*
 * Runs one of two button actions selected by kind. Kind 0 prepares a camera capture: it creates a
 * uniquely named JPEG path under the cache photos folder and builds a content Uri for the
 * package's ".files" authority. It stores the file path in resultState and passes the Uri to
 * the launcher. Any other kind checks location permission and either sets resultState to
 * TripStage.Start or launches a request for fine and coarse location.
 */
package app.trip;

import android.content.Context;
import android.net.Uri;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.core.content.FileProvider;

import app.permissions.LocationPermissions;

import com.lansavex.driver.location.TrackingService;

import java.io.File;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CameraCaptureAction implements Function0 {

    public final int kind;

    public final Context context;

    public final ManagedActivityResultLauncher launcher;

    public final MutableState resultState;

    public CameraCaptureAction(Context context, ManagedActivityResultLauncher launcher, MutableState resultState, int kind) {
        this.kind = kind;
        this.context = context;
        this.launcher = launcher;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    Context context = this.context;
                    ManagedActivityResultLauncher launcher = this.launcher;
                    MutableState resultState = this.resultState;
                    Intrinsics.checkNotNullParameter(context, "context");
                    File photosDir = new File(context.getCacheDir(), "photos");
                    // The result of mkdirs is ignored, since the folder may already exist from an
                    // earlier capture.
                    photosDir.mkdirs();
                    // A random UUID keeps a new capture from overwriting an earlier one in the
                    // same folder.
                    File photoFile = new File(photosDir, "capture-" + UUID.randomUUID() + ".jpg");
                    // The content Uri that FileProvider gives the file under the package's
                    // ".files" authority, for the camera app to write into.
                    Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".files", photoFile);
                    // The path is stored before launching, so resultState already holds it when
                    // the launcher runs.
                    resultState.setValue(photoFile.getPath());
                    launcher.launch(uri);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Context context = this.context;
                    ManagedActivityResultLauncher launcher = this.launcher;
                    MutableState resultState = this.resultState;
                    // With permission already granted no request is made and resultState moves
                    // straight to TripStage.Start.
                    if (LocationPermissions.INSTANCE.hasLocationPermission(context)) {
                        resultState.setValue(TripStage.Start);
                    } else {
                        launcher.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION",
                                "android.permission.ACCESS_COARSE_LOCATION"});
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
