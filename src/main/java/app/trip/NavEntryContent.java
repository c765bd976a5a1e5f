/*
 * A NavHost entry's screen: the composable of the entry's destination, drawn in the scope of the
 * NavHost's AnimatedContent, as navigation-compose draws each entry (TripPhotoSection kind 1).
 * Kind 21 is the one that the files build.
 */
package app.trip;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.ComposeNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavEntryContent implements Function2 {

    public final NavBackStackEntry entry;
    public final int kind;
    public final AnimatedContentScope scope;

    public NavEntryContent(NavBackStackEntry entry, int kind, AnimatedContentScope scope) {
        this.entry = entry;
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ((ComposeNavigator.Destination) entry.getDestination()).getContent$navigation_compose_release().invoke(scope, entry, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
