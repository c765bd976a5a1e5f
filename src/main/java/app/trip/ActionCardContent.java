/*
 * Holds a title, three booleans, a click callback and inner content, and on invocation composes
 * TripSheets.StartTripDialog with them in that order.
 */
package app.trip;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import widgets.TripSheets;

public final class ActionCardContent implements Function2 {

    public final String title;
    public final boolean loading;
    public final boolean error;
    public final boolean completed;
    public final Function0 onClick;
    public final Function2 content;

    /**
     * The flags argument is not stored.
     */
    public ActionCardContent(String title, boolean loading, boolean error, boolean completed, Function0 onClick, Function2 content, int flags) {
        this.title = title;
        this.loading = loading;
        this.error = error;
        this.completed = completed;
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // A fixed 24577 is passed through Updater.updateChangedFlags each time, whatever this
        // instance holds.
        int composer2 = RecomposeScopeImplKt.updateChangedFlags(24577);
        TripSheets.StartTripDialog(title, loading, error, completed, onClick, content, (Composer) composer, composer2);
        return Unit.INSTANCE;
    }
}
