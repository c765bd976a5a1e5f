/*
 * Gathers the trip screens, trip reminders and many small helpers into one place. The home and
 * detail composables keep trip data, errors and busy flags in remembered MutableState holders.
 * loadTrips and loadTrip fill those holders from the repository each time the screen reaches
 * STARTED. launchTripAction runs a suspend action, then reloads the same holders.
 * scheduleUpcomingReminders turns trip summaries into WorkManager jobs through
 * scheduleTripReminder. The rest are independent helpers: Long packing, index checks, date
 * parsing, cursor columns, parent activities and reflective trace checks; the trace checks share
 * the top-level fields below.
 */
@file:JvmName("TripHelpers")
@file:OptIn(ExperimentalFoundationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")

package app.trip2

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Trace
import android.util.Log
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.NoOpOverscrollEffect
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.clipScrollableContainer
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.foundation.lazy.layout.findIndexByKey
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.AndroidFontLoader
import androidx.compose.ui.text.font.AndroidFontResolveInterceptor
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.FontWeightAdjustmentHelperApi31
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.api.errors.ApiException
import app.auth.SendStatus
import app.core.AppContainer
import app.database.TrackingCoroutine
import app.driver.screens.DriverScreenLambda
import app.driver.ui.DriverUi
import app.notifications.ui.ContentLambda
import app.theme.StatusColors
import app.trip.DialOrOpenAction
import app.trip.TripDetailScreen
import app.trip.TripStage
import app.trip.submitTripAction
import app.trips.ui.TripsTab
import app.ui.HomeContent
import app.ui.HomeSyncEffect
import app.ui.handlePermissionResult
import app.ui.onboarding.ScreenBlocks
import app.util.DateFormatting
import com.lansavex.driver.data.api.Stop
import com.lansavex.driver.data.api.TripDetail
import com.lansavex.driver.data.api.TripList
import com.lansavex.driver.data.api.TripSummary
import com.lansavex.driver.sync.ReminderWorker
import java.io.Closeable
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.time.Duration
import java.time.LocalDateTime
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.regex.Pattern
import kotlin.collections.builders.SetBuilder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import okhttp3.internal.UTC

var cachedInstance: ImageVector? = null

/**
 * Filled together with isTagEnabledMethod by isTraceEnabled below API 29; a null
 * isTagEnabledMethod means neither lookup has succeeded yet.
 */
var traceTagAppValue: Long = 0

var isTagEnabledMethod: Method? = null

var traceBeginMethod: Method? = null

var traceEndMethod: Method? = null

/**
 * Scans [startIndex, endIndex) and returns the first index whose class differs from the one
 * wanted, or endIndex if none does. Control chars other than tab, chars from DEL up, digits, ASCII
 * letters and ':' count as date characters. With invert = false it finds the first date character;
 * with invert = true it finds the first delimiter after it.
 */
fun String.dateCharacterOffset(startIndex: Int, endIndex: Int, invert: Boolean): Int {
  for (i in startIndex until endIndex) {
    val c = this[i]
    val dateCharacter =
      (c < ' ' && c != '\t') || c >= '\u007f' || c in '0'..'9' || c in 'a'..'z' || c in 'A'..'Z' || c == ':'
    if (dateCharacter == !invert) return i
  }
  return endIndex
}

val PagerState.mainAxisSize: Float
  get() = if (layoutInfo.orientation == Orientation.Horizontal) upDownDifference.x else upDownDifference.y

fun scheduleTripReminder(
  wm: WorkManager,
  tripId: String,
  type: String,
  at: LocalDateTime,
  title: String,
  text: String,
) {
  // A delay of exactly zero is not negative, so a reminder due now is still queued and runs at
  // once.
  val delay = Duration.between(LocalDateTime.now(), at)
  if (delay.isNegative) return
  // The unique name combines trip and reminder type, so each trip has at most one pending job per
  // type.
  val name = "reminder:$tripId:$type"
  val req =
    OneTimeWorkRequestBuilder<ReminderWorker>()
      .setInitialDelay(delay.toMillis(), TimeUnit.MILLISECONDS)
      .addTag("trip-reminder")
      .setInputData(
        workDataOf("trip" to tripId, "type" to type, "title" to title, "text" to text),
      )
      .build()
  // REPLACE cancels any pending job with the same name, so rescheduling moves a reminder rather
  // than adding a second one.
  wm.enqueueUniqueWork(name, ExistingWorkPolicy.REPLACE, req)
}

fun List<*>.joinTo(separator: String): String {
  val builder = StringBuilder()
  builder.append("")
  var count = 0
  for (index in 0 until size) {
    val element = this[index]
    if (++count > 1) builder.append(separator)
    when (element) {
      null, is CharSequence -> builder.append(element as CharSequence?)
      is Char -> builder.append(element)
      else -> builder.append(element.toString())
    }
  }
  builder.append("")
  return builder.toString()
}

fun Size.halve(): Offset {
  if (isUnspecified) throw IllegalStateException("Size is unspecified")
  return Offset(width / 2.0f, height / 2.0f)
}

/**
 * Tries the plain name, then the backtick-quoted form, so "id" also matches a column reported as
 * "`id`".
 */
fun getColumnIndexOrThrow(c: Cursor, name: String): Int {
  var index = c.getColumnIndex(name)
  if (index < 0) {
    index = c.getColumnIndex("`$name`")
    if (index < 0) {
      index = -1
    }
  }
  if (index >= 0) return index
  // Column names are read only to build the error message; if reading them fails, the message says
  // "unknown" instead of hiding the original problem.
  val availableColumns =
    try {
      c.columnNames.joinToString(", ")
    } catch (e: Exception) {
      Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
      "unknown"
    }
  throw IllegalArgumentException(
    "column '$name' does not exist. Available columns: $availableColumns"
  )
}

/**
 * Returns null when the activity declares no parent. A parent that has no parent of its own is
 * treated as a root and gets a main/launcher intent; any other parent gets a plain component
 * intent.
 */
fun Context.getParentIntent(name: ComponentName): Intent? {
  val parentActivity = getParentActivityName(name)
  if (parentActivity != null) {
    val component = ComponentName(name.packageName, parentActivity)
    return if (getParentActivityName(component) == null) {
      Intent.makeMainActivity(component)
    } else {
      Intent().setComponent(component)
    }
  }
  return null
}

fun Context.getParentActivityName(name: ComponentName): String? {
  val pm = packageManager
  // Meta-data lookup that also matches disabled and direct-boot components.
  val flags =
    if (Build.VERSION.SDK_INT >= 29) {
      269222528
    } else {
      787072
    }
  // getActivityInfo throws NameNotFoundException for an unknown component; that exception is not
  // caught here and reaches the caller.
  val info = pm.getActivityInfo(name, flags)
  // The manifest parentActivityName attribute wins over the support-library meta-data key.
  val parentActivity = info.parentActivityName
  if (parentActivity != null) {
    return parentActivity
  }

  val meta = info.metaData
  if (meta == null) return null

  var metaName = meta.getString("android.support.PARENT_ACTIVITY")
  if (metaName == null) {
    return null
  }
  // A name starting with '.' is relative, so ".ui.Main" becomes the context's package name
  // followed by ".ui.Main".
  if (metaName[0] == '.') {
    metaName = getPackageName() + metaName
  }
  return metaName
}

/**
 * Reuses the object cached in refHolder.element only while it wraps the given database.
 * Otherwise it builds a new one and stores it, replacing the old value for later calls.
 */
fun getOrWrapDatabase(refHolder: Ref.ObjectRef<FrameworkSQLiteDatabase?>, db: SQLiteDatabase): FrameworkSQLiteDatabase {
  val ref = refHolder.element
  if (
    ref != null && ref.isDelegate(db)
  ) {
    return ref
  }

  val wrapper = FrameworkSQLiteDatabase(db)
  refHolder.element = wrapper

  return wrapper
}

fun logReflectionError(methodName: String, e: Exception) {
  // Failures raised by the invoked method are unwrapped and rethrown; other
  // reflection failures are only logged.
  if (e is InvocationTargetException) {
    // Checked causes are wrapped so this function can rethrow them without declaring them.
    val cause: Throwable? = e.cause
    if (cause is RuntimeException) {
      throw cause
    } else {
      throw RuntimeException(cause)
    }
  } else {
    Log.v(Trace::class.java.getSimpleName(), "Unable to call " + methodName + " via reflection", e)
  }
}

/**
 * On API 29 and up it delegates to Trace.isEnabled(). Below that it reads the hidden TRACE_TAG_APP field
 * and isTagEnabled method reflectively and caches them in the top-level fields. It returns false
 * when the lookup or call fails, except for failures thrown by the invoked method itself.
 */
fun isTraceEnabled(): Boolean {
  if (Build.VERSION.SDK_INT >= 29) {
    return Trace.isEnabled()
  }
  var isEnabled = false
  try {
    // The field value is stored before the method, and only the method is tested, so a failed
    // getMethod is simply retried on the next call.
    if (isTagEnabledMethod == null) {
      traceTagAppValue = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
      isTagEnabledMethod =
        Trace::class.java.getMethod("isTagEnabled", Long::class.javaPrimitiveType)
    }
    val result: Any? = isTagEnabledMethod!!.invoke(null, traceTagAppValue)
    isEnabled = result as Boolean
  } catch (e: Exception) {
    logReflectionError("isTagEnabled", e)
  }
  return isEnabled
}

fun PagerState.isEmpty(): Boolean {
  // Written as a negated comparison so a NaN size also counts as empty.
  return !(mainAxisSize > 0f)
}

fun createListSaver(save: SaverScope.(Any?) -> List<Any?>, restore: (List<Any?>) -> Any?): Saver<Any?, Any> =
  listSaver(save, restore)

// okhttp's Cookie patterns for the parts of a date, which it keeps private.
private val YEAR_PATTERN = Pattern.compile("(\\d{2,4})[^\\d]*")
private val MONTH_PATTERN = Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*")
private val DAY_OF_MONTH_PATTERN = Pattern.compile("(\\d{1,2})[^\\d]*")
private val TIME_PATTERN = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*")

// Parses a cookie-style date such as "Wed, 09 Jun 2021 10:18:14 GMT" into UTC millis.
fun parseDateToMillis(
  dateToParse: String,
  dateLength: Int,
): Long {
  var year = -1
  var month = -1
  var hour = -1
  var minute = -1
  var second = -1
  var dayOfMonth = -1

  // Skips leading delimiters to reach the first token; each loop pass then takes the token up to
  // the next delimiter.
  var pos = dateToParse.dateCharacterOffset(0, dateLength, invert = false)
  val mac = TIME_PATTERN.matcher(dateToParse)

  while (pos < dateLength) {
    val endOfToken = dateToParse.dateCharacterOffset(pos + 1, dateLength, invert = true)
    mac.region(pos, endOfToken)
    // Each token is tried as a time, then a day, then a month, then a year. A field that is
    // already set is not tried again, so the first matching token fills it; for example "10:18:14"
    // sets hour, minute and second.
    when {
      hour == -1 &&
        mac.usePattern(TIME_PATTERN).matches() -> {
        hour = mac.group(1).toInt()
        minute = mac.group(2).toInt()
        second = mac.group(3).toInt()
      }
      dayOfMonth == -1 &&
        mac.usePattern(DAY_OF_MONTH_PATTERN).matches() -> {
        dayOfMonth = mac.group(1).toInt()
      }
      month == -1 &&
        mac.usePattern(MONTH_PATTERN).matches() -> {
        // The month number is the offset of the lowercased token inside the month pattern's source
        // text divided by 4; an offset of 20 gives 5, which becomes calendar month 4 below.
        month =
          MONTH_PATTERN.pattern().indexOf(
            mac
              .group(1)
              .lowercase(Locale.US),
          ) / 4
      }
      year == -1 && mac.usePattern(YEAR_PATTERN).matches() -> {
        year = mac.group(1).toInt()
      }
    }
    pos = dateToParse.dateCharacterOffset(endOfToken + 1, dateLength, invert = false)
  }

  // Two-digit years are widened: 85 becomes 1985 and 21 becomes 2021. The first step leaves no
  // value in 0..69, so the second cannot apply twice.
  if (year in 70..99) year += 1900
  if (year in 0..69) year += 2000

  // Any missing or out-of-range field fails here with IllegalArgumentException before the calendar
  // is touched.
  require(year >= 1601)
  require(month != -1)
  require(dayOfMonth in 1..31)
  require(hour in 0..23)
  require(minute in 0..59)
  require(second in 0..59)

  val calendar = GregorianCalendar(UTC)
  with(calendar) {
    isLenient =
      false // this will make it throw exception if our input is wrong instead of doing the math
    set(GregorianCalendar.YEAR, year)
    set(GregorianCalendar.MONTH, month - 1)
    set(GregorianCalendar.DAY_OF_MONTH, dayOfMonth)
    set(GregorianCalendar.HOUR_OF_DAY, hour)
    set(GregorianCalendar.MINUTE, minute)
    set(GregorianCalendar.SECOND, second)
    set(GregorianCalendar.MILLISECOND, 0)
  }

  // Because the calendar is non-lenient, an impossible date such as day 31 of a 30-day month
  // throws here instead of rolling over.
  return calendar.timeInMillis
}

fun scheduleUpcomingReminders(context: Context, upcoming: List<TripSummary>) {
  val wm = WorkManager.getInstance(context)
  // Only the trip reminders are cancelled before the fresh set is queued; the app's other jobs stay.
  wm.cancelAllWorkByTag("trip-reminder")
  upcoming.forEach { t ->
    val dep = DateFormatting.parseDateTime(t.scheduledDepartureAt) ?: return@forEach
    val day = dep.toLocalDate()
    val route =
      listOfNotNull(t.origin, t.destination).joinToString(" → ")
    val time =
      DateFormatting.parseDateTime(t.scheduledDepartureAt)
        ?.format(DateFormatting.timeFormatter) ?: "—"
    // Blank entries are dropped, so a trip with neither origin nor destination gets only "departs
    // HH:mm" without a leading separator.
    val text =
      listOf(route, "departs $time")
        .filter { !it.isBlank() }
        .joinToString(" · ")

    // The morning reminder fires at 06:00 or two hours before departure, whichever is earlier.
    // Departure 07:30 gives 05:30; departure 04:30 gives 02:30, raised to 04:00 by the coercion
    // below.
    val morningAt = minOf(day.atTime(6, 0), dep.minusHours(2))
    val tomorrowEvening = day.minusDays(1).atTime(18, 0)

    // Reminders whose time has already passed, such as yesterday evening for a trip today, are
    // dropped by scheduleTripReminder.
    scheduleTripReminder(wm, t.id, "trip_tomorrow", tomorrowEvening, "Tomorrow: trip ${t.code}", text)
    scheduleTripReminder(wm, t.id, "trip_today", morningAt.coerceAtLeast(day.atTime(4, 0)), "Today: trip ${t.code}", text)
  }
}

@Composable
fun Modifier.applyScrollBehavior(
  state: ScrollableState,
  orientation: Orientation,
  enabled: Boolean,
  flingBehavior: FlingBehavior?,
  interactionSource: MutableInteractionSource?,
  bringIntoViewSpec: BringIntoViewSpec? = null,
): Modifier {
  val context = LocalContext.current
  val overscrollConfig = LocalOverscrollConfiguration.current
  // The effect is remembered per context and config. With no config the shared o.q0_2.f value is
  // used, so nothing new is allocated.
  val overscrollEffect: OverscrollEffect =
    if (overscrollConfig != null) {
      remember(context, overscrollConfig) { AndroidEdgeEffectOverscrollEffect(context, overscrollConfig) }
    } else {
      NoOpOverscrollEffect
    }
  // The clip modifier depends on orientation, and the overscroll effect's modifier is chained
  // after it.
  val clipped =
    clipScrollableContainer(orientation).then(overscrollEffect.effectModifier)
  // Horizontal scrolling is mirrored in right-to-left layouts.
  val reverseDirection =
    !(LocalLayoutDirection.current == LayoutDirection.Rtl && orientation != Orientation.Vertical)
  return clipped.scrollable(
    state,
    orientation,
    overscrollEffect,
    enabled,
    reverseDirection,
    flingBehavior,
    interactionSource,
    bringIntoViewSpec,
  )
}

fun SerializersModule.getSerializerOrThrow(type: Type): KSerializer<Any> {
  return serializer(type)
}

/**
 * Keeps at most 127 chars; a 200-char label returns its first 127.
 */
fun truncateTraceLabel(label: String): String {
  if (label.length <= 127) {
    return label
  }
  return label.substring(0, 127)
}

/**
 * Only the top-left and bottom-right corners of the window bounds are mapped back through
 * windowToLocal, and the result is the rectangle between those two mapped points.
 */
fun LayoutCoordinates.measureBoundsRect(): Rect {
  val bounds = boundsInWindow()
  val srcTopLeftPx = windowToLocal(Offset(bounds.left, bounds.top))
  val srcBottomRightPx = windowToLocal(Offset(bounds.right, bounds.bottom))
  return Rect(srcTopLeftPx.x, srcTopLeftPx.y, srcBottomRightPx.x, srcBottomRightPx.y)
}

@Composable
fun renderLoadingButton(label: String, loading: Boolean, onClick: () -> Unit) {
  // While loading is true the button is disabled and shows a spinner instead of the label, so
  // repeated taps are ignored until the flag clears.
  Button(
    onClick = onClick,
    modifier = Modifier.fillMaxWidth().height(56.dp),
    enabled = !loading,
    colors = ButtonDefaults.buttonColors(),
  ) {
    if (loading) {
      CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
    } else {
      Text(label)
    }
  }
}

/**
 * First float's raw bits go in the high 32 bits, second's in the low 32. The mask stops a negative
 * bit pattern such as -1f's 0xBF800000 from sign-extending over the high half; (1f, 2f) gives
 * 0x3F80000040000000.
 */
fun packFloatsToLong(first: Float, second: Float): Long {
  val firstBits = first.toRawBits().toLong()
  val secondBits = second.toRawBits().toLong()
  return (firstBits shl 32) or (secondBits and 0xFFFFFFFFL)
}

@Composable
fun renderBanner(title: String, detail: String) {
  DriverUi.Section {
    Text(text = title, fontWeight = FontWeight.SemiBold)
    Text(text = detail)
  }
}

@Composable
fun renderHorizontalPager(
  state: PagerState,
  modifier: Modifier,
  contentPadding: PaddingValues = PaddingValues(0.dp),
  pageSize: PageSize = PageSize.Fill,
  pageSpacing: Dp = 0.dp,
  verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
  // Snaps at most one page a fling; the library rebuilds it when density or layout direction
  // changes.
  flingBehavior: TargetedFlingBehavior =
    PagerDefaults.flingBehavior(state = state, pagerSnapDistance = PagerSnapDistance.atMost(1)),
  userScrollEnabled: Boolean = true,
  pageNestedScrollConnection: NestedScrollConnection =
    PagerDefaults.pageNestedScrollConnection(state, Orientation.Horizontal),
  snapPosition: SnapPosition = SnapPosition.Start,
  pageContent: @Composable PagerScope.(page: Int) -> Unit,
) {
  HorizontalPager(
    modifier = modifier,
    state = state,
    contentPadding = contentPadding,
    flingBehavior = flingBehavior,
    userScrollEnabled = userScrollEnabled,
    pageSpacing = pageSpacing,
    pageSize = pageSize,
    pageNestedScrollConnection = pageNestedScrollConnection,
    verticalAlignment = verticalAlignment,
    snapPosition = snapPosition,
    pageContent = pageContent,
  )
}

/**
 * Places value in the high 32 bits and leaves the low half zero; 3 gives 0x0000000300000000.
 */
fun packIntToLong(value: Int): Long {
  return (value.toLong() shl 32) or (0L and 0xFFFFFFFFL)
}

/**
 * Produces the same bit layout as packFloatsToLong.
 */
fun packFloatPairToLong(first: Float, second: Float): Long {
  val firstBits = first.toRawBits().toLong()
  val secondBits = second.toRawBits().toLong()
  return (firstBits shl 32) or (secondBits and 0xFFFFFFFFL)
}

@Composable
fun renderStopCard(stop: Stop) {
  val context = LocalContext.current
  Row(verticalAlignment = Alignment.CenterVertically) {
    val name = stop.name
    val address = stop.address
    Column(
      modifier = Modifier.weight(1f),
      verticalArrangement = Arrangement.spacedBy(2.dp),
      horizontalAlignment = Alignment.Start,
    ) {
      Text(
        text =
          if (stop.kind == "pickup") "PICK UP"
          else "DROP OFF",
        color = MaterialTheme.colorScheme.primary,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.labelSmall,
      )
      Text(
        text = (name ?: stop.customer ?: "—"),
        fontWeight = FontWeight.SemiBold,
      )
      if (address != null) {
        Text(
          text = address,
          style = MaterialTheme.typography.bodySmall,
        )
      }
      // Null booking or time is omitted, so this line can be empty when both are missing.
      Text(
        text =
          listOfNotNull(
            stop.booking,
            stop.at?.let { DateFormatting.formatDateTime(it) },
          ).joinToString(" · "),
        color = MaterialTheme.colorScheme.secondary,
        style = MaterialTheme.typography.bodySmall,
      )
    }
    val contact = stop.contact?.takeUnless { it.isBlank() }
    if (contact != null) {
      // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
      // call.
      TextButton(onClick = { DialOrOpenAction(context, contact, 0).invoke() }) {
        Text("Call")
      }
    }
    val lat = stop.lat
    val lng = stop.lng
    // Coordinates win over the address; the name label is URI-encoded and falls back to "Stop".
    // With no coordinates and a blank address, no Navigate button is shown.
    val mapQuery =
      when {
        lat != null && lng != null ->
          "geo:$lat,$lng?q=$lat,$lng(${Uri.encode(
            name ?: "Stop"
          )})"
        !address.isNullOrBlank() ->
          "geo:0,0?q=${Uri.encode(address)}"
        else -> null
      }
    if (mapQuery != null) {
      // A phone without a map app leaves the tap without effect.
      TextButton(onClick = { DialOrOpenAction(context, mapQuery, 1).invoke() }) {
        Text("Navigate")
      }
    }
  }
}

/**
 * Start goes in the high 32 bits and end in the low 32; (2, 5) packs to 0x0000000200000005.
 */
fun packTextRange(start: Int, end: Int): Long {
  require(start >= 0) { "start cannot be negative. [start: $start, end: $end]" }
  require(end >= 0) { "end cannot be negative. [start: $start, end: $end]" }
  return (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}

@Composable
fun renderTripItem(summary: TripSummary, onClick: () -> Unit) {
  val accent = StatusColors.colorFor(summary.status)
  DriverUi.Section(
    accent = accent,
    onClick = onClick,
  ) {
    (DriverScreenLambda(5, summary) as @Composable () -> Unit)()
  }
}

@Composable
fun renderDetailScreen(container: AppContainer, tripId: String, onBack: () -> Unit) {
  val context = LocalContext.current
  val scope = rememberCoroutineScope()
  val snackbarHostState = remember { SnackbarHostState() }
  val trip = remember { mutableStateOf<TripDetail?>(null) }
  val error = remember { mutableStateOf<String?>(null) }
  val busy = remember { mutableStateOf(false) }
  val pendingAction = remember { mutableStateOf<TripStage?>(null) }
  // Tracking state starts as null, so isTracking is false until the tracker reports this trip.
  val trackingState = container.companyRepository.sessionFlow.collectAsState(null).value
  val isTracking = trackingState?.trackingTrip == tripId
  val lifecycleOwner = LocalLifecycleOwner.current

  // While the screen is STARTED the trip is polled: loaded at once, then again every minute while
  // it is on the road and every two minutes otherwise; stopping the screen cancels the poll. The
  // tripId key restarts it when a different trip is shown.
  LaunchedEffect(lifecycleOwner, tripId) {
    TrackingCoroutine(lifecycleOwner, container, trip, error, 12)(tripId)
  }

  // The launcher's result is handed to handlePermissionResult along with pendingAction, which
  // records the action waiting on that result.
  val launcher =
    rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
      handlePermissionResult(context, pendingAction, result)
    }

  Scaffold(
    topBar = { (ScreenBlocks(onBack, 5, trip) as @Composable () -> Unit)() },
    snackbarHost = { SnackbarHost(snackbarHostState) },
    content = TripDetailScreen(
      scope,
      context,
      container,
      tripId,
      trip,
      error,
      launcher,
      isTracking,
      busy,
      pendingAction,
      snackbarHostState,
    ) as @Composable (PaddingValues) -> Unit,
  )
}

@Composable
fun renderHomeScreen(
  container: AppContainer,
  title: String,
  onOpen: (String) -> Unit,
  onSettings: () -> Unit,
  onNotifications: () -> Unit,
) {
  val unreadCount = container.notificationRepository.unread.collectAsState()

  // Sync refresh runs once when the screen enters composition, independently of the
  // lifecycle-driven trip loading below.
  LaunchedEffect(Unit) {
    container.syncManager.syncAll()
  }
  HomeSyncEffect(container)

  val scope = rememberCoroutineScope()
  val trips = remember { mutableStateOf<TripList?>(null) }
  val refreshing = remember { mutableStateOf(false) }
  val error = remember { mutableStateOf<String?>(null) }
  // Only the selected tab uses rememberSaveable, so it survives configuration changes while the
  // other holders start empty again.
  val selectedTab = rememberSaveable { mutableStateOf(TripsTab.Scheduled) }
  val pendingActions = container.database.outboxDao().observeAll().collectAsState(emptyList())
  val pointCount = container.database.pointDao().observeCount().collectAsState(0)
  val lifecycleOwner = LocalLifecycleOwner.current

  LaunchedEffect(lifecycleOwner) {
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
      loadTrips(container, trips, error)
    }
  }

  Scaffold(
    topBar = { (ContentLambda(title, onNotifications, onSettings, unreadCount) as @Composable () -> Unit)() },
  ) { padding ->
    HomeContent(
      padding,
      trips,
      scope,
      container,
      selectedTab,
      refreshing,
      error,
      pendingActions,
      pointCount,
      onOpen,
    )
  }
}

fun readFlag(state: MutableState<Boolean>): Boolean {
  return state.value
}

suspend fun loadTrip(
  container: AppContainer,
  tripId: String,
  trip: MutableState<TripDetail?>,
  error: MutableState<String?>,
) {
  // Only ApiException is caught; other failures, including cancellation, propagate. On failure the
  // previous trip value is kept, so stale data stays visible with the error.
  try {
    trip.value = container.tripRepository.fetchTripDetail(tripId)
    error.value = null
  } catch (e: ApiException) {
    error.value = e.message
  }
}

fun launchTripAction(
  scope: CoroutineScope,
  context: Context,
  snackbarHostState: SnackbarHostState,
  container: AppContainer,
  trip: MutableState<TripDetail?>,
  error: MutableState<String?>,
  tripId: String,
  busy: MutableState<Boolean>,
  pendingAction: MutableState<String?>,
  successMessage: String,
  action: suspend (Context) -> Unit,
) {
  // showSnackbar suspends until the snackbar is dismissed, so the reload waits for that.
  scope.launch {
    busy.value = true
    try {
      action(context)
      snackbarHostState.showSnackbar(successMessage)
      loadTrip(container, tripId, trip, error)
    } catch (e: ApiException) {
      error.value = e.message
    } finally {
      busy.value = false
      pendingAction.value = null
    }
  }
}

/**
 * Runs a trip's action on [scope] through submitTripAction: [action] with the phone's
 * location, its outcome in the snackbar, the sheet of [stage] closed and the trip reloaded.
 */
fun runTripAction(
  scope: CoroutineScope,
  context: Context,
  snackbarHostState: SnackbarHostState,
  container: AppContainer,
  busy: MutableState<Boolean>,
  stage: MutableState<TripStage?>,
  tripId: String,
  trip: MutableState<TripDetail?>,
  error: MutableState<String?>,
  message: String,
  action: suspend (Location?) -> SendStatus,
) {
  scope.launch { submitTripAction(context, container, busy, stage, tripId, trip, error, message, action, snackbarHostState) }
}

suspend fun loadTrips(
  container: AppContainer,
  trips: MutableState<TripList?>,
  error: MutableState<String?>,
) {
  try {
    val list = container.tripRepository.getTripList()
    trips.value = list
    error.value = null
    // The check of the trip on the road runs after the list is published; an ApiException from it
    // sets the error while the new list stays shown.
    @Suppress("UNCHECKED_CAST")
    container.tripRepository.checkRevokedTrips(ArrayList((list.active as List<TripSummary>).map { it.id }))
  } catch (e: ApiException) {
    error.value = e.message
  }
}

fun createDefaultExecutor(isTaskExecutor: Boolean): ExecutorService {
  // WorkManager's thread names: WM.task-1, WM.task-2... for task executors, androidx.work-1... else.
  val threadCount = AtomicInteger(0)
  val prefix = if (isTaskExecutor) "WM.task-" else "androidx.work-"
  val factory = ThreadFactory { Thread(it, prefix + threadCount.incrementAndGet()) }
  // Uses one thread fewer than the processor count, clamped to 2..4: 8 cores give 4, 4 give 3, 2
  // give 2.
  return Executors.newFixedThreadPool(
    maxOf(2, minOf(Runtime.getRuntime().availableProcessors() - 1, 4)),
    factory,
  )
}

fun LazyListScope.tripsSection(title: String, trips: List<TripSummary>, onOpen: (String) -> Unit) {
  // An empty section adds neither header nor items.
  if (trips.isEmpty()) return
  item {
    Text(text = "$title (${trips.size})", style = MaterialTheme.typography.titleSmall)
  }
  // Keys are prefixed with the section title so the same trip listed in two sections does not
  // produce duplicate lazy-list keys.
  items(trips, key = { "$title-${it.id}" }) { trip ->
    renderTripItem(trip) { onOpen(trip.id) }
  }
}

fun <E> completeSetBuilder(builder: SetBuilder<E>): Set<E> {
  // build() freezes the backing map first, then returns the builder only when it holds elements;
  // otherwise it returns the shared empty set.
  return builder.build()
}

/**
 * Returns pinned item indices outside the beyond-bounds range, followed by every index in that
 * range. The range spans the smallest start to the largest end over all intervals, capped at the
 * last item. For intervals (3,5) and (8,10) with 9 items, the range is 3..8.
 */
fun calculatePinnedIndices(
  itemProvider: LazyLayoutItemProvider,
  pinnedItemList: LazyLayoutPinnedItemList,
  beyondBoundsInfo: LazyLayoutBeyondBoundsInfo,
): List<Int> {
  if (!beyondBoundsInfo.hasIntervals() && pinnedItemList.isEmpty()) {
    return emptyList()
  }
  val pinnedIndices = ArrayList<Int>()
  val beyondBoundsRange =
    if (beyondBoundsInfo.hasIntervals()) {
      // start is the smallest interval start, end the largest interval end.
      IntRange(beyondBoundsInfo.start, minOf(beyondBoundsInfo.end, itemProvider.itemCount - 1))
    } else {
      IntRange.EMPTY
    }
  for (i in 0 until pinnedItemList.size) {
    val item = pinnedItemList[i]
    val index = itemProvider.findIndexByKey(item.key, item.index)
    // Pinned items inside the range are skipped because the range is added in full below, which
    // avoids duplicates; indices not in [0, item count) are dropped.
    if (index !in beyondBoundsRange && index >= 0 && index < itemProvider.itemCount) {
      pinnedIndices.add(index)
    }
  }
  for (index in beyondBoundsRange) {
    pinnedIndices.add(index)
  }
  return pinnedIndices
}

/**
 * Valid element indices are 0..size-1.
 */
fun checkElementIndex(index: Int, size: Int) {
  if (index < 0 || index >= size) {
    throw IndexOutOfBoundsException("index: $index, size: $size")
  }
}

/**
 * Unlike checkElementIndex, index == size is allowed, as an insertion position.
 */
fun checkPositionIndex(index: Int, size: Int) {
  if (index < 0 || index > size) {
    throw IndexOutOfBoundsException("index: $index, size: $size")
  }
}

fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
  // Bounds are checked before order: (5, 3) with size 2 throws IndexOutOfBoundsException for
  // toIndex rather than IllegalArgumentException for the reversed pair.
  if (fromIndex < 0 || toIndex > size) {
    throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
  }
  if (fromIndex > toIndex) {
    throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
  }
}

fun Closeable?.closeFinally(cause: Throwable?) {
  when {
    this == null -> {}
    cause == null -> close()
    else ->
      try {
        close()
      } catch (closeException: Throwable) {
        // A failure while closing is attached to the original exception instead of replacing it,
        // so the first error is the one reported.
        cause.addSuppressed(closeException)
      }
  }
}

fun coerceTextRange(range: Long, maxValue: Int): Long {
  // Unpacks the layout written by packTextRange and coerces each half into 0..maxValue.
  val start = (range shr 32).toInt()
  val newStart = start.coerceIn(0, maxValue)
  val end = (range and 0xFFFFFFFFL).toInt()
  val newEnd = end.coerceIn(0, maxValue)
  // Returns the original Long when neither half changes, which avoids repacking.
  if (newStart == start && newEnd == end) {
    return range
  }
  return packTextRange(newStart, newEnd)
}

fun Rect.containsInclusive(x: Float, y: Float): Boolean {
  // Both edges count as inside, so a point on the right or bottom edge is contained.
  return x <= right && left <= x && y <= bottom && top <= y
}

fun createFontFamilyResolver(context: Context): FontFamily.Resolver {
  val fontLoader = AndroidFontLoader(context)
  // On API 31 and up the adjustment comes from the font weight adjustment setting; below that it
  // is 0.
  val fontWeightAdjustment =
    if (Build.VERSION.SDK_INT >= 31) FontWeightAdjustmentHelperApi31.fontWeightAdjustment(context) else 0
  return FontFamilyResolverImpl(fontLoader, AndroidFontResolveInterceptor(fontWeightAdjustment))
}
