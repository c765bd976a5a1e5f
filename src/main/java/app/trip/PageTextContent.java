/*
 * Supplies the page content for a HorizontalPager: the second argument picks the entry of pages
 * shown by PhotoImage.Photo, and the third is the composer. An index outside pages makes
 * List.get throw IndexOutOfBoundsException, and the fourth argument is read and ignored.
 */
package app.trip;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import app.ui.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import app.media.PhotoImage;

import java.util.List;

public final class PageTextContent implements Function4 {
    public final List pages;

    public PageTextContent(List pages) {
        this.pages = pages;
    }

    
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter((PagerScope) obj, "$this$HorizontalPager");
        PhotoImage.Photo(
            (String) pages.get(((Number) obj2).intValue()),
            1600,
            ContentScale.Companion.getFit(),
            SizeKt.fillMaxSize(Modifier.Companion, 1.0F),
            ComposeBridge.Black,
            (Composer) obj3,
            28080,
            0
        );
        return Unit.INSTANCE;
    }
}
