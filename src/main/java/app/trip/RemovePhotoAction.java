/*
 * Delete callback for one photo: invoke() passes onPhotosChanged the list returned by CollectionsKt.minus for
 * this file, then deletes the file.
 */
package app.trip;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RemovePhotoAction implements Function0 {

    public final Function1 onPhotosChanged;

    public final List photos;

    public final File file;

    public RemovePhotoAction(Function1 onPhotosChanged, List photos, File file) {
        this.onPhotosChanged = onPhotosChanged;
        this.photos = photos;
        this.file = file;
    }

    @Override
    public final Object invoke() {
        List photos = this.photos;
        File file = this.file;
        // Drops the photo from the list and deletes its file.
        List remaining = CollectionsKt.minus(photos, file);
        onPhotosChanged.invoke(remaining);
        // The list is updated first and the result of delete is ignored, so a failed delete still
        // leaves the photo out of the list.
        file.delete();
        return Unit.INSTANCE;
    }
}
