/*
 * Draws a note text and a photo picker bound to the photos state, with photoCount used both in the
 * label and as the picker's maximum.
 */
package app.trip;

import app.actions.StringAppender;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import app.ui.ComposeBridge;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import java.io.File;
import java.util.List;

import app.ui.onboarding.FieldCallback;
import app.photos.PhotoPickerKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PhotosSection implements Function2 {
    public final int photoCount;
    public final MutableState photos;

    public PhotosSection(int photoCount, MutableState photos) {
        this.photoCount = photoCount;
        this.photos = photos;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            ComposeBridge.Text("For the record: what was loaded and how it was packed.", null, ComposeBridge.secondary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer, 6, 0, 65530);
            // The label is assembled from photoCount and the two text pieces around it.
            String label = StringAppender.join(photoCount, "Photos (up to ", ")");
            MutableState photoState = photos;
            List<File> list = (List) photoState.getValue();
            composer.startReplaceGroup(-1816152167);
            Object callback = composer.rememberedValue();
            // A StateUpdater with code 12 is made only when G() returns the m0.l_2.a marker and is
            // then passed to b0; any other returned object is reused as the callback.
            if (callback == ComposeBridge.Empty) {
                callback = new FieldCallback(12, photoState);
                composer.updateRememberedValue(callback);
            }
            composer.endReplaceGroup();
            PhotoPickerKt.PhotoPicker(label, list, photoCount, (Function1) callback, composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
