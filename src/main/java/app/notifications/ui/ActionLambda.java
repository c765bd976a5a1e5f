/*
 * Two-argument callback whose kind picks one of three screen calls, passing in the stored objects
 * and the composer it receives. The fields are typed Object and cast inside k, so each kind needs
 * the slots filled with the types it reads.
 */
package app.notifications.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.core.AppContainer;

import app.driver.ui.DriverUi;

import app.ui.chips.ChoiceChipsKt;

import app.trip2.TripHelpers;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * Composable content lambda; {@code kind} selects which screen it draws.
 */
public final class ActionLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind 0 needs an AppContainer, a Function0 and a Function1 in first to third. Kind 1 needs a List,
     * a String and a Function1.
     */
    public ActionLambda(final Object first, final Object second, final Function1 third, final int changed, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Sets kind 2 and stores the string in third and the callback in second, the same slots the
     * default branch reads them from.
     */
    public ActionLambda(final AppContainer profileViewModel, final String s, final Function0 openTrips, final int n) {
        this.kind = 2;
        this.first = profileViewModel;
        this.third = s;
        this.second = openTrips;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                DriverUi.NotificationsScreen((AppContainer)this.first, (Function0)this.second, (Function1)this.third, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 1: {
                ChoiceChipsKt.ChoiceChips((List)this.first, (String)this.second, (Function1)this.third, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(391));
                break;
            }
            // Every kind other than 0 or 1 lands here, not only 2.
            default: {
                TripHelpers.renderDetailScreen((AppContainer)this.first, (String)this.third, (Function0)this.second, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
