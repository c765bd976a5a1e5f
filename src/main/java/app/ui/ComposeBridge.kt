/*
 * The Compose functions that the Java files call but can't reach: Kotlin gives every function with
 * a Dp, Color or TextUnit parameter a JVM name with a hyphen. Each function here takes what the
 * Java call sites pass (a long for a Color, a float for a Dp) and forwards to the library. The
 * composables keep the call sites' convention: composer, changed flags and a default mask whose
 * bits name the library function's own parameters, as the compiled call sites set them.
 */
@file:JvmName("ComposeBridge")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.BadgeDefaults
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material3.Text as MaterialText

@JvmField val Black = Color.Black.value.toLong()

@JvmField val White = Color.White.value.toLong()

/** Modifier.fillMaxSize(), the one instance that foundation keeps for it. */
@JvmField val FillMaxSize = Modifier.fillMaxSize()

/** ImageVector.Builder; bit 32 of [mask] leaves the tint unspecified, bit 64 the blend mode at SrcIn (the library's default, always). */
fun ImageVectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
): ImageVector.Builder = ImageVector.Builder(
    name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
    if (mask and 32 != 0) Color.Unspecified else color(tintColor), autoMirror = autoMirror,
)

fun SolidColor(color: Long): Brush = androidx.compose.ui.graphics.SolidColor(color(color))

/** Adds a filled path with the library's other defaults. */
fun addPath(builder: ImageVector.Builder, pathData: List<PathNode>, fill: Brush): ImageVector.Builder =
    builder.addPath(pathData, fill = fill)

/** The packed value of a boxed Color. */
fun colorValue(color: Any): Long = (color as Color).value.toLong()

fun primary(scheme: ColorScheme): Long = scheme.primary.value.toLong()

fun onPrimary(scheme: ColorScheme): Long = scheme.onPrimary.value.toLong()

fun onSurfaceVariant(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()

/** KeyboardOptions from KeyboardType's and ImeAction's int values (Email 6, Send 4, ...). */
fun keyboardOptions(keyboardType: Int, imeAction: Int) = KeyboardOptions(
    keyboardType = KeyboardType.run { listOf(Unspecified, Text, Ascii, Number, Phone, Uri, Email, Password, NumberPassword, Decimal) }[keyboardType],
    imeAction = ImeAction.run { listOf(Unspecified, None, Default, Go, Search, Send, Previous, Next, Done) }[imeAction + 1],
)

/** Runs [content] in the composer that a Java caller holds. */
@Suppress("UNCHECKED_CAST")
private fun emit(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, 0)
}

private fun Int.isDefault(bit: Int) = this and (1 shl bit) != 0

private fun color(value: Long) = Color(value.toULong())

/** A TextUnit from its packed long: the unit type in the high word, the float bits in the low. */
private fun textUnit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed ushr 32) {
        1L -> value.sp
        2L -> value.em
        else -> TextUnit.Unspecified
    }
}

/**
 * material3 Text. The default mask's bits are those of the library's seventeen parameters (text 0,
 * modifier 1, color 2, fontSize 3, fontWeight 5, letterSpacing 7, textAlign 9, lineHeight 10,
 * overflow 11, softWrap 12, maxLines 13, minLines 14, style 16); the call sites leave out the
 * font style and family, the decoration and onTextLayout. textAlign is TextAlign's int value.
 */
@Suppress("UNUSED_PARAMETER")
fun Text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
    letterSpacing: Long, textAlign: Int?, lineHeight: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
) = emit(composer) {
    MaterialText(
        text = text,
        modifier = if (default.isDefault(1)) Modifier else modifier ?: Modifier,
        color = if (default.isDefault(2)) Color.Unspecified else color(color),
        fontSize = if (default.isDefault(3)) TextUnit.Unspecified else textUnit(fontSize),
        fontWeight = if (default.isDefault(5)) null else fontWeight,
        letterSpacing = if (default.isDefault(7)) TextUnit.Unspecified else textUnit(letterSpacing),
        textAlign = if (default.isDefault(9) || textAlign == null) null else TextAlign.values()[textAlign - 1],
        lineHeight = if (default.isDefault(10)) TextUnit.Unspecified else textUnit(lineHeight),
        overflow = if (default.isDefault(11)) TextOverflow.Clip else
            listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible)[overflow - 1],
        softWrap = default.isDefault(12) || softWrap,
        maxLines = if (default.isDefault(13)) Int.MAX_VALUE else maxLines,
        minLines = if (default.isDefault(14)) 1 else minLines,
        style = if (default.isDefault(16)) LocalTextStyle.current else style ?: LocalTextStyle.current,
    )
}

/** material3 Icon: imageVector 0, contentDescription 1, modifier 2, tint 3. */
@Suppress("UNUSED_PARAMETER")
fun Icon(
    imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long,
    composer: Composer, changed: Int, default: Int,
) = emit(composer) {
    androidx.compose.material3.Icon(
        imageVector,
        contentDescription,
        if (default.isDefault(2)) Modifier else modifier ?: Modifier,
        if (default.isDefault(3)) LocalContentColor.current else color(tint),
    )
}

/** material3's indeterminate CircularProgressIndicator: modifier 0, color 1, strokeWidth 2, trackColor 3, strokeCap 4. */
@Suppress("UNUSED_PARAMETER")
fun CircularProgressIndicator(
    modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int,
    composer: Composer, changed: Int, default: Int,
) = emit(composer) {
    CircularProgressIndicator(
        modifier = if (default.isDefault(0)) Modifier else modifier ?: Modifier,
        color = if (default.isDefault(1)) ProgressIndicatorDefaults.circularColor else color(color),
        strokeWidth = if (default.isDefault(2)) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
        trackColor = if (default.isDefault(3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor
        else color(trackColor),
        strokeCap = if (default.isDefault(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
        else listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[strokeCap],
    )
}

/** foundation's HorizontalPager; a null argument takes the library's default. */
@Suppress("UNUSED_PARAMETER")
fun HorizontalPager(
    state: PagerState, modifier: Modifier?, contentPadding: PaddingValues?, pageSize: PageSize?, pageSpacing: Float,
    verticalAlignment: Alignment.Vertical?, flingBehavior: TargetedFlingBehavior?, reverseLayout: Boolean,
    key: ((Int) -> Any)?, pageNestedScrollConnection: NestedScrollConnection?,
    pageContent: @Composable PagerScope.(Int) -> Unit, composer: Composer, changed: Int,
) = emit(composer) {
    androidx.compose.foundation.pager.HorizontalPager(
        state = state,
        modifier = modifier ?: Modifier,
        contentPadding = contentPadding ?: PaddingValues(0.dp),
        pageSize = pageSize ?: PageSize.Fill,
        pageSpacing = pageSpacing.dp,
        verticalAlignment = verticalAlignment ?: Alignment.CenterVertically,
        flingBehavior = flingBehavior ?: PagerDefaults.flingBehavior(state),
        reverseLayout = reverseLayout,
        key = key,
        pageNestedScrollConnection = pageNestedScrollConnection
            ?: PagerDefaults.pageNestedScrollConnection(state, Orientation.Horizontal),
        pageContent = pageContent,
    )
}

fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(color(color), shape)

fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** PaddingValues(horizontal, vertical): the default mask's bits 0 and 1 leave them at 0. */
fun paddingValues(horizontal: Float, vertical: Float, default: Int): PaddingValues =
    PaddingValues(if (default.isDefault(0)) 0.dp else horizontal.dp, if (default.isDefault(1)) 0.dp else vertical.dp)

fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/** What a slot holds before anything is remembered in it. */
@JvmField val Empty: Any = Composer.Empty

/** The layout node's constructor and setters, for the nodes that the Java files emit by hand. */
@JvmField val Constructor: () -> Any = ComposeUiNode.Constructor

@JvmField val SetMeasurePolicy = ComposeUiNode.SetMeasurePolicy as (Any?, Any?) -> Unit

@JvmField val SetResolvedCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals as (Any?, Any?) -> Unit

@OptIn(ExperimentalComposeUiApi::class)
@JvmField val SetCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash as (Any?, Any?) -> Unit

@JvmField val SetModifier = ComposeUiNode.SetModifier as (Any?, Any?) -> Unit

/** Updater.set on a layout node that the Java files emit by hand. */
fun <T, V> set(block: T.(V) -> Unit, value: V, composer: Composer) {
    Updater<T>(composer).set(value, block)
}

fun secondary(scheme: ColorScheme): Long = scheme.secondary.value.toLong()

fun error(scheme: ColorScheme): Long = scheme.error.value.toLong()

fun outline(scheme: ColorScheme): Long = scheme.outline.value.toLong()

fun onBackground(scheme: ColorScheme): Long = scheme.onBackground.value.toLong()

/** The content colour that the composables under it draw in. */
fun providesContentColor(color: Long): ProvidedValue<Color> = LocalContentColor provides color(color)

fun heightIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(min.dp, max.dp)

fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = modifier.border(width.dp, color(color), shape)

/** clickable with its default mask: enabled 0, onClickLabel 1. */
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, default: Int): Modifier =
    modifier.clickable(default.isDefault(0) || enabled, if (default.isDefault(1)) null else onClickLabel, onClick = onClick)

fun roundedCornerShape(radius: Float): Shape = RoundedCornerShape(radius.dp)

/** material3 Badge: modifier 0, containerColor 1, contentColor 2. */
@Suppress("UNUSED_PARAMETER")
fun Badge(
    modifier: Modifier?, containerColor: Long, contentColor: Long, content: @Composable RowScope.() -> Unit,
    composer: Composer, changed: Int, default: Int,
) = emit(composer) {
    androidx.compose.material3.Badge(
        if (default.isDefault(0)) Modifier else modifier ?: Modifier,
        if (default.isDefault(1)) BadgeDefaults.containerColor else color(containerColor),
        if (default.isDefault(2)) contentColorFor(BadgeDefaults.containerColor) else color(contentColor),
        content,
    )
}

/** material3 Tab with a text: selected 0, onClick 1, modifier 2, enabled 3, text 4, icon 5, selectedContentColor 6, unselectedContentColor 7. */
@Suppress("UNUSED_PARAMETER")
fun Tab(
    selected: Boolean, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, text: @Composable () -> Unit,
    selectedContentColor: Long, unselectedContentColor: Long, composer: Composer, changed: Int, default: Int,
) = emit(composer) {
    val selectedColor = if (default.isDefault(6)) LocalContentColor.current else color(selectedContentColor)
    androidx.compose.material3.Tab(
        selected,
        onClick,
        if (default.isDefault(2)) Modifier else modifier ?: Modifier,
        default.isDefault(3) || enabled,
        text,
        selectedContentColor = selectedColor,
        unselectedContentColor = if (default.isDefault(7)) selectedColor else color(unselectedContentColor),
    )
}

/** material3 HorizontalDivider with the library's thickness and colour (the call sites that pass no mask). */
fun HorizontalDivider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int) =
    HorizontalDivider(modifier, thickness, color, composer, changed, 6)

/** material3 HorizontalDivider: modifier 0, thickness 1, color 2. */
@Suppress("UNUSED_PARAMETER")
fun HorizontalDivider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) = emit(composer) {
    androidx.compose.material3.HorizontalDivider(
        if (default.isDefault(0)) Modifier else modifier ?: Modifier,
        if (default.isDefault(1)) DividerDefaults.Thickness else thickness.dp,
        if (default.isDefault(2)) DividerDefaults.color else color(color),
    )
}

/**
 * material3 AlertDialog without its icon: onDismissRequest 0, confirmButton 1, modifier 2,
 * dismissButton 3, title 5, text 6, shape 7, the four colours 8 to 11, tonalElevation 12,
 * properties 13 (the icon's bit 4 is always set).
 */
@Suppress("UNUSED_PARAMETER")
fun AlertDialog(
    onDismissRequest: () -> Unit, confirmButton: @Composable () -> Unit, modifier: Modifier?,
    dismissButton: Function2<Composer, Int, Any?>?, title: Function2<Composer, Int, Any?>?, text: Function2<Composer, Int, Any?>?,
    shape: Shape?, containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long,
    tonalElevation: Float, properties: DialogProperties?, composer: Composer, changed: Int, default: Int,
) = emit(composer) {
    androidx.compose.material3.AlertDialog(
        onDismissRequest, confirmButton,
        if (default.isDefault(2)) Modifier else modifier ?: Modifier,
        lambda(dismissButton), null, lambda(title), lambda(text),
        if (default.isDefault(7)) AlertDialogDefaults.shape else shape ?: AlertDialogDefaults.shape,
        if (default.isDefault(8)) AlertDialogDefaults.containerColor else color(containerColor),
        if (default.isDefault(9)) AlertDialogDefaults.iconContentColor else color(iconContentColor),
        if (default.isDefault(10)) AlertDialogDefaults.titleContentColor else color(titleContentColor),
        if (default.isDefault(11)) AlertDialogDefaults.textContentColor else color(textContentColor),
        if (default.isDefault(12)) AlertDialogDefaults.TonalElevation else tonalElevation.dp,
        properties ?: DialogProperties(),
    )
}

/**
 * A composable lambda that Java hands over as a plain FunctionN, as the composable type it is (a
 * cast to a function type would check the arity of the first FunctionN that a lambda implements).
 */
@Suppress("UNCHECKED_CAST")
private fun <T> lambda(value: Any?): T = value as T

/** The modifier that fills the width, as the call sites share it among their fields. */
@JvmField val FillMaxWidth: Modifier = Modifier.fillMaxWidth()

/**
 * material3 OutlinedTextField in the call sites' short form: value, onValueChange, modifier, enabled,
 * textStyle, label, placeholder, leadingIcon, isError, visualTransformation, keyboardOptions,
 * keyboardActions, singleLine, maxLines, minLines, interactionSource, shape. The default mask's
 * bits are the library's: modifier 2, enabled 3, textStyle 5, label 6, placeholder 7, leadingIcon 8,
 * isError 13, visualTransformation 14, keyboardOptions 15, keyboardActions 16, singleLine 17,
 * maxLines 18, minLines 19, interactionSource 20, shape 21.
 */
@Suppress("UNUSED_PARAMETER")
fun OutlinedTextField(
    value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabled: Boolean, textStyle: TextStyle?,
    label: (@Composable () -> Unit)?, placeholder: (@Composable () -> Unit)?, leadingIcon: (@Composable () -> Unit)?,
    isError: Boolean, visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?,
    keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int,
    interactionSource: MutableInteractionSource?, shape: Shape?, composer: Composer, changed: Int, changed1: Int, default: Int,
) = emit(composer) {
    val single = !default.isDefault(17) && singleLine
    androidx.compose.material3.OutlinedTextField(
        value, onValueChange,
        modifier = if (default.isDefault(2)) Modifier else modifier ?: Modifier,
        enabled = default.isDefault(3) || enabled,
        textStyle = (if (default.isDefault(5)) null else textStyle) ?: LocalTextStyle.current,
        label = if (default.isDefault(6)) null else label,
        placeholder = if (default.isDefault(7)) null else placeholder,
        leadingIcon = if (default.isDefault(8)) null else leadingIcon,
        isError = !default.isDefault(13) && isError,
        visualTransformation = (if (default.isDefault(14)) null else visualTransformation) ?: VisualTransformation.None,
        keyboardOptions = (if (default.isDefault(15)) null else keyboardOptions) ?: KeyboardOptions.Default,
        keyboardActions = (if (default.isDefault(16)) null else keyboardActions) ?: KeyboardActions.Default,
        singleLine = single,
        maxLines = if (!default.isDefault(18)) maxLines else if (single) 1 else Int.MAX_VALUE,
        minLines = if (default.isDefault(19)) 1 else minLines,
        interactionSource = if (default.isDefault(20)) null else interactionSource,
        shape = (if (default.isDefault(21)) null else shape) ?: OutlinedTextFieldDefaults.shape,
    )
}

/** A ButtonColors' colours as packed longs, and ButtonColors from them. */
fun containerColor(colors: ButtonColors): Long = colors.containerColor.value.toLong()

fun contentColor(colors: ButtonColors): Long = colors.contentColor.value.toLong()

fun disabledContainerColor(colors: ButtonColors): Long = colors.disabledContainerColor.value.toLong()

fun disabledContentColor(colors: ButtonColors): Long = colors.disabledContentColor.value.toLong()

fun ButtonColors(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long) =
    ButtonColors(color(containerColor), color(contentColor), color(disabledContainerColor), color(disabledContentColor))

/** The runtime's rememberComposableLambda as the compiled call sites call it: tracked, [block] under [key]. */
@Suppress("UNCHECKED_CAST")
fun <T> rememberComposableLambda(key: Int, block: Any, composer: Composer): T {
    var lambda: ComposableLambda? = null
    emit(composer) { lambda = androidx.compose.runtime.internal.rememberComposableLambda(key, true, block) }
    return lambda as T
}

/** [block] launched in [scope]; the call sites leave the context (null) and the start (0, DEFAULT) to their defaults. */
@Suppress("UNUSED_PARAMETER")
fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Unit, default: Int) =
    scope.launch(context ?: EmptyCoroutineContext, block = block)

/**
 * material3's Button, OutlinedButton and TextButton as the compiled call sites call them, without
 * the parameters that they leave out (the interaction source, and the text button's border and
 * padding; the outlined one's padding). The default mask's bits are the library's: onClick 0,
 * modifier 1, enabled 2, shape 3, colors 4, elevation 5, border 6, contentPadding 7.
 */
@Suppress("UNUSED_PARAMETER")
fun Button(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
    border: BorderStroke?, contentPadding: PaddingValues?, content: Function3<RowScope, Composer, Int, *>, composer: Composer, changed: Int, default: Int,
) = emit(composer) {
    androidx.compose.material3.Button(
        onClick, modifier ?: Modifier, default.isDefault(2) || enabled, shape ?: ButtonDefaults.shape,
        colors ?: ButtonDefaults.buttonColors(), elevation ?: ButtonDefaults.buttonElevation(), border,
        contentPadding ?: ButtonDefaults.ContentPadding, content = rowContent(content),
    )
}

@Suppress("UNUSED_PARAMETER")
fun OutlinedButton(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
    border: BorderStroke?, content: Function3<RowScope, Composer, Int, *>, composer: Composer, changed: Int, default: Int,
) = emit(composer) {
    val isEnabled = default.isDefault(2) || enabled
    androidx.compose.material3.OutlinedButton(
        onClick, modifier ?: Modifier, isEnabled, shape ?: ButtonDefaults.outlinedShape,
        colors ?: ButtonDefaults.outlinedButtonColors(), elevation, border ?: ButtonDefaults.outlinedButtonBorder(isEnabled),
        content = rowContent(content),
    )
}

@Suppress("UNUSED_PARAMETER")
fun TextButton(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
    content: Function3<RowScope, Composer, Int, *>, composer: Composer, changed: Int, default: Int,
) = emit(composer) {
    androidx.compose.material3.TextButton(
        onClick, modifier ?: Modifier, default.isDefault(2) || enabled, shape ?: ButtonDefaults.textShape,
        colors ?: ButtonDefaults.textButtonColors(), elevation, content = rowContent(content),
    )
}

/** The row content that the call sites hand in; a shared ComposableLambda is a Function2 too, so it can't be cast to the content's type. */
private fun rowContent(content: Function3<RowScope, Composer, Int, *>): @Composable RowScope.() -> Unit = { content(this, currentComposer, 0) }

/** foundation's LazyColumn, not reversed; a null argument takes the library's default, as does userScrollEnabled's bit 7. */
@Suppress("UNUSED_PARAMETER")
fun LazyColumn(
    modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, verticalArrangement: Arrangement.Vertical?,
    horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?, userScrollEnabled: Boolean,
    content: LazyListScope.() -> Unit, composer: Composer, changed: Int, default: Int,
) = emit(composer) {
    androidx.compose.foundation.lazy.LazyColumn(
        modifier ?: Modifier,
        state ?: rememberLazyListState(),
        contentPadding ?: PaddingValues(0.dp),
        false,
        verticalArrangement ?: Arrangement.Top,
        horizontalAlignment ?: Alignment.Start,
        flingBehavior ?: ScrollableDefaults.flingBehavior(),
        default.isDefault(7) || userScrollEnabled,
        content,
    )
}

/** material3's PullToRefreshBox; a null argument takes the library's default. */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNUSED_PARAMETER")
fun PullToRefreshBox(
    isRefreshing: Boolean, onRefresh: () -> Unit, modifier: Modifier?, state: PullToRefreshState?, contentAlignment: Alignment?,
    indicator: (@Composable BoxScope.() -> Unit)?, content: @Composable BoxScope.() -> Unit, composer: Composer, changed: Int,
) = emit(composer) {
    val refreshState = state ?: rememberPullToRefreshState()
    androidx.compose.material3.pulltorefresh.PullToRefreshBox(
        isRefreshing, onRefresh, modifier ?: Modifier, refreshState, contentAlignment ?: Alignment.TopStart,
        indicator ?: { PullToRefreshDefaults.Indicator(refreshState, isRefreshing, Modifier.align(Alignment.TopCenter)) },
        content,
    )
}
