/*
 * Draws a note text and a photo picker bound to the photos state, with photoCount used both in the
 * label and as the picker's maximum.
 */
package app.trip;

import app.actions.x0_2;

import i0.f1_2;
import i0.h1_2;
import i0.h6_2;
import i0.k6_2;
import i0.l6_2;

import java.util.List;

import app.ui.onboarding.StateUpdater;
import app.ui.photos.PhotoPickerKt;

import m0.y0_2;

public final class PhotosSection implements d6.e_2 {
    public final int photoCount;
    public final y0_2 photos;

    public PhotosSection(int photoCount, y0_2 photos) {
        this.photoCount = photoCount;
        this.photos = photos;
    }

    @Override
    public Object k(Object obj, Object obj2) {
        m0.p_2 composer = (m0.p_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
            h6_2.b("For the record: what was loaded and how it was packed.", null, ((f1_2) composer.k(h1_2.a)).f, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((k6_2) composer.k(l6_2.a)).l, composer, 6, 0, 65530);
            // The label is assembled from photoCount and the two text pieces around it.
            String label = x0_2.j(photoCount, "Photos (up to ", ")");
            y0_2 photoState = photos;
            List<Object> list = (List) photoState.getValue();
            composer.R(-1816152167);
            Object callback = composer.G();
            // A StateUpdater with code 12 is made only when G() returns the m0.l_2.a marker and is
            // then passed to b0; any other returned object is reused as the callback.
            if (callback == m0.l_2.a) {
                callback = new StateUpdater(12, photoState);
                composer.b0(callback);
            }
            composer.p(false);
            PhotoPickerKt.PhotoPicker(label, list, photoCount, (d6.c_2) callback, composer, 3072);
        } else {
            composer.L();
        }
        return q5.y_2.a;
    }
}
