/*
 * A trip's action as the submit path runs it, with the phone's location: kind 11 starts the trip
 * with its odometer and load photos, kind 18 marks it delivered. Kind 8 is settings' "Link
 * Messenger", launched on the screen's scope.
 */
package app.actions

import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.core.AppContainer
import app.loader.AuthFlowCoroutine
import com.lansavex.driver.data.api.TripDetail
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class TripRepositoryCall private constructor(
    private val container: AppContainer,
    private val trip: TripDetail?,
    private val odometer: Int?,
    private val photos: List<File>,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /** The start's form: its odometer and load photos, and a continuation that it doesn't need. */
    @Suppress("UNUSED_PARAMETER")
    constructor(container: AppContainer, trip: TripDetail, odometer: Int?, photos: List<File>, completion: Continuation<Any?>?, kind: Int) :
        this(container, trip, odometer, photos, kind)

    /** The form of the kinds that take nothing but the trip (and the continuation it doesn't need). */
    @Suppress("UNUSED_PARAMETER")
    constructor(container: AppContainer, trip: TripDetail, completion: Continuation<Any?>?, kind: Int) :
        this(container, trip, null, emptyList(), kind)

    private var linkMessenger: AuthFlowCoroutine? = null

    /** Kind 8: the backend's link that links this account's Messenger opens; busy while it is asked for, a failure's message in [message]. */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        busy: MutableState<Boolean>, message: MutableState<String?>, container: AppContainer, context: Context,
        completion: Continuation<Any?>?, kind: Int,
    ) : this(container, null, null, emptyList(), kind) {
        linkMessenger = object : AuthFlowCoroutine(busy, message, {
            container.tripRepository.fetchMessengerLinkUrl()?.let { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        }) {}
    }

    /**
     * The suspend call that each caller takes this for, in its compiled form: [argument] is the
     * location for the trip kinds and the launching scope for kind 8, [completion] the caller's
     * continuation.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?, completion: Any?): Any? =
        (this::perform as suspend Any?.() -> Any?).startCoroutineUninterceptedOrReturn(argument, completion as Continuation<Any?>)

    private suspend fun perform(argument: Any?): Any? = when (kind) {
        8 -> linkMessenger!!.invoke(argument as CoroutineScope)
        11 -> container.tripRepository.startTrip(trip!!, argument as Location?, odometer, photos)
        else -> container.tripRepository.markDelivered(trip!!, argument as Location?)
    }
}
