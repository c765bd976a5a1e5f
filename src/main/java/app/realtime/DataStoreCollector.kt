/*
 * Routes each emitted value to one handler chosen by kind, and target holds whatever object that
 * handler needs. If target has the wrong type for the kind, the first emit fails with a
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.realtime

import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl
import androidx.compose.runtime.MutableFloatState
import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.UnInitialized
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class DataStoreCollector(val kind: Int, val target: Any?) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val adapter = target as InputMethodManagerImpl
                // Runs only on API 34 and later, so older devices do nothing for kind 0. The input
                // method manager is resolved lazily inside the adapter, which keeps it and its view
                // private.
                adapter.startStylusHandwriting()
            }
            1 -> {
                (target as ProducerScope<Any?>).channel.send(value)
            }
            2 -> {
                // A ReadException carries a throwable, which is rethrown. Only a Data has its
                // payload forwarded downstream. An UnInitialized or Final ends in
                // IllegalStateException, and any other type ends in NoWhenBranchMatchedException.
                if (value is ReadException<*>) {
                    throw value.readException
                }
                if (value !is Data<*>) {
                    if (value !is UnInitialized && value !is Final<*>) {
                        throw NoWhenBranchMatchedException()
                    }
                    throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                (target as FlowCollector<Any?>).emit(value.value)
            }
            4 -> {
                (target as Ref.ObjectRef<Any?>).element = value
                // The value is stored first, then an AbortFlowException tagged with this collector
                // is thrown, which aborts the surrounding collect after one value.
                throw AbortFlowException(this)
            }
            else -> {
                val progress = (value as Number).toFloat()
                // The window's animation scale, written into the state that holds it (the
                // library's own holder, MotionDurationScaleImpl, is private to it).
                (target as MutableFloatState).floatValue = progress
            }
        }
    }
}
