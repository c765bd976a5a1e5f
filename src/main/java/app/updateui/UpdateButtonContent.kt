/*
 * The label of the update offer's button.
 */
package app.updateui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object UpdateButtonContent {
    @JvmField
    val content: @Composable RowScope.() -> Unit = { Text("Update") }
}
