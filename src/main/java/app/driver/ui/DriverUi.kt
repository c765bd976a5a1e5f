/*
 * The app's shared composables, called from the Java screens as DriverUi.*.
 */
package app.driver.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.core.AppContainer

object DriverUi {
    /** The title above a group of rows or cards. */
    @JvmStatic
    @Composable
    fun SectionHeader(title: String, modifier: Modifier = Modifier) {
        Text(title, modifier, style = MaterialTheme.typography.titleSmall)
    }

    /** A line of small print in [color] (a packed colour), such as a status or an error. */
    @JvmStatic
    @Composable
    fun Caption(text: String, color: Long, modifier: Modifier?) {
        Text(text, modifier ?: Modifier, Color(color.toULong()), style = MaterialTheme.typography.bodySmall)
    }

    /** The steps a signed-in driver goes through before the first trip; they join the build in their own issue. */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun OnboardingStep(container: AppContainer) {
    }
}
