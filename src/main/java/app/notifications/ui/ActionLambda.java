/*
 * Two-argument callback whose kind picks one of three screen calls, passing in the stored objects
 * and the composer it receives. The fields are typed Object and cast inside k, so each kind needs
 * the slots filled with the types it reads.
 */
package app.notifications.ui;

import app.core.AppContainer;

import app.driver.ui.DriverUi;

import app.forms.Assertions;

import app.trip2.TripHelpers;

import m0.p_2;

import q5.y_2;

import java.util.List;

/**
 * Composable content lambda; {@code kind} selects which screen it draws.
 */
public final class ActionLambda implements d6.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind 0 needs an AppContainer, a d6.a_2 and a d6.c_2 in first to third. Kind 1 needs a List,
     * a String and a d6.c_2.
     */
    public ActionLambda(final Object first, final Object second, final d6.c_2 third, final int changed, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Sets kind 2 and stores the string in third and the callback in second, the same slots the
     * default branch reads them from.
     */
    public ActionLambda(final AppContainer profileViewModel, final String s, final d6.a_2 openTrips, final int n) {
        this.kind = 2;
        this.first = profileViewModel;
        this.third = s;
        this.second = openTrips;
    }

    @Override
    public final Object k(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                DriverUi.TripsScreen((AppContainer)this.first, (d6.a_2)this.second, (d6.c_2)this.third, (p_2)o, m0.d_2.W(1));
                break;
            }
            case 1: {
                Assertions.singleChoice((List)this.first, (String)this.second, (d6.c_2)this.third, (p_2)o, m0.d_2.W(391));
                break;
            }
            // Every kind other than 0 or 1 lands here, not only 2.
            default: {
                TripHelpers.ProfileLoaded((AppContainer)this.first, (String)this.third, (d6.a_2)this.second, (p_2)o, m0.d_2.W(1));
                break;
            }
        }
        return y_2.a;
    }
}
