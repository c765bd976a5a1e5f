/*
 * Two composable lambdas share one class and are told apart by kind, which is set by the
 * constructor used. Kind 0 renders one pager page. It takes the File at the page index from the
 * source list and shows it with PhotoViews.PhotoPreview, using a remembered PhotoUploadAction as
 * the delete callback. Kind 1 first checks the flag state: unless it is true, the given entry is
 * swapped for the last equal entry in the back stack. A non-null result is then rendered through
 * z1.a_2.a with the held state holder.
 */
package app.trip;

import app.ui.PhotoViews;

import java.io.File;
import java.util.List;
import java.util.ListIterator;

import m0.i2_2;
import m0.y0_2;

public final class TripPhotoSection extends e6.j_2 implements d6.g_2 {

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
    public TripPhotoSection(List list, d6.c_2 onPhotosChanged, List photos) {
        super(4);
        this.kind = 0;
        this.source = list;
        this.stateOrUploader = onPhotosChanged;
        this.items = photos;
    }

    @Override
    public final Object p(Object first, Object second, Object third, Object fourth) {
        switch (this.kind) {
            case 0:
                {
                    u.b_2 pagerScope = (u.b_2) first;
                    int page = ((Number) second).intValue();
                    m0.p_2 composer = (m0.p_2) third;
                    int changed = ((Number) fourth).intValue();
                    List photos = (List) this.items;
                    d6.c_2 onPhotosChanged = (d6.c_2) this.stateOrUploader;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.f(pagerScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    // Example: changed = 128, with both inputs reported as unchanged (2 and 16),
                    // gives dirty 146, which matches the mask and lets composer.x() decide whether
                    // composer.L() runs instead of rendering.
                    if ((((changed & 0x30) == 0 ? dirty | (composer.d(page) ? 32 : 16) : dirty) & 0x93) == 146 && composer.x()) {
                        composer.L();
                    } else {
                        // page must be a valid index into the source list; the delete callback
                        // edits photos, which is a separate list.
                        File file = (File) ((List) this.source).get(page);
                        composer.R(-129244622);
                        composer.R(-1666736795);
                        boolean inputsChanged = composer.f(onPhotosChanged) | composer.h(photos) | composer.h(file);
                        Object remembered = composer.G();
                        // A new PhotoUploadAction is built only when one of its three inputs
                        // changed or nothing is remembered yet; otherwise the remembered one is
                        // reused.
                        if (inputsChanged || remembered == m0.l_2.a) {
                            remembered = new PhotoUploadAction(onPhotosChanged, photos, file);
                            composer.b0(remembered);
                        }
                        d6.a_2 onDelete = (d6.a_2) remembered;
                        composer.p(false);
                        PhotoViews.PhotoPreview(file, onDelete, composer, 0);
                        composer.p(false);
                    }
                    return q5.y_2.a;
                }
            default:
                {
                    m.i_2 contentScope = (m.i_2) first;
                    x3.k_2 entry = (x3.k_2) second;
                    m0.p_2 composer = (m0.p_2) third;
                    ((Number) fourth).intValue();
                    // When the flag is true, the entry argument is used as given without
                    // consulting the back stack.
                    if (!((Boolean) ((y0_2) this.items).getValue()).booleanValue()) {
                        // Take the last matching entry from the current back stack.
                        List entries = (List) ((i2_2) this.stateOrUploader).getValue();
                        ListIterator iterator = entries.listIterator(entries.size());
                        while (true) {
                            Object candidate;
                            if (iterator.hasPrevious()) {
                                candidate = iterator.previous();
                                if (!e6.i_2.a(entry, (x3.k_2) candidate)) {
                                    continue;
                                }
                            } else {
                                // When no entry in the back stack is equal to the given one, entry
                                // becomes null and nothing is rendered below.
                                candidate = null;
                            }
                            entry = (x3.k_2) candidate;
                            break;
                        }
                    }
                    if (entry != null) {
                        z1.a_2.a(entry, (v0.c_2) this.source, u0.f_2.b(-1263531443, new i0.h0_2(entry, 21, contentScope), composer), composer, 384);
                    }
                    return q5.y_2.a;
                }
        }
    }

    public TripPhotoSection(v0.g_2 stateHolder, y0_2 flagState, i2_2 backStack) {
        super(4);
        this.kind = 1;
        this.source = stateHolder;
        this.items = flagState;
        this.stateOrUploader = backStack;
    }
}
