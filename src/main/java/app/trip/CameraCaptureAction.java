/*
 * Runs one of two button actions selected by kind. Kind 0 prepares a camera capture: it creates a
 * uniquely named JPEG path under the cache photos folder and builds a content Uri for the
 * package's ".files" authority. It stores the file path in resultState and passes the Uri to
 * launcher.Z. Any other kind checks location permission and either sets resultState to
 * ConsentContent.Start or launches a request for fine and coarse location.
 */
package app.trip;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.util.PermissionUtils;

import com.lansavex.driver.location.TrackingService;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import m0.y0_2;

public final class CameraCaptureAction implements d6.a_2 {

    public final int kind;

    public final Context context;

    public final d.g_2 launcher;

    public final y0_2 resultState;

    public CameraCaptureAction(Context context, d.g_2 launcher, y0_2 resultState, int kind) {
        this.kind = kind;
        this.context = context;
        this.launcher = launcher;
        this.resultState = resultState;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                {
                    Context context = this.context;
                    d.g_2 launcher = this.launcher;
                    y0_2 resultState = this.resultState;
                    e6.i_2.f(context, "context");
                    File photosDir = new File(context.getCacheDir(), "photos");
                    // The result of mkdirs is ignored, since the folder may already exist from an
                    // earlier capture.
                    photosDir.mkdirs();
                    // A random UUID keeps a new capture from overwriting an earlier one in the
                    // same folder.
                    File photoFile = new File(photosDir, "capture-" + UUID.randomUUID() + ".jpg");
                    z2.b_2 strategy = FileProvider.c(context, context.getPackageName() + ".files");
                    String canonicalPath;
                    try {
                        // The canonical path is what gets compared with the root paths, so
                        // relative parts are resolved before matching.
                        canonicalPath = photoFile.getCanonicalPath();
                    } catch (IOException e) {
                        throw new IllegalArgumentException("Failed to resolve canonical path for " + photoFile);
                    }
                    // Pick the most specific configured root that contains the file.
                    Map.Entry entry = null;
                    for (Map.Entry candidate : (Set<Map.Entry>) strategy.b.entrySet()) {
                        String path = ((File) candidate.getValue()).getPath();
                        // Only a strictly longer path replaces the current entry, so on equal
                        // length the first root seen is kept.
                        if (z2.b_2.a(canonicalPath, path)
                                && (entry == null || path.length() > ((File) entry.getValue()).getPath().length())) {
                            entry = candidate;
                        }
                    }
                    if (entry == null) {
                        throw new IllegalArgumentException("Failed to find configured root that contains "
                                + canonicalPath);
                    }
                    String rootPath = ((File) entry.getValue()).getPath();
                    // Strips the root and its separator: root /a/cache/photos with file
                    // /a/cache/photos/capture-1.jpg gives capture-1.jpg; a root ending in / is cut
                    // at its own length.
                    String relativePath = rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length())
                            : canonicalPath.substring(rootPath.length() + 1);
                    // The root's key is fully encoded, while the relative path keeps / unencoded
                    // so subfolders stay separate path segments.
                    String encodedPath = Uri.encode((String) entry.getKey()) + "/" + Uri.encode(relativePath, "/");
                    Uri uri = new Uri.Builder().scheme("content").authority(strategy.a).encodedPath(encodedPath).build();
                    // The path is stored before launching, so resultState already holds it when
                    // launcher.Z runs.
                    resultState.setValue(photoFile.getPath());
                    launcher.Z(uri);
                    return q5.y_2.a;
                }
            default:
                {
                    Context context = this.context;
                    d.g_2 launcher = this.launcher;
                    y0_2 resultState = this.resultState;
                    boolean running = TrackingService.running;
                    // With permission already granted no request is made and resultState moves
                    // straight to ConsentContent.Start.
                    if (PermissionUtils.hasLocationPermission(context)) {
                        resultState.setValue(ConsentContent.Start);
                    } else {
                        launcher.Z(new String[]{"android.permission.ACCESS_FINE_LOCATION",
                                "android.permission.ACCESS_COARSE_LOCATION"});
                    }
                    return q5.y_2.a;
                }
        }
    }
}
