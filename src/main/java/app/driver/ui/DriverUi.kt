/*
 * The app's shared composables, called from the Java screens as DriverUi.*.
 */
package app.driver.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.core.AppContainer

object DriverUi {
    /** The title above a group of rows or cards. */
    @JvmStatic
    @Composable
    fun SectionHeader(title: String, modifier: Modifier = Modifier) {
        Text(title, modifier, style = MaterialTheme.typography.titleSmall)
    }

    /** The steps a signed-in driver goes through before the first trip; they join the build in their own issue. */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun OnboardingStep(container: AppContainer) {
    }
}
