/*
 * Two composable lambdas share one class and are told apart by kind, which is set by the
 * constructor used. Kind 0 renders one pager page. It takes the File at the page index from the
 * source list and shows it with PhotoViews.PhotoPreview, using a remembered RemovePhotoAction as
 * the delete callback. Kind 1 first checks the flag state: unless it is true, the given entry is
 * swapped for the last equal entry in the back stack. A non-null result is then rendered through
 * z1.a_2.a with the held state holder.
 */
package app.trip;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import app.notifications.ui.ComposableLambdas;
import app.ui.ComposeBridge;
import app.ui.PhotoViews;

import java.io.File;
import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TripPhotoSection extends Lambda implements Function4 {

    public final int kind;

    /**
     * For kind 0 this holds the page file list and for kind 1 the v0.g_2 state holder; items and
     * stateOrUploader likewise change meaning with kind.
     */
    public final Object source;

    public final Object items;

    public final Object stateOrUploader;

    /**
     * Arguments are stored crosswise: list goes to source, onPhotosChanged to stateOrUploader and
     * photos to items.
     */
    public TripPhotoSection(List list, Function1 onPhotosChanged, List photos) {
        super(4);
        this.kind = 0;
        this.source = list;
        this.stateOrUploader = onPhotosChanged;
        this.items = photos;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        switch (this.kind) {
            case 0:
                {
                    LazyItemScope pagerScope = (LazyItemScope) first;
                    int page = ((Number) second).intValue();
                    Composer composer = (Composer) third;
                    int changed = ((Number) fourth).intValue();
                    List photos = (List) this.items;
                    Function1 onPhotosChanged = (Function1) this.stateOrUploader;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(pagerScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    // Example: changed = 128, with both inputs reported as unchanged (2 and 16),
                    // gives dirty 146, which matches the mask and lets composer.x() decide whether
                    // composer.L() runs instead of rendering.
                    if ((((changed & 0x30) == 0 ? dirty | (composer.changed(page) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // page must be a valid index into the source list; the delete callback
                        // edits photos, which is a separate list.
                        File file = (File) ((List) this.source).get(page);
                        composer.startReplaceGroup(-129244622);
                        composer.startReplaceGroup(-1666736795);
                        boolean inputsChanged = composer.changed(onPhotosChanged) | composer.changedInstance(photos) | composer.changedInstance(file);
                        Object remembered = composer.rememberedValue();
                        // A new RemovePhotoAction is built only when one of its three inputs
                        // changed or nothing is remembered yet; otherwise the remembered one is
                        // reused.
                        if (inputsChanged || remembered == ComposeBridge.Empty) {
                            remembered = new RemovePhotoAction(onPhotosChanged, photos, file);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onDelete = (Function0) remembered;
                        composer.endReplaceGroup();
                        PhotoViews.PhotoPreview(file, onDelete, composer, 0);
                        composer.endReplaceGroup();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    AnimatedContentScope contentScope = (AnimatedContentScope) first;
                    NavBackStackEntry entry = (NavBackStackEntry) second;
                    Composer composer = (Composer) third;
                    ((Number) fourth).intValue();
                    // When the flag is true, the entry argument is used as given without
                    // consulting the back stack.
                    if (!((Boolean) ((MutableState) this.items).getValue()).booleanValue()) {
                        // Take the last matching entry from the current back stack.
                        List entries = (List) ((State) this.stateOrUploader).getValue();
                        ListIterator iterator = entries.listIterator(entries.size());
                        while (true) {
                            Object candidate;
                            if (iterator.hasPrevious()) {
                                candidate = iterator.previous();
                                if (!Intrinsics.areEqual(entry, (NavBackStackEntry) candidate)) {
                                    continue;
                                }
                            } else {
                                // When no entry in the back stack is equal to the given one, entry
                                // becomes null and nothing is rendered below.
                                candidate = null;
                            }
                            entry = (NavBackStackEntry) candidate;
                            break;
                        }
                    }
                    if (entry != null) {
                        NavBackStackEntryProviderKt.LocalOwnersProvider(entry, (SaveableStateHolder) this.source, ComposableLambdas.rememberLambda(-1263531443, new NavEntryContent(entry, 21, contentScope), composer), composer, 384);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public TripPhotoSection(SaveableStateHolder stateHolder, MutableState flagState, State backStack) {
        super(4);
        this.kind = 1;
        this.source = stateHolder;
        this.items = flagState;
        this.stateOrUploader = backStack;
    }
}
