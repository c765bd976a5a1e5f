/*
 * Calls PhotoPicker again with the title, photos, limit and callback it captured, using flags
 * derived from changedFlags.
 */
package app.trip;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.photos.PhotoPickerKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes the photo picker with the captured arguments on recomposition.
 */
public final class PhotoSection implements Function2 {

    public final String title;
    public final List photos;
    public final int maxPhotos;
    public final Function1 onPhotosChanged;

    public final int changedFlags;

    public PhotoSection(String title, List photos, int maxPhotos, Function1 onPhotosChanged, int changedFlags) {
        this.title = title;
        this.photos = photos;
        this.maxPhotos = maxPhotos;
        this.onPhotosChanged = onPhotosChanged;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // With changedFlags 3456 the value given to m0.d_2.W is 3457, since only bit 0 is set.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        PhotoPickerKt.PhotoPicker(title, photos, maxPhotos, onPhotosChanged, composer, changed);
        return Unit.INSTANCE;
    }
}
