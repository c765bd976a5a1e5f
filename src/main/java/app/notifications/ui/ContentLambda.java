/*
 * Two-argument callback with four untyped slots; kind selects a branch, and each branch casts the
 * slots to the types it needs. Kind 0 draws a "Notifications" info card with an unread subtitle
 * and top-bar actions. Kind 1 draws a form for a reason, details, severity and photos. Kind 2
 * draws a "My trips" card, and any other kind draws a row of trip tabs with badges. Each branch
 * first applies the same flag test, running composer.skipToGroupEnd() when the low two bits are 2 and
 * composer.getSkipping() is true. Callbacks are built only when composer.rememberedValue() returns Composer.Empty, and the new
 * one is handed to composer.updateRememberedValue; otherwise the returned object is reused.
 */
package app.notifications.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import app.core.AppContainer;
import app.driver.ui.DriverUi;
import app.photos.PhotoPickerKt;
import app.tabs.TabClickLambda;
import app.trip.ReceiptLabelContent;
import app.trips.ui.TripsComposableSingletons;
import app.trips.ui.TripsTab;
import app.ui.ComposeBridge;
import app.ui.chips.ChoiceChipsKt;
import app.ui.onboarding.FieldCallback;
import app.ui.onboarding.ScreenBlocks;

import com.lansavex.driver.data.api.TripList;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

/**
 * Composable content lambda; {@code kind} selects the top bar, form or tab row it draws.
 */
public final class ContentLambda implements Function2 {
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
     * Builds kind 2 with the slots in the order case 2 reads them: unread count first,
     * notifications second, status third and settings fourth.
     */
    public ContentLambda(final String status, final Function0 retry, final Function0 back, final State trips) {
        this.kind = 2;
        this.third = status;
        this.second = retry;
        this.fourth = back;
        this.first = trips;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                final Composer composer0 = (Composer) o;
                final int n0 = ((Number)o2).intValue();
                final State unreadCount = (State)this.first;
                if ((n0 & 0x3) != 2 || !composer0.getSkipping()) {
                    // Subtitle example: an unread count of 3 gives "3 unread", and a count of 0 or
                    // less gives null. The top-bar actions get third, fourth and the same count
                    // state, with code 1.
                    DriverUi.TopBar("Notifications",
                            ((Number)unreadCount.getValue()).intValue() > 0 ? ((Number)unreadCount.getValue()).intValue() + " unread"
                            : null, ComposableLambdas.rememberLambda(1019631389, new ScreenLambda(0, (Function0)this.second), composer0),
                            ComposableLambdas.rememberLambda(-458820474, new app.loader.ScreenLambda((CoroutineScope)this.third, (AppContainer)this.fourth, unreadCount, 1), composer0), composer0, 3462, 0);
                }
                else {
                    composer0.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer) o;
                final int len = ((Number)o2).intValue();
                final MutableState photosState = (MutableState)this.fourth;
                final MutableState severityState = (MutableState)this.third;
                final MutableState detailsState = (MutableState)this.second;
                // From first to fourth, the slots hold the reason, details, severity and photo
                // states.
                final MutableState reasonState = (MutableState)this.first;
                if ((len & 0x3) != 2 || !composer.getSkipping()) {
                    final ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                    final TextStyle bodyStyle = ((Typography)composer.consume(typographyLocal)).getBodySmall();
                    ComposeBridge.Text("Dispatch is told right away, with your location.", null, ComposeBridge.secondary((ColorScheme)composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 65530);
                    // Each pair holds a stored value and its shown label, for example "breakdown"
                    // with "Breakdown".
                    final List reasonOptions = CollectionsKt.listOf(new Pair[]{new Pair("accident", "Accident"), new Pair("breakdown", "Breakdown"), new Pair("other", "Other")});
                    final String reason = (String)reasonState.getValue();
                    // Each of the four callbacks is built between a call like this and
                    // composer.endReplaceGroup().
                    composer.startReplaceGroup(-37180766);
                    final Object rememberedValue = composer.rememberedValue();
                    final Object empty = Composer.Companion.getEmpty();
                    Object obj;
                    // A new FieldCallback is created only when the slot is empty; on later calls
                    // the stored one is reused.
                    if (rememberedValue == empty) {
                        // Codes 8, 9, 10 and 11 pair with the reason, details, severity and photo
                        // states in that order.
                        obj = new FieldCallback(8, reasonState);
                        composer.updateRememberedValue(obj);
                    }
                    else {
                        obj = rememberedValue;
                    }
                    final Function1 actionCallback = (Function1)obj;
                    composer.endReplaceGroup();
                    ChoiceChipsKt.ChoiceChips(reasonOptions, reason, actionCallback, composer, 390);
                    final String vin = (String)detailsState.getValue();
                    final Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    composer.startReplaceGroup(-37179063);
                    final Object rememberedValue2 = composer.rememberedValue();
                    Object obj2;
                    if (rememberedValue2 == empty) {
                        obj2 = new FieldCallback(9, detailsState);
                        composer.updateRememberedValue(obj2);
                    }
                    else {
                        obj2 = rememberedValue2;
                    }
                    final Function1 actionCallback2 = (Function1)obj2;
                    composer.endReplaceGroup();
                    // A single text field bound to the details state, stretched by fillWidth and
                    // labelled "What happened? *", at least three lines high.
                    OutlinedTextFieldKt.OutlinedTextField(vin, actionCallback2, fillWidth, true, false, null, ReceiptLabelContent.incidentDescriptionLabel, null, null, null, null, null, null, false, null, null, null, false, 0, 3, null, null, null, composer, 0, 0, 0, 7864248);
                    ComposeBridge.Text("How serious?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography)composer.consume(typographyLocal)).getLabelLarge(), composer, 6, 0, 65534);
                    final List severityOptions = CollectionsKt.listOf(new Pair[]{new Pair("low", "Minor"), new Pair("medium", "Moderate"), new Pair("high", "Serious")});
                    final String severity = (String)severityState.getValue();
                    composer.startReplaceGroup(-37170106);
                    final Object rememberedValue3 = composer.rememberedValue();
                    Object obj3;
                    if (rememberedValue3 == empty) {
                        obj3 = new FieldCallback(10, severityState);
                        composer.updateRememberedValue(obj3);
                    }
                    else {
                        obj3 = rememberedValue3;
                    }
                    final Function1 actionCallback3 = (Function1)obj3;
                    composer.endReplaceGroup();
                    ChoiceChipsKt.ChoiceChips(severityOptions, severity, actionCallback3, composer, 390);
                    final List selectedImages = (List)photosState.getValue();
                    composer.startReplaceGroup(-37167740);
                    final Object rememberedValue4 = composer.rememberedValue();
                    Object obj4;
                    if (rememberedValue4 == empty) {
                        obj4 = new FieldCallback(11, photosState);
                        composer.updateRememberedValue(obj4);
                    }
                    else {
                        obj4 = rememberedValue4;
                    }
                    final Function1 actionCallback4 = (Function1)obj4;
                    composer.endReplaceGroup();
                    // The limit 6 matches the "up to 6" in the title, so changing one means
                    // changing the other.
                    PhotoPickerKt.PhotoPicker("Photos (up to 6)", selectedImages, 6, actionCallback4, composer, 3462);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer2 = (Composer) o;
                if ((((Number)o2).intValue() & 0x3) != 2 || !composer2.getSkipping()) {
                    // The subtitle is the stored status string. The actions get the notifications
                    // and settings callbacks and the unread count, with code 4.
                    DriverUi.TopBar("My trips", (String)this.third, (Function2) TripsComposableSingletons.logoMark, (Function3) ComposableLambdaKt.rememberComposableLambda(1092758391, true, new app.loader.ScreenLambda((Function0)this.second, (Function0)this.fourth, (State)this.first, 4), composer2, 54), composer2, 3462, 0);
                }
                else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer3 = (Composer) o;
                if ((((Number)o2).intValue() & 0x3) != 2 || !composer3.getSkipping()) {
                    // The slots hold the scheduled count, the trip list, the selected-tab state
                    // and the trips, in that order.
                    final Integer scheduledCount = (Integer)this.first;
                    final TripList tripList = (TripList)this.second;
                    final MutableState selectedTab = (MutableState)this.third;
                    final ArrayList trips = (ArrayList)this.fourth;
                    // Draws one tab per TripsTab entry, in entry order.
                    for (TripsTab tab : (Iterable<TripsTab>) TripsTab.getEntries()) {
                        // Badge rule: the Scheduled tab shows scheduledCount, other tabs show
                        // trips.size() when tripList is non-null, and there is no badge otherwise.
                        // Example: with a list present and 5 trips, each non-scheduled tab gets 5.
                        Integer badge = tab == TripsTab.Scheduled ? scheduledCount : tripList != null ? Integer.valueOf(trips.size()) : null;
                        boolean selected = (TripsTab) selectedTab.getValue() == tab;
                        composer3.startReplaceGroup(-2123052625);
                        // Both changed calls run because | does not short-circuit. The click lambda
                        // is rebuilt when either call returns true or when the slot is empty.
                        boolean changed = composer3.changed(selectedTab) | composer3.changed(tab);
                        Object remembered = composer3.rememberedValue();
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            // Captures this tab and selectedTab.
                            remembered = new TabClickLambda(tab, selectedTab);
                            composer3.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer3.endReplaceGroup();
                        // Passes the selected flag, the click lambda and a ScreenBlocks label
                        // (kind 6) built from the badge and the tab.
                        ComposeBridge.Tab(selected, onClick, null, true, (Function2) ComposableLambdaKt.rememberComposableLambda(-1650402010, true, new ScreenBlocks(badge, 6, tab), composer3, 54), 0L, 0L,
                                composer3, 24576, 492);
                    }
                }
                else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
