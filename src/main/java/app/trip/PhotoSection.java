/*
 * Calls PhotoPicker again with the title, photos, limit and callback it captured, using flags
 * derived from changedFlags.
 */
package app.trip;

import app.photos.PhotoPickerKt;

import java.util.List;

/**
 * Re-invokes the photo picker with the captured arguments on recomposition.
 */
public final class PhotoSection implements d6.e_2 {

    public final String title;
    public final List photos;
    public final int maxPhotos;
    public final d6.c_2 onPhotosChanged;

    public final int changedFlags;

    public PhotoSection(String title, List photos, int maxPhotos, d6.c_2 onPhotosChanged, int changedFlags) {
        this.title = title;
        this.photos = photos;
        this.maxPhotos = maxPhotos;
        this.onPhotosChanged = onPhotosChanged;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        m0.p_2 composer = (m0.p_2) p1;
        ((Integer) p2).intValue();
        // With changedFlags 3456 the value given to m0.d_2.W is 3457, since only bit 0 is set.
        int changed = m0.d_2.W(changedFlags | 1);
        PhotoPickerKt.PhotoPicker(title, photos, maxPhotos, onPhotosChanged, composer, changed);
        return q5.y_2.a;
    }
}
