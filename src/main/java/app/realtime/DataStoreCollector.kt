/*
 * Routes each emitted value to one handler chosen by kind, and target holds whatever object that
 * handler needs. If target has the wrong type for the kind, the first emit fails with a
 * ClassCastException.
 */
package app.realtime

import android.os.Build
import android.view.View
import c2.e_2
import k3.a0_2
import k3.c_2
import k3.f0
import k3.h0_2
import k3.x_2
import k3.y_2
import kotlinx.coroutines.flow.FlowCollector

class DataStoreCollector(val kind: Int, val target: Any?) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val adapter = target as ComposeAdapter
                // Runs only on API 34 and later, so older devices do nothing for kind 0. The input
                // method manager is resolved lazily through the adapter.
                if (Build.VERSION.SDK_INT >= 34) {
                    val imm = adapter.getInputMethodManager()
                    val view = adapter.primary as View
                    c0.g_2.a.a(imm, view)
                }
            }
            1 -> {
                (target as r6.q_2).g.n(value)
            }
            2 -> {
                val value = value as f0
                // An a0_2 carries a throwable, which is rethrown. Only a c_2 has its payload
                // forwarded downstream. An h0_2 or y_2 ends in IllegalStateException, and any
                // other type ends in e_2.
                if (value is a0_2) {
                    throw value.b
                }
                if (value !is c_2) {
                    if (value !is h0_2 && value !is y_2) {
                        throw e_2()
                    }
                    throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                (target as FlowCollector<Any?>).emit(value.b)
            }
            3 -> {
                val data = target as x_2
                if (data.j.i() !is y_2) {
                    x_2.c(data, true)
                }
            }
            4 -> {
                (target as e6.t_2).d = value
                // The value is stored first, then a t6.a_2 tagged with this collector is thrown,
                // which aborts the surrounding collect after one value.
                throw t6.a_2(this)
            }
            else -> {
                val progress = (value as Number).toFloat()
                (target as y1.q1_2).d.h(progress)
            }
        }
    }
}
