/*
 * Delete callback for one photo: c() passes onPhotosChanged the list returned by r5.l_2.J0 for
 * this file, then deletes the file.
 */
package app.trip;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class PhotoUploadAction implements d6.a_2 {

    public final d6.c_2 onPhotosChanged;

    public final List photos;

    public final File file;

    public PhotoUploadAction(d6.c_2 onPhotosChanged, List photos, File file) {
        this.onPhotosChanged = onPhotosChanged;
        this.photos = photos;
        this.file = file;
    }

    @Override
    public final Object c() {
        List photos = this.photos;
        File file = this.file;
        // Drops the photo from the list and deletes its file.
        ArrayList remaining = r5.l_2.J0(photos, file);
        onPhotosChanged.m(remaining);
        // The list is updated first and the result of delete is ignored, so a failed delete still
        // leaves the photo out of the list.
        file.delete();
        return q5.y_2.a;
    }
}
