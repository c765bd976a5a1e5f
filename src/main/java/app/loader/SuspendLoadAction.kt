// SuspendLambda and throwOnFailure are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.loader

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import app.auth.NotificationRepository
import app.auth.TripStoreKt
import app.core.AppContainer
import app.prefs.SetFlagAction
import app.steps.LoadStep
import androidx.datastore.preferences.core.edit as editStore
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Runs one of five small suspending jobs chosen by caseIndex. Cases 0, 2 and 3 pass an action to
 * edit along with a store from TripStoreKt.getStore, case 1 calls markAsRead(null) on the notification
 * repository, and any other index calls refreshNotifications. invoke builds a fresh copy through
 * create, keeping the container and case index but starting at label 0, then runs invokeSuspend on
 * that copy. invokeSuspend is a two-state machine: label 0 makes the single suspending call, and
 * label 1 handles the resume after that call suspended. Before either state does any work,
 * throwOnFailure rethrows a failure passed in as p1.
 */
@Suppress("EXPOSED_SUPER_CLASS")
class SuspendLoadAction(val container: AppContainer, completion: Continuation<Any?>?, val caseIndex: Int) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    /**
     * Each call starts a new instance, so one SuspendLoadAction can be invoked repeatedly without
     * sharing label state. p1 is ignored by create, and p2 must be the caller's continuation. All
     * branches do the same thing.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            0 -> (create(p1, p2 as Continuation<*>) as SuspendLoadAction).invokeSuspend(Result.success(Unit))
            1 -> (create(p1, p2 as Continuation<*>) as SuspendLoadAction).invokeSuspend(Result.success(Unit))
            2 -> (create(p1, p2 as Continuation<*>) as SuspendLoadAction).invokeSuspend(Result.success(Unit))
            3 -> (create(p1, p2 as Continuation<*>) as SuspendLoadAction).invokeSuspend(Result.success(Unit))
            else -> (create(p1, p2 as Continuation<*>) as SuspendLoadAction).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Resume state: 0 before the suspending call and 1 after it. Any other value makes
     * invokeSuspend throw IllegalStateException.
     */
    var label = 0

    /**
     * Indices above 3 become 4, which invokeSuspend still routes to its else branch, so an unknown
     * index such as 9 runs refreshNotifications.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseIndex) {
            0 -> SuspendLoadAction(container, completion as Continuation<Any?>, 0)
            1 -> SuspendLoadAction(container, completion as Continuation<Any?>, 1)
            2 -> SuspendLoadAction(container, completion as Continuation<Any?>, 2)
            3 -> SuspendLoadAction(container, completion as Continuation<Any?>, 3)
            else -> SuspendLoadAction(container, completion as Continuation<Any?>, 4)
        }
    }

    public override fun invokeSuspend(p1: Result<Any?>): Any? {
        // Each callee's return value is compared with this marker by reference, to tell a real
        // suspension from an immediate finish.
        val suspended = COROUTINE_SUSPENDED
        return when (caseIndex) {
            0 -> {
                when (label) {
                    0 -> {
                        p1.throwOnFailure()
                        val tripRepository = container.tripRepository
                        // label must change before the call, because if the call suspends, the
                        // later resume re-enters invokeSuspend and has to land in state 1 rather
                        // than repeat the work.
                        label = 1
                        // Returning the marker tells the caller to wait for a resume; otherwise
                        // the job finished without suspending and yields Unit.
                        return if (edit(TripStoreKt.getStore(tripRepository.session.app), SetFlagAction(false, null), this) == suspended) suspended else Unit
                    }

                    1 -> {
                        // On resume, p1 carries the callee's outcome: a failure is rethrown here
                        // and a success value is discarded.
                        p1.throwOnFailure()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")

                }
            }

            1 -> {
                when (label) {
                    0 -> {
                        p1.throwOnFailure()
                        val notifications = container.notificationRepository
                        label = 1
                        // The value markAsRead returns is dropped; only whether it suspended
                        // matters.
                        return if (notifications.markAsRead(null, this) == suspended) suspended else Unit
                    }

                    1 -> {
                        p1.throwOnFailure()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            2 -> {
                when (label) {
                    0 -> {
                        p1.throwOnFailure()
                        val companyRepository = container.companyRepository
                        label = 1
                        // Differs from case 3 only in the last LoadStep argument, which is 3 here
                        // and 4 there.
                        return if (edit(TripStoreKt.getStore(companyRepository.app), LoadStep(2, null, 3), this) == suspended) suspended else Unit
                    }

                    1 -> {
                        p1.throwOnFailure()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")

                }
            }

            3 -> {
                when (label) {
                    0 -> {
                        p1.throwOnFailure()
                        val companyRepository = container.companyRepository
                        label = 1
                        return if (edit(TripStoreKt.getStore(companyRepository.app), LoadStep(2, null, 4), this) == suspended) suspended else Unit
                    }

                    1 -> {
                        p1.throwOnFailure()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            else -> {
                when (label) {
                    0 -> {
                        p1.throwOnFailure()
                        val notifications = container.notificationRepository
                        label = 1
                        // Reached for caseIndex 4 and for any index outside 0..3.
                        return if (notifications.refreshNotifications(this) == suspended) suspended else Unit
                    }

                    1 -> {
                        p1.throwOnFailure()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }
}

/** Each call below as the compiled lambda made it: with the lambda itself as the continuation. */
private fun Continuation<Any?>.call(body: suspend () -> Any?): Any? = body.startCoroutineUninterceptedOrReturn(this)

private fun edit(store: DataStore<Preferences>, transform: suspend (MutablePreferences) -> Unit, continuation: Continuation<Any?>) =
    continuation.call { store.editStore(transform) }

private fun NotificationRepository.markAsRead(ids: List<Long>?, continuation: Continuation<Any?>) = continuation.call { markAsRead(ids) }

private fun NotificationRepository.refreshNotifications(continuation: Continuation<Any?>) = continuation.call { refreshNotifications() }
