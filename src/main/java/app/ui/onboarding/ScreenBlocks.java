/*
 * Draws one of eight onboarding and driver content blocks, and the kind field decides in k which
 * branch runs. Each instance carries two loosely typed values, input and extra, which the chosen
 * branch casts to what it needs, such as a Context, a state holder, a PrivacyNotice or a
 * VersionCheck. Those values must match the kind, or the cast throws ClassCastException. Every
 * branch first checks the flags to see whether it can skip drawing, and every branch returns
 * Unit.INSTANCE. Click actions are stored with composer.updateRememberedValue, read back with composer.rememberedValue, and rebuilt only
 * when their key input changes.
 */
package app.ui.onboarding;

import android.content.Context;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import app.actions.StringAppender;
import app.auth.AuthState;
import app.driver.ui.DriverUi;
import app.notifications.ui.ScreenLambda;
import app.settings.SettingsComposables;
import app.trips.ui.TripsTab;
import app.ui.ComposeBridge;
import app.updateui.UpdateButtonContent;

import com.lansavex.driver.data.api.AppRelease;
import com.lansavex.driver.data.api.CompanyLink;
import com.lansavex.driver.data.api.Me;
import com.lansavex.driver.data.api.PrivacyNotice;
import com.lansavex.driver.data.api.TripDetail;
import com.lansavex.driver.data.api.VersionCheck;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Composable content blocks; kind selects which block is drawn.
public final class ScreenBlocks implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 through 6 each have a case, and every other value,
     * negatives included, falls to the update-required block.
     */
    public final int kind;
    /**
     * Primary value for the branch, typed by kind: a state holder in kinds 0, 2, 3 and 5, a String
     * in kind 1, a content lambda in kind 4, a TripsTab in kind 6 and the update click action
     * in the default block.
     */
    public final Object input;
    /**
     * Secondary value, also typed by kind: a Context in kinds 0 and 1, the PrivacyNotice in kind
     * 2, a second state holder in kind 3, the color scheme in kind 4, a click action in kind 5, a
     * count in kind 6 and the VersionCheck by default.
     */
    public final Object extra;

    /**
     * overloadMarker is never read. Both constructors set the same three fields, only with a
     * different parameter order.
     */
    public ScreenBlocks(int kind, Object input, Object extra, boolean overloadMarker) {
        this.kind = kind;
        this.input = input;
        this.extra = extra;
    }

    /**
     * composerArg must be a Composer and flagsArg a Number in every branch, or the casts throw.
     */
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Skip test shared by all branches: when the low two bits of flags equal 2 and
                // composer.getSkipping() returns true, only composer.skipToGroupEnd() runs. For example, flags 6 gives 6
                // & 3 = 2 and may skip, while flags 7 gives 3 and always draws.
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeBridge.Text("The app uses little battery: GPS is asked less when the truck stands still, and nothing runs when you're off duty. But some phones stop apps to save battery, which cuts dispatch off mid-trip.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    Context context = (Context) this.extra;
                    // The holder's Boolean picks between a done banner and an action button. A
                    // null value would fail on unboxing.
                    if ((Boolean) ((MutableState) this.input).getValue()) {
                        composer.startReplaceGroup(1157066154);
                        DriverUi.CompletedBanner("Battery optimisation is off for this app", composer, 6);
                        composer.endReplaceGroup();
                    } else {
                        // Two startReplaceGroup calls open nested groups here, matched by the two
                        // endReplaceGroup calls below, so each branch of the if keeps its calls balanced. The inner pair
                        // wraps only the cached click action.
                        composer.startReplaceGroup(1157068266);
                        composer.startReplaceGroup(1157068756);
                        boolean contextChanged = composer.changedInstance(context);
                        Object remembered = composer.rememberedValue();
                        // A new BatteryOptimisationAction with mode 0 is built only when the
                        // context changed, or when the slot read back holds the empty marker.
                        // Otherwise the stored instance is reused across redraws.
                        if (contextChanged || remembered == Composer.Companion.getEmpty()) {
                            remembered = new BatteryOptimisationAction(context, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        ButtonKt.Button(onClick, null, false, null, null, null, null, null, null, (Function3) SettingsComposables.optimiseButton, composer, 805306368, 510);
                        composer.endReplaceGroup();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Context context = (Context) this.extra;
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Draws the input as body text, so input must be a String for this kind.
                    ComposeBridge.Text((String) this.input, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    composer.startReplaceGroup(-1246707971);
                    boolean contextChanged = composer.changedInstance(context);
                    Object remembered = composer.rememberedValue();
                    // Same caching as kind 0, but the BatteryOptimisationAction is built with
                    // mode 1, so the two kinds hand out different actions for the same context.
                    if (contextChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new BatteryOptimisationAction(context, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    // Unlike kind 0, this kind has no done banner and always shows the outlined
                    // button to the app's settings.
                    ButtonKt.OutlinedButton(onClick, null, false, null, null, null, null, null, null, (Function3) SettingsComposables.appSettingsButton, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The 420 held in maxHeight caps the column's height; it scrolls within it.
                    float maxHeight = 420;
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier scrollModifier = ScrollKt.verticalScroll(ComposeBridge.heightIn(modifierCompanion, 0.0f, maxHeight), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                    PrivacyNotice privacyNotice = (PrivacyNotice) this.extra;
                    MutableState consentState = (MutableState) this.input;
                    // Column node setup: startReusableNode opens the node, and getInserting
                    // chooses between createNode(constructor) and useNode. The measure policy, local map, key hash and modifier are then
                    // applied in that fixed order. The row below and the default box repeat the
                    // same sequence.
                    MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeBridge.set(setMeasurePolicy, columnMeasure, composer);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeBridge.set(setLocalMap, localMap, composer);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only while inserting or when the value read back
                    // differs from keyHash, so an unchanged hash is not written again.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        StringAppender.setCompositeHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeBridge.set(ComposeUiNode.Companion.getSetModifier(), columnModifier, composer);
                    String text = privacyNotice.text;
                    ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                    ComposeBridge.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).getBodyMedium(), composer, 0, 0, 65534);
                    String dpo = privacyNotice.dpoEmail;
                    composer.startReplaceGroup(-1516465523);
                    // The officer line appears only when dpoEmail is non-null, prefixed with the
                    // fixed label and drawn small in the scheme's secondary colour. The group
                    // around the if holds this optional line whether it is shown or not.
                    if (dpo != null) {
                        String dpoLine = "Data Protection Officer: ".concat(dpo);
                        TextStyle smallStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                        ComposeBridge.Text(dpoLine, null, ComposeBridge.secondary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 0, 0, 65530);
                    }
                    composer.endReplaceGroup();
                    // Row for the consent checkbox and its sentence, built with the same node
                    // sequence as the column above.
                    Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeBridge.set(setMeasurePolicy, rowMeasure, composer);
                    ComposeBridge.set(setLocalMap, rowLocalMap, composer);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        StringAppender.setCompositeHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    ComposeBridge.set(ComposeUiNode.Companion.getSetModifier(), rowModifier, composer);
                    boolean agreed = (Boolean) consentState.getValue();
                    composer.startReplaceGroup(1742064054);
                    Object remembered = composer.rememberedValue();
                    // The FieldCallback is built only when the slot is empty and is not keyed on
                    // consentState, so later redraws reuse the first instance.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new FieldCallback(2, consentState);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onCheckedChange = (Function1) remembered;
                    composer.endReplaceGroup();
                    // The checkbox shows the current agreed value and hands changes to the cached
                    // callback built around consentState.
                    CheckboxKt.Checkbox(agreed, onCheckedChange, null, false, null, null, composer, 48, 60);
                    ComposeBridge.Text("I have read this notice and agree to the use of my personal data as described.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).getBodySmall(), composer, 6, 0, 65534);
                    // These two endNode calls balance the two startReusableNode calls above, the
                    // row's first and then the column's. Dropping either leaves them unbalanced.
                    composer.endNode();
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                State meState = (MutableState) this.input;
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Me me = (Me) meState.getValue();
                    // The name comes from me.account.name. Only when that is null (me, account or
                    // name missing) does it fall back to the AuthState name from extra, and the
                    // result may still be null.
                    String name = me != null && me.account != null ? me.account.name : null;
                    String shownName = name;
                    if (name == null) {
                        AuthState authState = (AuthState) ((State) this.extra).getValue();
                        shownName = authState != null ? authState.name : null;
                    }
                    DriverUi.LabeledText("Name", shownName, composer, 6);
                    Me me2 = (Me) meState.getValue();
                    // Mobile and email read the state again for each field and pass null when me
                    // or its account is missing.
                    DriverUi.LabeledText("Mobile", me2 != null && me2.account != null ? me2.account.phone : null, composer, 6);
                    Me me3 = (Me) meState.getValue();
                    DriverUi.LabeledText("Email", me3 != null && me3.account != null ? me3.account.email : null, composer, 6);
                    Me me4 = (Me) meState.getValue();
                    // Each CompanyLink adds one labeled row. A null list and an empty list both
                    // draw none.
                    Iterable<CompanyLink> companies = me4 != null ? me4.companies : null;
                    if (companies != null) {
                        for (CompanyLink companyLink : companies) {
                            // The label is "Carrier for" when Intrinsics.areEqual(role, "carrier") is true,
                            // else "Driver for". The value is an array of the company and either
                            // "via " plus the carrier or null when carrier is null, passed through
                            // CollectionsKt.listOfNotNull and CollectionsKt.joinToString with a space separator.
                            DriverUi.LabeledText(Intrinsics.areEqual(companyLink.role, "carrier") ? "Carrier for" : "Driver for", CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{companyLink.company, companyLink.carrier != null ? "via ".concat(companyLink.carrier) : null}), " ", "", "", -1, "...", null), composer, 0);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The onBackground colour of the color scheme in extra is provided as the
                    // content colour, with the content lambda from input drawn under it.
                    long primary = ComposeBridge.onBackground((ColorScheme) this.extra);
                    CompositionLocalKt.CompositionLocalProvider(ComposeBridge.providesContentColor(primary), (Function2) this.input, composer, 8);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TripDetail tripDetail = (TripDetail) ((State) this.input).getValue();
                    // The title is the trip code, or "Trip" when the detail or its code is null.
                    String title = tripDetail != null ? tripDetail.code : null;
                    if (title == null) {
                        title = "Trip";
                    }
                    // The navigation icon is a ScreenLambda of kind 3 wrapping the click action
                    // from extra, kept under a fixed key.
                    DriverUi.TopBar(title, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1518085716, true, new ScreenLambda(3, (Function0) this.extra), composer, 54), null, composer, 384, 10);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                TripsTab tripDayItem = (TripsTab) this.input;
                Integer count = (Integer) this.extra;
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String label = tripDayItem.getLabel();
                    // The count is appended only when non-null and above zero. For example, label
                    // Mon with count 3 gives "Mon (3)", while count 0 or null leaves Mon
                    // unchanged.
                    if (count != null && count.intValue() > 0) {
                        label = ((Object) label) + " (" + count + ')';
                    }
                    ComposeBridge.Text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A box with padding 24 around fillMaxSize and Alignment.Center alignment holds a column
                    // whose children are spaced by ComposeBridge.spacedBy(14). Both nodes use the same setup
                    // sequence as kind 2.
                    Modifier paddedModifier = ComposeBridge.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 24);
                    Alignment boxAlignment = Alignment.Companion.getCenter();
                    VersionCheck versionCheck = (VersionCheck) this.extra;
                    Function0 onUpdate = (Function0) this.input;
                    MeasurePolicy boxMeasure = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    Function0 constructor = ComposeBridge.Constructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeBridge.set(ComposeBridge.SetMeasurePolicy, boxMeasure, composer);
                    ComposeBridge.set(ComposeBridge.SetResolvedCompositionLocals, localMap, composer);
                    Function2 setKeyHash = ComposeBridge.SetCompositeKeyHash;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        StringAppender.setCompositeHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeBridge.set(ComposeBridge.SetModifier, boxModifier, composer);
                    Alignment.Horizontal columnAlignment = Alignment.Companion.getCenterHorizontally();
                    MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(ComposeBridge.spacedBy(14), columnAlignment, composer, 54);
                    int columnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeBridge.set(ComposeBridge.SetMeasurePolicy, columnMeasure, composer);
                    ComposeBridge.set(ComposeBridge.SetResolvedCompositionLocals, columnLocalMap, composer);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        StringAppender.setCompositeHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    ComposeBridge.set(ComposeBridge.SetModifier, columnModifier, composer);
                    ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                    TextStyle headingStyle = ((Typography) composer.consume(typographyLocal)).getHeadlineSmall();
                    // versionCheck must be non-null or this field access throws. latest itself may
                    // be null, and then the version line passes a null versionName.
                    AppRelease appRelease = versionCheck.latest;
                    ComposeBridge.Text("Please update the app", null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, 3, 0L, 0, false, 0, 0, headingStyle, composer, 196614, 0, 64990);
                    ComposeBridge.Text(StringAppender.concat("Version ", appRelease != null ? appRelease.versionName : null, " is required to keep using the driver app (you have 1.3.1)."), null, 0L, 0L, null, 0L, 3, 0L, 0, false, 0, 0, null, composer, 0, 0, 130558);
                    String notes;
                    // Notes become null when there is no release, no notes, or StringsKt.isBlank returns
                    // true for them, and then the "What's new" line is skipped.
                    if (appRelease == null || (notes = appRelease.notes) == null || StringsKt.isBlank(notes)) {
                        notes = null;
                    }
                    composer.startReplaceGroup(633621406);
                    if (notes != null) {
                        String notesLine = "What's new: ".concat(notes);
                        TextStyle notesStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                        ColorScheme colorScheme = (ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme());
                        ComposeBridge.Text(notesLine, null, ComposeBridge.secondary(colorScheme), 0L, null, 0L, 3, 0L, 0, false, 0, 0, notesStyle, composer, 0, 0, 65018);
                    }
                    composer.endReplaceGroup();
                    // The download button runs onUpdate from input. It is drawn whether or not
                    // release details exist.
                    ButtonKt.Button(onUpdate, ComposeBridge.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 52), false, null, null, null, null, null, null, UpdateButtonContent.content, composer, 805306416, 508);
                    ColorScheme colorScheme2 = (ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme());
                    TextStyle hintStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                    ComposeBridge.Text("After it downloads, open the file and tap Install. Your trips and sign-in stay.", null, ComposeBridge.secondary(colorScheme2), 0L, null, 0L, 3, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 65018);
                    // Balances the column's startReusableNode call and then the box's, inner first.
                    composer.endNode();
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Second constructor, with extra first and kind in the middle. It assigns the same fields as
     * the first.
     */
    public ScreenBlocks(Object extra, int kind, Object input) {
        this.kind = kind;
        this.extra = extra;
        this.input = input;
    }
}
