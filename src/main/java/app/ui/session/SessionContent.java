/*
 * Renders five different UI fragments from one class. The constructor stores three untyped
 * captured values and an index, and invoke picks a body by that index, casting the captures to the
 * types that body needs. Index 0 chooses between a loading box, sign-in, onboarding and the
 * navigation host, based on the auth state; 1 lays out a section card; 2 builds the sign-out
 * warning text; 3 shows a full-screen pager with a counter; any other index draws the update
 * button. Every body follows the same pattern: a skip check on the flags, groups opened with
 * composer.startReplaceGroup and closed with composer.endReplaceGroup, and objects cached across calls through composer.rememberedValue and
 * composer.updateRememberedValue.
 */
package app.ui.session;

import android.content.Context;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;
import androidx.navigation.compose.NavHostKt;

import app.actions.StringAppender;
import app.actions.SuspendTask;

import app.auth.AuthState;

import app.core.AppContainer;

import app.driver.ui.DriverUi;

import app.screens.SignInScreen;

import app.theme.AppColors;

import app.trip.CloseButtonComposable;
import app.trip.PageTextContent;

import app.ui.ComposeBridge;

import app.update.UpdateActions;

import app.updateui.UpdateButtonContent;

import com.lansavex.driver.data.api.VersionCheck;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One instance holds the captures for exactly one body, chosen by index. The meaning and type of
 * each capture depends on that index, so the same field holds an AuthState in case 0 but a Context
 * in the default case.
 */
public final class SessionContent implements Function2 {
    /**
     * Selects the body in invoke: 0 to 3 pick a case, and every other value, including negatives, falls
     * through to the update button.
     */
    public final int index;
    public final Object thirdCapture;
    public final Object firstCapture;
    public final Object secondCapture;

    /**
     * The third capture is passed before index but after the first two. Callers must keep this
     * order, because a swapped pair is only caught later, by a ClassCastException inside invoke.
     */
    public SessionContent(Object firstCapture, Object secondCapture, Object thirdCapture, int index) {
        this.index = index;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Shape shape = RectangleShapeKt.getRectangleShape();
        Modifier.Companion baseModifier = Modifier.Companion;
        // emptyValue is the sentinel that composer.rememberedValue() is compared against. A slot equal to it has
        // never been filled, so the cached object must be built even when no input changed.
        Object emptyValue = ComposeBridge.Empty;
        Unit unit = Unit.INSTANCE;
        Object third = this.thirdCapture;
        Object first = this.firstCapture;
        Object second = this.secondCapture;
        // Each index is a separate composable lambda body
        switch (this.index) {
            case 0:
                {
                    // Session root: loading, sign-in, onboarding or the navigation host
                    Composer composer = (Composer) arg1;
                    int changed = ((Number) arg2).intValue();
                    MutableStateFlow routeFlow = (MutableStateFlow) third;
                    AppContainer appContainer = (AppContainer) second;
                    AuthState authState = (AuthState) first;
                    // When the low two bits of the flags equal 2 and composer.getSkipping() returns
                    // true, only composer.skipToGroupEnd() runs and nothing below is emitted. For
                    // example, flags 6 gives 6 & 3 = 2, so getSkipping() decides; flags 7 gives 3,
                    // so the body always runs.
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else if (authState == null) {
                        composer.startReplaceGroup(-398250405);
                        Modifier modifier = ComposeBridge.background(SizeKt.fillMaxSize(baseModifier, 1.0F),
                                AppColors.background, shape);
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // Node emission order: startReusableNode() first, then either
                        // createNode(factory) when composer.getInserting() is true or useNode()
                        // otherwise, then the setters for measure policy, locals, key hash and
                        // modifier. The same sequence is repeated for every container in this class.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeBridge.set(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
                        ComposeBridge.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals, composer);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only when composer.getInserting() is true or the
                        // stored value differs from keyHash, so an unchanged hash costs no write.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            StringAppender.setCompositeHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeBridge.set(ComposeUiNode.Companion.getSetModifier(), materialized, composer);
                        ComposeBridge.CircularProgressIndicator(null, AppColors.accent, 0.0F, 0L, 0, composer, 48, 29);
                        // The endNode() closes the box node opened by startReusableNode(); the
                        // following endReplaceGroup() closes the group opened by
                        // startReplaceGroup(-398250405).
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        boolean adding = authState.adding;
                        String token = authState.token;
                        // Example: token "abc" with adding false reaches the consent check, while
                        // token "abc" with adding true goes to sign-in, because adding takes
                        // priority over an existing token.
                        if (token != null && !adding) {
                            // Both flags must be true; a user who has consented but is not
                            // onboarded still sees the onboarding step.
                            if (authState.consented && authState.onboarded) {
                                composer.startReplaceGroup(539556812);
                                Navigator[] navigators = new Navigator[0];
                                // rememberNavController keeps one controller for this place in the
                                // composition, saved and restored with the activity; navigators is
                                // empty, so it holds only the ones it adds itself.
                                NavHostController navController = NavHostControllerKt.rememberNavController(navigators,
                                        composer, 0);
                                State routeState = SnapshotStateKt.collectAsState(routeFlow, EmptyCoroutineContext.INSTANCE,
                                        composer, 0, 1);
                                String route = (String) routeState.getValue();
                                composer.startReplaceGroup(-398233674);
                                // The | operator, not ||, is used so that every composer.changed and
                                // composer.changedInstance call runs even after one returns true. This keeps the
                                // number of calls the same on every pass.
                                boolean effectChanged = composer.changed(routeState) | composer.changedInstance(navController)
                                        | composer.changedInstance(routeFlow);
                                Object cachedEffect = composer.rememberedValue();
                                if (effectChanged || cachedEffect == emptyValue) {
                                    // The effect is rebuilt when the route state, controller or
                                    // flow changes. It receives all three, and the trailing 1
                                    // selects its behaviour inside SuspendTask.
                                    cachedEffect = new SuspendTask(routeState, navController, routeFlow, null, 1);
                                    composer.updateRememberedValue(cachedEffect);
                                }
                                Function2 effect = (Function2) cachedEffect;
                                composer.endReplaceGroup();
                                // The effect is handed to LaunchedEffect keyed by the current route
                                // string read from routeState.
                                EffectsKt.LaunchedEffect(route, effect, composer, 0);
                                composer.startReplaceGroup(-398224397);
                                boolean graphChanged = composer.changedInstance(appContainer) | composer.changedInstance(authState)
                                        | composer.changedInstance(navController);
                                Object cachedGraph = composer.rememberedValue();
                                if (graphChanged || cachedGraph == emptyValue) {
                                    // The graph builder captures appContainer, authState and
                                    // navController, so a new AuthState instance rebuilds it even
                                    // if only a field such as adding changed.
                                    cachedGraph = new SessionGraphBuilder(appContainer, authState, navController, 0);
                                    composer.updateRememberedValue(cachedGraph);
                                }
                                Function1 graphBuilder = (Function1) cachedGraph;
                                composer.endReplaceGroup();
                                // The graph starts at the home route; every other argument is left to
                                // its default.
                                NavHostKt.NavHost(navController, SessionGraphBuilder.HOME, null, null, null, null, null, null,
                                        null, null, graphBuilder, composer, 48, 0, 1020);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-398240149);
                                DriverUi.OnboardingStep(appContainer, composer, 0);
                                composer.endReplaceGroup();
                            }
                        } else {
                            composer.startReplaceGroup(-398244232);
                            // The second argument is true only when a token exists and adding is
                            // set, so a first sign-in with a null token passes false.
                            SignInScreen.Content(appContainer, token != null && adding, composer, 0);
                            composer.endReplaceGroup();
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    // Row with an optional colored bar, then a column with an optional header and the content
                    Composer composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The row is as tall as its tallest child, so the bar can fill its height.
                        Modifier rowModifier = IntrinsicKt.height(SizeKt.fillMaxWidth(baseModifier, 1.0F), IntrinsicSize.Min);
                        Color barColor = (Color) first;
                        String title = (String) second;
                        ComposableLambda content = (ComposableLambda) third;
                        // Builds the row container with the same node sequence as case 0. The
                        // factory and the four setters are kept in locals here because the nested
                        // column reuses them.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(),
                                Alignment.Companion.getTop(), composer, 0);
                        int rowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeBridge.set(setPolicy, rowPolicy, composer);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeBridge.set(setLocals, rowLocals, composer);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            StringAppender.setCompositeHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeBridge.set(setModifier, rowMaterialized, composer);
                        composer.startReplaceGroup(1301854050);
                        // With a null barColor the row holds only the column. The 1301854050
                        // group is still opened and closed, so the group structure stays the same
                        // whether or not the bar is drawn.
                        if (barColor != null) {
                            long colorValue = ComposeBridge.colorValue(barColor);
                            BoxKt.Box(ComposeBridge.background(ComposeBridge.width(baseModifier, 5)
                                    .then(SizeKt.fillMaxHeight(baseModifier, 1.0F)), colorValue, shape), composer, 0);
                        }
                        composer.endReplaceGroup();
                        Modifier columnModifier = ComposeBridge.padding(baseModifier, 16);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeBridge.spacedBy(8),
                                Alignment.Companion.getStart(), composer, 6);
                        int columnKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeBridge.set(setPolicy, columnPolicy, composer);
                        ComposeBridge.set(setLocals, columnLocals, composer);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            StringAppender.setCompositeHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        ComposeBridge.set(setModifier, columnMaterialized, composer);
                        composer.startReplaceGroup(-2130109337);
                        // A null title skips the header but keeps its group; content.invoke always
                        // runs, so the content is drawn even without a title.
                        if (title != null) {
                            DriverUi.SectionHeader(title, null, composer, 0, 2);
                        }
                        composer.endReplaceGroup();
                        content.invoke(composer, 0);
                        // The first endNode() closes the column and the second closes the row, in
                        // reverse order of opening, so the row's node must not be closed first.
                        composer.endNode();
                        composer.endNode();
                    }
                    return unit;
                }
            case 2:
                {
                    // Explains what signing out will do
                    Composer composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        State authStateHolder = (State) first;
                        State pendingUpdates = (State) second;
                        State pendingCount = (State) third;
                        StringBuilder sb = new StringBuilder();
                        // The three captures are read through getValue() each time this body runs,
                        // and the auth state is read twice, once for the trip check and once for
                        // the companies check. A null state counts as having no trip and zero
                        // companies.
                        AuthState authState = (AuthState) authStateHolder.getValue();
                        if ((authState != null ? authState.trackingTrip : null) != null) {
                            sb.append("Your trip is still on the road: dispatch will stop seeing the truck. ");
                        }
                        // Either a non-empty pending list or a positive count triggers the
                        // warning. For example, an empty list with a count of 3 still appends the
                        // sentence.
                        if (!((List) pendingUpdates.getValue()).isEmpty()
                                || ((Number) pendingCount.getValue()).intValue() > 0) {
                            sb.append("Updates not sent yet are sent now if possible, otherwise they're lost. ");
                        }
                        AuthState authState2 = (AuthState) authStateHolder.getValue();
                        // Exactly one company adds nothing; two or more add the sentence.
                        if ((authState2 != null ? authState2.companies.size() : 0) > 1) {
                            sb.append("You stay signed in to your other companies. ");
                        }
                        // The fallback text appears only when none of the three sentences was
                        // appended. With a tracked trip and two companies, the result is the trip
                        // sentence followed by the companies sentence, each ending in a space.
                        if (sb.length() == 0) {
                            sb.append("You can sign in again with a new code.");
                        }
                        ComposeBridge.Text(sb.toString(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                131070);
                    }
                    return unit;
                }
            case 3:
                {
                    // Full-screen pager with a close button and a page counter
                    Composer composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier fillMaxSize = SizeKt.fillMaxSize(baseModifier, 1.0F);
                        Modifier boxModifier = ComposeBridge.background(fillMaxSize, ComposeBridge.Black, shape);
                        // The first capture serves both as the pager state passed to HorizontalPager
                        // and, through pagerPosition, as the source of the counter's current page.
                        PagerState pagerState = (PagerState) first;
                        Function0 onClose = (Function0) second;
                        List pages = (List) third;
                        Alignment startAlignment = Alignment.Companion.getTopStart();
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(startAlignment, false);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeBridge.set(ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy, composer);
                        ComposeBridge.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals, composer);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            StringAppender.setCompositeHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeBridge.set(ComposeUiNode.Companion.getSetModifier(), materialized, composer);
                        // Each page is drawn by a PageTextContent built from the whole pages list,
                        // wrapped in a rememberComposableLambda call keyed by a fixed number.
                        ComposeBridge.HorizontalPager(pagerState, fillMaxSize, null, null, 0.0F, null, null, false, null,
                                null, (Function4) ComposableLambdaKt.rememberComposableLambda(-1476608159, true,
                                        new PageTextContent(pages), composer, 54), composer, 48);
                        PagerState pagerPosition = pagerState;
                        Alignment endAlignment = Alignment.Companion.getTopEnd();
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        // The close button sits at endAlignment inside the box. It has 8 passed as
                        // padding and keeps clear of the system bars, as the counter does.
                        IconButtonKt.IconButton(onClose, ComposeBridge.padding(
                                WindowInsetsPadding_androidKt.systemBarsPadding(boxScope.align(baseModifier, endAlignment)), 8),
                                false, null, null, CloseButtonComposable.content, composer, 196608, 28);
                        composer.startReplaceGroup(979572261);
                        // A single page or an empty list shows no counter, but the 979572261
                        // group is still opened and closed.
                        if (pages.size() > 1) {
                            // The addition runs left to right, so getCurrentPage() + 1 is summed as
                            // numbers before the text is appended. If getCurrentPage() returns 2 with
                            // 4 pages, the counter reads "3 / 4" rather than "21 / 4".
                            String counter = pagerPosition.getCurrentPage() + 1 + " / " + pages.size();
                            long textColor = ComposeBridge.White;
                            TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge();
                            Modifier counterModifier = WindowInsetsPadding_androidKt.systemBarsPadding(
                                    boxScope.align(baseModifier, startAlignment));
                            // The same padding of 20 is passed for both directions of the counter,
                            // placed at startAlignment, which is opposite the close button.
                            float padding = 20;
                            ComposeBridge.Text(counter, ComposeBridge.padding(counterModifier, padding, padding),
                                    textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 384, 0,
                                    65528);
                        }
                        composer.endReplaceGroup();
                        // endReplaceGroup() closes the counter group and endNode() closes the box
                        // node opened by startReusableNode().
                        composer.endNode();
                    }
                    return unit;
                }
            default:
                {
                    // Update button
                    Composer composer = (Composer) arg1;
                    int changed = ((Number) arg2).intValue();
                    VersionCheck versionCheck = (VersionCheck) second;
                    Context context = (Context) first;
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(-165982497);
                        // Only context and versionCheck are checked; a different dialogState alone
                        // does not rebuild the cached handler. The check still uses | so both
                        // calls always run.
                        boolean inputsChanged = composer.changedInstance(context) | composer.changed(versionCheck);
                        MutableState dialogState = (MutableState) third;
                        Object cachedClick = composer.rememberedValue();
                        if (inputsChanged || cachedClick == emptyValue) {
                            // The handler receives the context, the version check and the dialog
                            // state, and the trailing 2 selects its behaviour inside
                            // UpdateActions.
                            cachedClick = new UpdateActions(context, versionCheck, dialogState, 2);
                            composer.updateRememberedValue(cachedClick);
                        }
                        Function0 onClick = (Function0) cachedClick;
                        composer.endReplaceGroup();
                        // The cached handler is passed as the click action, and
                        // UpdateButtonContent.content is passed as the button's content.
                        ComposeBridge.TextButton(onClick, null, false, null, null, null, UpdateButtonContent.content, composer, 805306368,
                                510);
                    }
                    return unit;
                }
        }
    }
}
