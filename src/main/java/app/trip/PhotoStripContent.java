/*
 * Fills a LazyRow with one entry per photo, then adds a trailing add tile while there is room. m
 * builds key, type and content objects over the same photos list. It registers them with the count
 * through LazyRow.b.b. When fewer than maxVisible photos are present, it appends a ScreenLambda
 * built from context, photosState and photoPicker.
 */
package app.trip;

import android.content.Context;

import app.lists.IndexedKeyLambda;
import app.keys.KeySelectorLambda;
import app.loader.ScreenLambda;
import app.notifications.ui.NotificationListCallback;

import java.util.List;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoStripContent implements Function1 {

    public final List photos;
    public final int maxVisible;
    public final MutableState photosState;
    public final Function1 onAdd;
    public final ManagedActivityResultLauncher photoPicker;
    public final Context context;

    public PhotoStripContent(List photos, int maxVisible, Function1 onAdd, Context context, MutableState photosState, ManagedActivityResultLauncher photoPicker) {
        this.photos = photos;
        this.maxVisible = maxVisible;
        this.onAdd = onAdd;
        this.context = context;
        this.photosState = photosState;
        this.photoPicker = photoPicker;
    }

    @Override
    public final Object invoke(Object p1) {
        LazyListScope LazyRow = (LazyListScope) p1;
        Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");
        KeySelectorLambda keyGetter = new KeySelectorLambda(6);
        List by = photos;
        // The count is read once, so the entries match the list size at the moment m runs.
        int count = by.size();
        IndexedKeyLambda f = new IndexedKeyLambda(keyGetter, 23, by);
        NotificationListCallback getType = new NotificationListCallback(1, by);
        // The photos list is passed as both the first and third argument.
        TripPhotoSection background = new TripPhotoSection(by, onAdd, by);
        Function4 itemContent = new ComposableLambdaImpl(-632812321, true, background);
        LazyRow.items(count, f, getType, itemContent);
        // Trailing "add" tile only while the strip has room for more photos.
        if (by.size() < maxVisible) {
            ScreenLambda background2 = new ScreenLambda(context, photosState, photoPicker, 2);
            LazyRow.item(null, null, (Function3) new ComposableLambdaImpl(575023799, true, background2));
        }
        return Unit.INSTANCE;
    }
}
