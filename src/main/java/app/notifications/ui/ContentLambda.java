/*
 * Two-argument callback with four untyped slots; kind selects a branch, and each branch casts the
 * slots to the types it needs. Kind 0 draws a "Notifications" info card with an unread subtitle
 * and top-bar actions. Kind 1 draws a form for a reason, details, severity and photos. Kind 2
 * draws a "My trips" card, and any other kind draws a row of trip tabs with badges. Each branch
 * first applies the same flag test, running composer.L() when the low two bits are 2 and
 * composer.x() is true. Callbacks are built only when composer.G() returns m0.l_2.a, and the new
 * one is handed to composer.b0; otherwise the returned object is reused.
 */
package app.notifications.ui;

import androidx.compose.foundation.layout.FillElement;

import app.core.AppContainer;

import app.driver.ui.DriverUi;

import app.forms.Assertions;

import app.tabs.TabClickLambda;

import app.topbar.TopBarActions;

import app.trip.ExpenseFormLambdas;

import app.trips.ui.TripsComposableSingletons;

import app.trips.ui.TripsTab;

import app.ui.onboarding.FieldCallback;

import app.ui.onboarding.TabLabel;

import app.widgets.PhotoPicker;

import com.lansavex.driver.data.api.TripList;

import g2.i0_2;

import i0.f1_2;
import i0.h1_2;
import i0.h6_2;
import i0.k6_2;
import i0.l6_2;
import i0.r3_2;
import i0.v5_2;

import java.util.ArrayList;
import java.util.List;

import m0.i2_2;
import m0.j2_2;
import m0.p_2;
import m0.s0_2;
import m0.y0_2;

import q5.y_2;

/**
 * Composable content lambda; {@code kind} selects the top bar, form or tab row it draws.
 */
public final class ContentLambda implements d6.e_2 {
    /**
     * Values 0, 1 and 2 pick fixed branches; every other value takes the tab-row branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * General form. The branch chosen by kind decides which type each slot must hold.
     */
    public ContentLambda(final Object first, final Object second, final Object third, final Object fourth, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Builds kind 2 with the slots in the order case 2 reads them: trips state first, retry
     * second, status third and back fourth.
     */
    public ContentLambda(final String status, final d6.a_2 retry, final d6.a_2 back, final y0_2 trips) {
        this.kind = 2;
        this.third = status;
        this.second = retry;
        this.fourth = back;
        this.first = trips;
    }

    @Override
    public final Object k(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                final p_2 composer0 = (p_2) o;
                final int n0 = ((Number)o2).intValue();
                final i2_2 unreadCount = (i2_2)this.first;
                if ((n0 & 0x3) != 2 || !composer0.x()) {
                    // Subtitle example: an unread count of 3 gives "3 unread", and a count of 0 or
                    // less gives null. The top-bar actions get third, fourth and the same count
                    // state, with code 1.
                    DriverUi.infoCard("Notifications",
                            ((Number)unreadCount.getValue()).intValue() > 0 ? ((Number)unreadCount.getValue()).intValue() + " unread"
                            : null, u0.f_2.b(1019631389, new ScreenLambda(0, (d6.a_2)this.second), composer0),
                            u0.f_2.b(-458820474, new TopBarActions((u6.e_2)this.third, (AppContainer)this.fourth, unreadCount, 1), composer0), composer0, 3462, 0);
                }
                else {
                    composer0.L();
                }
                return y_2.a;
            }
            case 1: {
                final p_2 composer = (p_2) o;
                final int len = ((Number)o2).intValue();
                final y0_2 photosState = (y0_2)this.fourth;
                final y0_2 severityState = (y0_2)this.third;
                final y0_2 detailsState = (y0_2)this.second;
                // From first to fourth, the slots hold the reason, details, severity and photo
                // states.
                final y0_2 reasonState = (y0_2)this.first;
                if ((len & 0x3) != 2 || !composer.x()) {
                    final j2_2 typographyLocal = l6_2.a;
                    final i0_2 bodyStyle = ((k6_2)composer.k(typographyLocal)).l;
                    h6_2.b("Dispatch is told right away, with your location.", null, ((f1_2)composer.k(h1_2.a)).f, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 65530);
                    // Each pair holds a stored value and its shown label, for example "breakdown"
                    // with "Breakdown".
                    final List reasonOptions = r5.m_2.o0(new q5.i_2[]{new q5.i_2("accident", "Accident"), new q5.i_2("breakdown", "Breakdown"), new q5.i_2("other", "Other")});
                    final String reason = (String)reasonState.getValue();
                    // Each of the four callbacks is built between a call like this and
                    // composer.p(false).
                    com.lansavex.driver.R(-37180766);
                    final Object rememberedValue = composer.G();
                    final s0_2 empty = m0.l_2.a;
                    Object obj;
                    // A new FieldCallback is created only when G() returns m0.l_2.a; on later
                    // calls the stored one is reused.
                    if (rememberedValue == empty) {
                        // Codes 8, 9, 10 and 11 pair with the reason, details, severity and photo
                        // states in that order.
                        obj = new FieldCallback(8, reasonState);
                        composer.b0(obj);
                    }
                    else {
                        obj = rememberedValue;
                    }
                    final d6.c_2 actionCallback = (d6.c_2)obj;
                    composer.p(false);
                    Assertions.singleChoice(reasonOptions, reason, actionCallback, composer, 390);
                    final String vin = (String)detailsState.getValue();
                    final FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    com.lansavex.driver.R(-37179063);
                    final Object rememberedValue2 = composer.G();
                    Object obj2;
                    if (rememberedValue2 == empty) {
                        obj2 = new FieldCallback(9, detailsState);
                        composer.b0(obj2);
                    }
                    else {
                        obj2 = rememberedValue2;
                    }
                    final d6.c_2 actionCallback2 = (d6.c_2)obj2;
                    composer.p(false);
                    // A single text field bound to the details state, stretched by fillWidth and
                    // labelled through ExpenseFormLambdas.fieldLabel.
                    r3_2.a(vin, actionCallback2, fillWidth, false, null, ExpenseFormLambdas.fieldLabel, null, null, false, null, null, null, false, 0, 3, null, null, composer, 1573296, 805306368, 7864248);
                    h6_2.b("How serious?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((k6_2)composer.k(typographyLocal)).m, composer, 6, 0, 65534);
                    final List severityOptions = r5.m_2.o0(new q5.i_2[]{new q5.i_2("low", "Minor"), new q5.i_2("medium", "Moderate"), new q5.i_2("high", "Serious")});
                    final String severity = (String)severityState.getValue();
                    com.lansavex.driver.R(-37170106);
                    final Object rememberedValue3 = composer.G();
                    Object obj3;
                    if (rememberedValue3 == empty) {
                        obj3 = new FieldCallback(10, severityState);
                        composer.b0(obj3);
                    }
                    else {
                        obj3 = rememberedValue3;
                    }
                    final d6.c_2 actionCallback3 = (d6.c_2)obj3;
                    composer.p(false);
                    Assertions.singleChoice(severityOptions, severity, actionCallback3, composer, 390);
                    final List selectedImages = (List)photosState.getValue();
                    com.lansavex.driver.R(-37167740);
                    final Object rememberedValue4 = composer.G();
                    Object obj4;
                    if (rememberedValue4 == empty) {
                        obj4 = new FieldCallback(11, photosState);
                        composer.b0(obj4);
                    }
                    else {
                        obj4 = rememberedValue4;
                    }
                    final d6.c_2 actionCallback4 = (d6.c_2)obj4;
                    composer.p(false);
                    // The limit 6 matches the "up to 6" in the title, so changing one means
                    // changing the other.
                    PhotoPicker.show("Photos (up to 6)", selectedImages, 6, actionCallback4, composer, 3462);
                }
                else {
                    composer.L();
                }
                return y_2.a;
            }
            case 2: {
                final p_2 composer2 = (p_2) o;
                if ((((Number)o2).intValue() & 0x3) != 2 || !composer2.x()) {
                    // The subtitle is the stored status string. The actions get retry, back and
                    // the trips state, with code 4.
                    DriverUi.infoCard("My trips", (String)this.third, TripsComposableSingletons.logo, u0.f_2.b(1092758391, new TopBarActions((d6.a_2)this.second, (d6.a_2)this.fourth, (i2_2)this.first, 4), composer2), composer2, 3462, 0);
                }
                else {
                    composer2.L();
                }
                return y_2.a;
            }
            default: {
                final p_2 composer3 = (p_2) o;
                if ((((Number)o2).intValue() & 0x3) != 2 || !composer3.x()) {
                    // The slots hold the scheduled count, the trip list, the selected-tab state
                    // and the trips, in that order.
                    final Integer scheduledCount = (Integer)this.first;
                    final TripList tripList = (TripList)this.second;
                    final y0_2 selectedTab = (y0_2)this.third;
                    final ArrayList trips = (ArrayList)this.fourth;
                    // Draws one tab per TripsTab entry, in entry order.
                    for (TripsTab tab : (Iterable<TripsTab>) TripsTab.entries) {
                        // Badge rule: the Scheduled tab shows scheduledCount, other tabs show
                        // trips.size() when tripList is non-null, and there is no badge otherwise.
                        // Example: with a list present and 5 trips, each non-scheduled tab gets 5.
                        Integer badge = tab == TripsTab.Scheduled ? scheduledCount : tripList != null ? Integer.valueOf(trips.size()) : null;
                        boolean selected = (TripsTab) selectedTab.getValue() == tab;
                        com.lansavex.driver.R(-2123052625);
                        // Both composer.f calls run because | does not short-circuit. The click
                        // lambda is rebuilt when either call returns true or when G() returns
                        // m0.l_2.a.
                        boolean changed = composer3.f(selectedTab) | composer3.f(tab);
                        Object remembered = composer3.G();
                        if (changed || remembered == m0.l_2.a) {
                            // Captures this tab and selectedTab, with code 4.
                            remembered = new TabClickLambda(tab, 4, selectedTab);
                            composer3.b0(remembered);
                        }
                        d6.a_2 onClick = (d6.a_2) remembered;
                        composer3.p(false);
                        // Passes the selected flag, the click lambda and a TabLabel built from the
                        // badge and the tab.
                        v5_2.b(selected, onClick, null, false, u0.f_2.b(-1650402010, new TabLabel(badge, 6, tab), composer3), 0L, 0L,
                                composer3, 24576);
                    }
                }
                else {
                    composer3.L();
                }
                return y_2.a;
            }
        }
    }
}
