/*
 * Re-invokes SharedViews.IconLabel with the stored text, count, icon, modifier, tint and default
 * flags. k ignores the integer argument after casting it, and passes m0.d_2.W(changedFlags | 1) as
 * the changed flags.
 */
package app.trip;

import app.ui.SharedViews;

public final class ContentWrapper implements d6.e_2 {

    public final String text;

    public final int count;

    public final v1.k0_2 icon;

    public final y0.o_2 modifier;

    public final long tint;

    public final int changedFlags;

    public final int defaultFlags;

    public ContentWrapper(String text, int count, v1.k0_2 icon, y0.o_2 modifier, long tint, int changedFlags, int defaultFlags) {
        this.text = text;
        this.count = count;
        this.icon = icon;
        this.modifier = modifier;
        this.tint = tint;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object k(Object first, Object second) {
        m0.p_2 composer = (m0.p_2) first;
        ((Integer) second).getClass();
        int flags = m0.d_2.W(this.changedFlags | 1);
        SharedViews.IconLabel(this.text, this.count, this.icon, this.modifier, this.tint, composer, flags, this.defaultFlags);
        return q5.y_2.a;
    }
}
