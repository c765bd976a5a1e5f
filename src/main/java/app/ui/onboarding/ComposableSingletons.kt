/*
 * The onboarding's fixed button labels: the permission rows' requests.
 */
package app.ui.onboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ComposableSingletons {
    @JvmField
    val locationButtonLabel: @Composable RowScope.() -> Unit = { Text("Allow location") }

    @JvmField
    val notificationButtonLabel: @Composable RowScope.() -> Unit = { Text("Allow notifications") }
}
