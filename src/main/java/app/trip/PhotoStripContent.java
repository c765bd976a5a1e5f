/*
 * Fills a LazyRow with one entry per photo, then adds a trailing add tile while there is room. m
 * builds key, type and content objects over the same photos list. It registers them with the count
 * through LazyRow.b.b. When fewer than maxVisible photos are present, it appends a ScreenLambda
 * built from context, photosState and photoPicker.
 */
package app.trip;

import android.content.Context;

import app.actions.IndexedKeyLambda;
import app.lists.ItemKeyLambda;
import app.loader.ScreenLambda;
import app.notifications.ui.NotificationListCallback;

import java.util.List;

import m0.y0_2;

public final class PhotoStripContent implements d6.c_2 {

    public final List photos;
    public final int maxVisible;
    public final y0_2 photosState;
    public final d6.c_2 onAdd;
    public final d.g_2 photoPicker;
    public final Context context;

    public PhotoStripContent(List photos, int maxVisible, d6.c_2 onAdd, Context context, y0_2 photosState, d.g_2 photoPicker) {
        this.photos = photos;
        this.maxVisible = maxVisible;
        this.onAdd = onAdd;
        this.context = context;
        this.photosState = photosState;
        this.photoPicker = photoPicker;
    }

    @Override
    public final Object m(Object p1) {
        u.f_2 LazyRow = (u.f_2) p1;
        e6.i_2.f(LazyRow, "$this$LazyRow");
        ItemKeyLambda keyGetter = new ItemKeyLambda(6);
        List by = photos;
        // The count is read once, so the entries match the list size at the moment m runs.
        int count = by.size();
        IndexedKeyLambda f = new IndexedKeyLambda(keyGetter, 23, by);
        NotificationListCallback getType = new NotificationListCallback(1, by);
        // The photos list is passed as both the first and third argument.
        TripPhotoSection background = new TripPhotoSection(by, onAdd, by);
        u0.a_2 itemContent = new u0.a_2(-632812321, background, true);
        LazyRow.b.b(count, new u.e_2(f, getType, itemContent));
        // Trailing "add" tile only while the strip has room for more photos.
        if (by.size() < maxVisible) {
            ScreenLambda background2 = new ScreenLambda(context, photosState, photoPicker, 2);
            u.f_2.L0(LazyRow, new u0.a_2(575023799, background2, true));
        }
        return q5.y_2.a;
    }
}
