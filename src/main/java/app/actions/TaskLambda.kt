/*
 * Runs one of many small suspend bodies through a single SuspendLambda, chosen by the integer kind
 * fixed at construction. Each call site builds a template instance with its captured values in
 * first and second. invoke asks create for a fresh copy bound to the caller's continuation, and
 * for most kinds to the receiver as well, then starts it with invokeSuspend. Each kind branch is a
 * resumable state machine: label records where to pick up, a step sets label before calling a
 * suspending function, and it returns COROUTINE_SUSPENDED if that function did. On resumption
 * result.getOrThrow() rethrows any failure before the next step runs. Kind 16 keeps extra state in
 * first between suspensions, while kinds 3, 5, 9 and 27 report suspension right after starting
 * their call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.actions

import app.actions.c_2
import app.actions.d1_2
import app.actions.f2_2
import app.actions.j_2
import app.actions.k1_2
import app.actions.q1_2
import app.actions.t_2
import app.actions.v_2
import android.os.Build
import app.core.AppContainer
import com.lansavex.driver.data.api.DriverNotificationDto
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block shared by several coroutine call sites; [kind] selects which body runs.
 * [first] holds a captured value or the receiver, [second] a captured value.
 */
class TaskLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine: 0 before the first step, then the value set just before
     * each suspending call, so the next invokeSuspend skips finished steps. A label that a kind
     * has no arm for throws IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Selects the branch of invokeSuspend and how create copies this instance; it is never
     * reassigned, so each copy runs the same body as its template.
     */
    @JvmField
    val kind: Int

    /**
     * Mutable because create stores the invocation receiver here for kinds not captured up front,
     * and kind 16 uses it to hold its consumer across the queue receive; other kinds only read it.
     */
    @JvmField
    var first: Any?

    @JvmField
    val second: Any?

    constructor(block: Function2<*, *, *>, store: k3.c_2, completion: Continuation<Any?>?) : super(2, completion) {
        // Used only for kind 15; create rebuilds that kind through this same constructor, so the
        // block and the k3.c_2 store keep their casts in every copy.
        kind = 15
        first = block
        second = store
    }

    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        // General constructor for kinds whose two values are both captured up front; create copies
        // them unchanged into each fresh instance.
        this.kind = kind
        this.first = first
        this.second = second
    }

    constructor(second: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        // Leaves first empty for create to fill with the receiver, or, for kind 16, for the loop
        // to fill with its consumer.
        this.kind = kind
        this.first = null
        this.second = second
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        // Starts a fresh copy rather than this instance, so the template's label stays 0 and it
        // can be invoked again. The copy begins with a successful Unit result, which each branch's
        // first getOrThrow accepts.
        val outcome = (create(value, completion as Continuation<*>) as TaskLambda).invokeSuspend(Result.success(Unit))
        // Kinds 4 and 5 never finish normally, so they always report suspension.
        return if (kind == 4 || kind == 5) COROUTINE_SUSPENDED else outcome
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val parent = completion as Continuation<Any?>
        // Example: a kind 7 template invoked with receiver R yields a copy whose first is R and
        // whose second is the template's second, so branch 7 reads R as its r1.x_2. Kinds on the
        // first arm ignore the receiver entirely.
        val copy = when (kind) {
            0, 3, 4, 5, 6, 10, 11, 13, 17, 18, 19, 20, 24, 27 -> TaskLambda(first, second, parent, kind)
            15 -> TaskLambda(first as Function2<*, *, *>, second as k3.c_2, parent)
            // Kind 16 starts with first cleared because that branch writes its consumer there
            // before suspending in the queue receive.
            16 -> TaskLambda(second, parent, kind)
            // The remaining kinds run on the receiver they are invoked with.
            else -> TaskLambda(second, parent, kind).also { it.first = value }
        }
        return copy as Continuation<Unit>
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Every branch follows one pattern: read the captured values, set label, call the
        // suspending function, and return COROUTINE_SUSPENDED if it suspended. A resumption
        // re-enters here with the same kind and jumps by label.
        return when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val pointerScope = first as r1.x_2
                        // Kind 0 passes the r1.x_2 receiver and a v_2 wrapping second to q.t1_2.d,
                        // then returns Unit once that call finishes, either directly or after
                        // resuming at label 1.
                        val handler = v_2(second as e0.n0_2, 1)
                        label = 1
                        if (q.t1_2.d(pointerScope, handler, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val block = second as Function2<Any?, Any?, Any?>
                        label = 1
                        // Kind 1 calls the block held in second with first as its argument;
                        // because create puts the receiver in first, the block runs on whatever
                        // value invoke was given.
                        if (block.invoke(first, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            2 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val pointerScope = first as r1.x_2
                        // Kind 2 hands the r1.x_2 receiver and a b0.a_2 built from second to
                        // o7.l_2.B and completes when that call does.
                        val handler = b0.a_2(second as b0.c_2, null, 0)
                        label = 1
                        if (o7.l_2.B(pointerScope, handler, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            3 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Kind 3 first waits on the call built from this coroutine's context and
                        // c0.a_2.f; only after that step, directly or via label 1, does it ask
                        // first for a flow.
                        val onFrame = c0.a_2.f
                        label = 1
                        val coroutineContext = context
                        if (m0.d_2.F(coroutineContext).d(m0.u0_2(onFrame, 0), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        throw c2.e_2()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // When i() returns null there is nothing to collect, and the branch completes with
                // Unit right away.
                val flow = (first as c0.d_2).i()
                if (flow != null) {
                    val collector = c0.b_2(0, second as c0.r_2)
                    // Label is set to 2 before the call so that any resumption lands in the arm
                    // that throws c2.e_2; this branch therefore has no normal completion once
                    // collection starts.
                    label = 2
                    // Collecting a shared flow never completes normally.
                    s6.k0_2.l(flow as s6.k0_2, collector, this)
                    COROUTINE_SUSPENDED
                } else {
                    Unit
                }
            }
            4 -> {
                // The cursor is read outside the label switch because every resume point needs it
                // for the h(0.0f) reset in the catch blocks.
                val cursor = second as c0.k_2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Cancel the previous job and wait for it before blinking again.
                        val previous = first as p6.w0_2?
                        if (previous != null) {
                            label = 1
                            previous.c(null)
                            if (previous.A(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    // Label 1 resumes after the previous job ended; like a null previous at label
                    // 0, it falls through to the first 1.0f step of the loop.
                    1 -> result.getOrThrow()
                    // Resuming at label 2 means the 1.0f half of a cycle ended, so the value
                    // switches to 0.0f and another 500 ms wait starts under label 3.
                    2 -> try {
                        result.getOrThrow()
                        cursor.b.h(0.0f)
                        label = 3
                        if (p6.y_2.g(500L, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        cursor.b.h(0.0f)
                        throw e
                    }
                    // Label 3 means the 0.0f half ended; falling through restarts the loop at
                    // 1.0f.
                    3 -> try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        cursor.b.h(0.0f)
                        throw e
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Each cycle is 500 ms at 1.0f, then 500 ms at 0.0f, so one full blink takes 1000
                // ms. The while condition itself performs the second delay, and the loop is left
                // only when that delay suspends, returning COROUTINE_SUSPENDED with label 3.
                try {
                    do {
                        cursor.b.h(1.0f)
                        label = 2
                        if (p6.y_2.g(500L, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        cursor.b.h(0.0f)
                        label = 3
                    } while (p6.y_2.g(500L, this) !== COROUTINE_SUSPENDED)
                    COROUTINE_SUSPENDED
                } catch (e: Throwable) {
                    // On any failure, cancellation thrown from a delay included, the value is
                    // reset to 0.0f before the throwable propagates, so a stopped loop never
                    // leaves it at 1.0f.
                    cursor.b.h(0.0f)
                    throw e
                }
            }
            5 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Kind 5 calls y1.v1_2.a with both captured values and reports suspension
                        // whatever that call returns. Its only resumption arm, label 1, throws
                        // c2.e_2, so the branch never yields a value.
                        label = 1
                        y1.v1_2.a(first as c0.s_2, second as a4.c_2, this)
                        COROUTINE_SUSPENDED
                    }
                    1 -> {
                        result.getOrThrow()
                        throw c2.e_2()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            6 -> {
                val state = first as d2.d_2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The argument is the negation of offset.b: for example, when b is 120.0f,
                        // 0.0f - 120.0f passes -120.0f.
                        val offset = state.e
                        label = 1
                        if (offset.b(0.0f - offset.b, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // These steps run only after the offset call finished without throwing: state.c.a
                // is set to false first, and then the Runnable in second runs.
                state.c.a.setValue(false)
                (second as Runnable).run()
                Unit
            }
            7 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val pointerScope = first as r1.x_2
                        // Kind 7 wraps the d6.c_2 in an e0.x_2 with last argument 0 and calls I0
                        // on the pointer receiver directly, unlike kinds 22 and 23, which go
                        // through o7.l_2.B.
                        val handler = e0.x_2(second as d6.c_2, null, 0)
                        label = 1
                        if (pointerScope.I0(handler, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            8 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val pointerScope = first as r1.x_2
                        val detector = second as q1_2
                        label = 1
                        // Builds a k1_2 from the receiver and the q1_2 in second and runs it
                        // through p6.y_2.f; kinds 21 and 25 use the same call for their own
                        // objects.
                        if (p6.y_2.f(k1_2(pointerScope, detector, null, 0), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            9 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Collects owner.q.a with an e0.d0_2 holding owner and the receiver from
                        // first. The branch reports suspension after starting the collection and
                        // returns Unit only when resumed at label 1.
                        val owner = second as h0.p_2
                        val flow = owner.q.a
                        val collector = e0.d0_2(owner, 2, first)
                        label = 1
                        s6.k0_2.l(flow, collector, this)
                        COROUTINE_SUSPENDED
                    }
                    1 -> {
                        result.getOrThrow()
                        Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            10 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Kind 10 calls n.c_2.c on the object in field c of first with 0.0f and
                        // the spec from second, passing the trailing arguments through unchanged.
                        val animatable = (first as h0.v_2).c as n.c_2
                        val spec = second as n.i_2
                        label = 1
                        if (n.c_2.c(animatable, 0.0f, spec, null, this, 12) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            11 -> {
                val notification = first as DriverNotificationDto
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Unread notifications are marked as read on the server.
                        if (!notification.isRead) {
                            val repository = (second as AppContainer).notificationRepository
                            val id = notification.id
                            // The single id is wrapped by o7.l_2.a0 into the ids argument of
                            // markAsRead. An already-read notification skips the call and
                            // completes with Unit at once.
                            val ids = o7.l_2.a0(id)
                            label = 1
                            if (repository.markAsRead(ids, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            12 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val pointerScope = first as r1.x_2
                        // Kind 12 uses the same q.t1_2.d entry as kind 0, but with an e0.r0_2
                        // built from the d6.a_2 in second.
                        val handler = e0.r0_2(2, second as d6.a_2)
                        label = 1
                        if (q.t1_2.d(pointerScope, handler, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            13 -> {
                // A null snackbar ends the branch with Unit before any delay, so nothing is
                // dismissed.
                val snackbar = first as i0.w4_2?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        if (snackbar == null) {
                            return Unit
                        }
                        val accessibilityManager = second as y1.f_2?
                        val duration = n.g_2.b(1)
                        var timeout = Long.MAX_VALUE
                        val baseTimeout = when (duration) {
                            0 -> 4000L
                            1 -> 10000L
                            2 -> Long.MAX_VALUE
                            else -> throw c2.e_2()
                        }
                        // Let the system's accessibility settings stretch the timeout when available.
                        if (accessibilityManager != null) {
                            val manager = (accessibilityManager as y1.g_2).a
                            // An adjusted value is requested only when the base fits in an Int and
                            // the SDK is 29 or later; a recommended value of Int.MAX_VALUE leaves
                            // timeout at Long.MAX_VALUE. Example: base 4000 on SDK 29 uses
                            // whatever y1.w0_2.a.a returns for 4000, while base Long.MAX_VALUE, or
                            // any base on SDK 28, is used unchanged.
                            if (baseTimeout < 2147483647L && Build.VERSION.SDK_INT >= 29) {
                                val recommended = y1.w0_2.a.a(manager, baseTimeout.toInt(), 3)
                                if (recommended != Int.MAX_VALUE) {
                                    timeout = recommended.toLong()
                                }
                            } else {
                                timeout = baseTimeout
                            }
                        } else {
                            timeout = baseTimeout
                        }
                        label = 1
                        if (p6.y_2.g(timeout, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // After the wait, the snackbar's b receives i0.g5_2.Dismissed only when its y()
                // returns true. The !! holds because a null snackbar returned before label 1 was
                // ever set.
                val continuation = snackbar!!.b
                if (continuation.y()) {
                    continuation.j(i0.g5_2.Dismissed)
                }
                Unit
            }
            14 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val target = first as k3.i_2
                        val migrations = second as List<*>
                        label = 1
                        // Kind 14 passes the list in second and the receiver from first to
                        // p1.c_2.m and completes with Unit once that call returns.
                        if (p1.c_2.m(migrations, target, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            15 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Unlike the other branches, kind 15 returns whatever the block returns,
                        // COROUTINE_SUSPENDED included. On resumption at label 1 it returns the
                        // resumed value itself rather than Unit.
                        val block = first as Function2<Any?, Any?, Any?>
                        val data = (second as k3.c_2).b
                        label = 1
                        block.invoke(data, this)
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            16 -> {
                val actor = second as b5.l_2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // check throws IllegalStateException unless the shared counter is
                        // positive, so the loop only starts with at least one pending message.
                        check(((actor.d as d1_2).b as AtomicInteger).get() > 0)
                    }
                    1 -> {
                        // Label 1 is the resume from queue.p: the message arrives as the result,
                        // and the consumer comes back from first, which is cleared before the
                        // call.
                        val consumer = first as Function2<Any?, Any?, Any?>
                        val message = result.getOrThrow()
                        first = null
                        label = 2
                        if (consumer.invoke(message, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        // Each handled message decrements the counter once; reaching zero ends the
                        // branch without another receive.
                        if (((actor.d as d1_2).b as AtomicInteger).decrementAndGet() == 0) {
                            return Unit
                        }
                    }
                    2 -> {
                        result.getOrThrow()
                        if (((actor.d as d1_2).b as AtomicInteger).decrementAndGet() == 0) {
                            return Unit
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Consume queued messages until the pending counter drops to zero.
                do {
                    // p6.y_2.h is called with the actor scope's context at the top of every pass,
                    // before the next receive.
                    p6.y_2.h((actor.a as CoroutineScope).coroutineContext)
                    val consumer = actor.b as Function2<Any?, Any?, Any?>
                    val queue = actor.c as r6.d_2
                    // The consumer is parked in first because the receive may suspend, and locals
                    // do not survive the return. Example: with the counter at 3, three messages
                    // are received and consumed, and the third decrement reaches 0 and exits with
                    // Unit.
                    first = consumer
                    label = 1
                    val message = queue.p(this)
                    if (message === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    first = null
                    label = 2
                    if (consumer.invoke(message, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } while (((actor.d as d1_2).b as AtomicInteger).decrementAndGet() != 0)
                Unit
            }
            17 -> {
                val loading = second as m0.y0_2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The loading value is set to true before sync and back to false only
                        // after sync returns normally; a failure rethrown at label 1 skips the
                        // reset.
                        loading.setValue(true)
                        val syncManager = (first as AppContainer).syncManager
                        label = 1
                        if (syncManager.syncAll(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                loading.setValue(false)
                Unit
            }
            18 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val flow = first as s6.i_2
                        // Collects the s6.i_2 in first with an m0.g2_2 wrapping second and
                        // completes when the collection returns.
                        val collector = m0.g2_2(second as m0.k1_2, 1)
                        label = 1
                        if (flow.d(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            19 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Kinds 19 and 20 differ only in the interaction type cast from second;
                        // both call a on the s.i_2 source with it and finish with Unit.
                        val source = first as s.i_2
                        val interaction = second as s.f_2
                        label = 1
                        if (source.a(interaction, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            20 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Same step as kind 19, with an s.g_2 interaction.
                        val source = first as s.i_2
                        val interaction = second as s.g_2
                        label = 1
                        if (source.a(interaction, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            21 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val pointerScope = first as r1.x_2
                        val gestures = second as o.o_2
                        label = 1
                        // onStart and onEnd share the o.o_2 from second. The q.p0_2 built on the
                        // receiver is passed to t_2 along with both of them, and p6.y_2.f runs the
                        // result.
                        val onStart = o.n_2(gestures, null)
                        val onEnd = c_2(25, gestures)
                        q.t1_2.a
                        val pressScope = q.p0_2(pointerScope)
                        val detector = t_2(pointerScope, onStart, onEnd, pressScope, null)
                        if (p6.y_2.f(detector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            22 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val pointerScope = first as r1.x_2
                        // Kind 22 goes through o7.l_2.B like kind 2, with an e0.x_2 whose last
                        // argument is 1.
                        val handler = e0.x_2(second as o.e_2, null, 1)
                        label = 1
                        if (o7.l_2.B(pointerScope, handler, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            23 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val pointerScope = first as r1.x_2
                        // The p.k_2 is first wrapped in c_2 with 27, then in an e0.x_2 with last
                        // argument 2, before the same o7.l_2.B call.
                        val callback = c_2(27, second as p.k_2)
                        label = 1
                        if (o7.l_2.B(pointerScope, e0.x_2(callback, null, 2), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            24 -> {
                // The timeout comes from field b of first and is read once before the switch, so
                // the log message after resumption reports the same value that was waited on.
                val timeout = (first as p4.e_2).b
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        if (p6.y_2.g(timeout, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached only if the delay finished without cancellation; the branch then logs
                // and sends p4.b_2(7) through m on the r6.q_2 in second. Example: with b set to
                // 1000, the message ends with "after 1000 ms".
                k4.w_2.d()
                    .a(
                        p4.j_2.a,
                        "NetworkRequestConstraintController didn't receive neither  onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after " +
                            timeout + " ms"
                    )
                (second as r6.q_2).m(p4.b_2(7))
                Unit
            }
            25 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val pointerScope = first as r1.x_2
                        // One s1.c_2 tracker is shared by the start, move and should-start
                        // callbacks, and the q.f0 state is shared by all five, so they all read
                        // and write the same objects.
                        val tracker = s1.c_2()
                        val state = second as q.f0
                        val onStart = f2_2(state, 5, tracker)
                        val onMove = o.j_2(tracker, 4, state)
                        val onStop = q.a0_2(state, 0)
                        val onCancel = q.a0_2(state, 1)
                        val shouldStart = i0.h0_2(tracker, 9, state)
                        val detector = m5.m0_2(state, pointerScope, onStart, onMove, onStop, onCancel, shouldStart, null, 1)
                        label = 1
                        if (p6.y_2.f(detector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            26 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val producer = first as r6.r_2
                        val controller = second as q4.b_2
                        // The listener pairs the controller with the producer; the registration
                        // below happens under the lock on tracker.c.
                        val listener = q4.a_2(controller, producer)
                        val tracker = controller.a
                        // The first listener reads the initial state and starts tracking.
                        synchronized(tracker.c) {
                            // A listener already in the set is not added again and gets no
                            // callback. Every newly added listener receives tracker.d, which is
                            // computed only when the set goes from empty to one entry.
                            if ((tracker.e as LinkedHashSet<Any?>).add(listener)) {
                                if ((tracker.e as LinkedHashSet<Any?>).size == 1) {
                                    tracker.d = tracker.c()
                                    k4.w_2.d()
                                        .a(
                                            r4.f_2.a,
                                            tracker.javaClass.simpleName + ": initial state = " + tracker.d
                                        )
                                    tracker.e()
                                }
                                listener.a(tracker.d)
                            }
                        }
                        // The j_2 built from the controller, 13 and the listener is handed to
                        // g6.a_2.i together with the producer, and the branch completes when that
                        // call returns.
                        val onClose = j_2(second as q4.b_2, 13, listener)
                        label = 1
                        if (g6.a_2.i(producer, onClose, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            27 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val interactions = ArrayList<Any?>()
                        // A new ArrayList is made on every run, so the list given to the e0.d0_2
                        // collector with the m0.y0_2 always starts empty. As in kind 9, the branch
                        // reports suspension after starting s6.k0_2.l.
                        val flow = (first as s.i_2).a
                        val collector = e0.d0_2(interactions, 4, second as m0.y0_2)
                        label = 1
                        s6.k0_2.l(flow, collector, this)
                        COROUTINE_SUSPENDED
                    }
                    1 -> {
                        result.getOrThrow()
                        Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            28 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val producer = first as r6.r_2
                        val channelFlow = second as t6.f_2
                        label = 1
                        // Kind 28 calls f on the t6.f_2 from second with the r6.r_2 receiver.
                        if (channelFlow.f(producer, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            else -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Every kind above 28 lands here: j on the t6.g_2 in second is called with
                        // the s6.j_2 receiver from first.
                        val collector = first as s6.j_2
                        val channelFlow = second as t6.g_2
                        label = 1
                        if (channelFlow.j(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
        }
    }
}
