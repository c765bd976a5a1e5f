/*
 * Packs five small composable bodies behind one Function3, so a caller can hand any of them to a
 * layout that invokes it with a scope receiver, a composer and an int flag word. The kind field is
 * fixed at construction and picks the branch. The three captured objects are then read as states,
 * callbacks or data, depending on that branch. Every branch checks its receiver for null, may call
 * composer.skipToGroupEnd() instead of emitting anything, and returns Unit.
 */
package app.loader;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.actions.StringAppender;
import app.callbacks.CallbackAction;
import app.core.AppContainer;
import app.driver.screens.DriverScreenLambda;
import app.labels.LabelContent;
import app.notifications.ui.ComposableLambdas;
import app.trip.CameraCaptureAction;
import app.trips.ui.TripsComposableSingletons;
import app.ui.ComposeBridge;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class ScreenLambda implements Function3 {
    /**
     * Cases 0 to 3 have their own branches; any other value falls to the default branch.
     */
    public final int kind;
    /**
     * Meaning depends on kind. For 0 these are a ColorScheme and two states; for 1, a CoroutineScope, the
     * AppContainer and an int state; for 2, a Context, a state cell and a ManagedActivityResultLauncher; for 3, the option
     * list, the selected key and the callback; otherwise, two Function0 handlers and a State.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind comes last here, so the three captures go first; a wrong order or type only fails as a
     * ClassCastException when invoke runs that branch.
     */
    public ScreenLambda(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        // These locals are set up for every branch: only case 0 reads showSignIn, and only cases 1
        // to 3 compare against empty.
        Modifier.Companion otp = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        boolean showSignIn = true;
        switch (i) {
            case 0: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                // (changed & 17) == 16 holds when bit 4 is set and bit 0 is clear; only then is
                // composer.getSkipping() consulted, and if it is also true the branch calls
                // composer.skipToGroupEnd() and emits nothing else.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else if (((Boolean) ((MutableState) this.second).getValue()).booleanValue()) {
                    composer.startReplaceGroup(1703152012);
                    ComposeBridge.CircularProgressIndicator(ComposeBridge.height(ComposeBridge.width(otp, 22), 22), ComposeBridge.onPrimary((ColorScheme) this.first), 2, 0L, 0, composer, 390, 24);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1469076330);
                    // When the step is 1 the label becomes "Send code"; any other step, such as 0
                    // or 2, keeps "Sign in".
                    if (((Number) ((MutableState) this.third).getValue()).intValue() == 1) {
                        showSignIn = false;
                    }
                    ComposeBridge.Text(showSignIn ? "Sign in" : "Send code", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, 0, 0, 65534);
                    composer.endReplaceGroup();
                }
                return unit;
            }
            case 1: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                AppContainer container = (AppContainer) this.second;
                CoroutineScope scope = (CoroutineScope) this.first;
                Intrinsics.checkNotNullParameter(rowScope, "$this$BrandTopBar");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else if (((Number) ((State) this.third).getValue()).intValue() > 0) {
                    composer.startReplaceGroup(-1934879375);
                    // The bitwise | makes both changedInstance calls run on every pass. A new ClickAction of
                    // kind 1 is built and passed to updateRememberedValue only when either returns true or rememberedValue() yields
                    // the empty sentinel; otherwise the stored object is reused.
                    boolean invalid = composer.changedInstance(scope) | composer.changedInstance(container);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new ClickAction(scope, container, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) ComposableLambdas.MarkAllReadStyle, composer, 805306368, 510);
                }
                return unit;
            }
            case 2: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                ManagedActivityResultLauncher take = (ManagedActivityResultLauncher) this.third;
                MutableState mutableStateCell = (MutableState) this.second;
                Context ctx = (Context) this.first;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The tile is sized 88, clipped to the theme's small shape (radius 8), given a
                    // width-1 border in the scheme's outline colour, and then made clickable; the
                    // clip and the border each get the same shape.
                    Modifier sized = ComposeBridge.height(ComposeBridge.width(otp, 88), 88);
                    Modifier clipped = ClipKt.clip(sized, MaterialTheme.INSTANCE.getShapes(composer, 6).getSmall());
                    long outlineColor = ComposeBridge.outline((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                    Shape shape = MaterialTheme.INSTANCE.getShapes(composer, 6).getSmall();
                    Modifier bordered = ComposeBridge.border(clipped, 1, outlineColor, shape);
                    composer.startReplaceGroup(-1666725488);
                    // A CameraCaptureAction of kind 0 is rebuilt only when one of these checks is
                    // true or the slot is empty.
                    boolean invalid = composer.changedInstance(ctx) | composer.changed(mutableStateCell) | composer.changedInstance(take);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new CameraCaptureAction(ctx, take, mutableStateCell, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    Modifier clickable = ComposeBridge.clickable(bordered, onClick);
                    // Outer box node
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int boxKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, clickable);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeBridge.set(setMeasurePolicy, boxPolicy, composer);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeBridge.set(setLocals, boxLocals, composer);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash, read before the locals and modifier, is written only while
                    // inserting or when the remembered value differs.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                        StringAppender.setCompositeHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeBridge.set(setModifier, boxModifier, composer);
                    // Inner column node
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                    // The inner column reuses the box's constructor and setters. Its modifier
                    // comes from plain otp, so it carries none of the tile's size, clip or click.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
                    int columnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, otp);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeBridge.set(setMeasurePolicy, columnPolicy, composer);
                    ComposeBridge.set(setLocals, columnLocals, composer);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        StringAppender.setCompositeHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    ComposeBridge.set(setModifier, columnModifier, composer);
                    // material-icons' Filled.Add, built on first use and kept by the library.
                    ImageVector addIcon = AddKt.getAdd(Icons.Filled.INSTANCE);
                    ComposeBridge.Icon(addIcon, null, null, 0L, composer, 48, 12);
                    ComposeBridge.Text("Photo", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelSmall(), composer, 6, 0, 65534);
                    // These close the column, then the box, matching the two startReusableNode
                    // calls; each startReplaceGroup elsewhere is closed by an endReplaceGroup.
                    composer.endNode();
                    composer.endNode();
                }
                return unit;
            }
            case 3: {
                FlowRowScope flowRowScope = (FlowRowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                List<Pair<String, String>> list = (List) this.first;
                String selected = (String) this.second;
                Function1 notificationCallback = (Function1) this.third;
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each pair is (key, label). With selected "b" and [("a","A"),("b","B")], only
                    // the second chip is selected. An empty list emits nothing, and duplicate keys
                    // are all marked.
                    for (Pair<String, String> pair : list) {
                        String first = pair.getFirst();
                        String label = pair.getSecond();
                        boolean isSelected = Intrinsics.areEqual(selected, first);
                        composer.startReplaceGroup(-2007450839);
                        boolean invalid = composer.changed(notificationCallback) | composer.changed(first);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            // Built with this pair's key, so each chip's action carries its own
                            // key.
                            remembered = new CallbackAction(notificationCallback, first);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        ChipKt.FilterChip(isSelected, onClick, (Function2) ComposableLambdaKt.rememberComposableLambda(-443922443, true, new LabelContent(label), composer, 54), null, true, null, null, null, null, null, null, null, composer, 384, 0, 4088);
                    }
                }
                return unit;
            }
            default: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$BrandTopBar");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Two entries are emitted in order: the first handler with a kind-6
                    // DriverScreenLambda over third as content, then the second handler with the
                    // shared TripsComposableSingletons content.
                    IconButtonKt.IconButton((Function0) this.first, null, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-775296236, true, new DriverScreenLambda(6, (State) this.third), composer, 54), composer, 196608, 30);
                    IconButtonKt.IconButton((Function0) this.second, null, false, null, null, (Function2) TripsComposableSingletons.settingsIcon, composer, 196608, 30);
                }
                return unit;
            }
        }
    }
}
