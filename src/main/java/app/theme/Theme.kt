/*
 * The app's one theme: its colours, as the packed longs of Compose colours that the Java screens
 * pass on, and the Material theme around the whole UI.
 */
package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private fun packed(argb: Long) = Color(argb).value.toLong()

object AppColors {
    @JvmField val accent = packed(0xFF1F5FA8)
    @JvmField val background = packed(0xFFF4F6F9)
}

object ThemeColors {
    @JvmField val error = packed(0xFFB3261E)
}

object CaptionTokens {
    /** Captions that title a section of a screen. */
    @JvmField val SECTION = packed(0xFF5F6670)
}

/** Whether this phone is sharing its location for the trip. */
object SharingColors {
    @JvmField val Active = packed(0xFF2E7D32)
    @JvmField val Inactive = packed(0xFF5F6670)
}

object StatusColors {
    /** The colour that marks a trip in [status]: waiting, on the road, delivered, anything else. */
    @JvmStatic
    fun colorFor(status: String?): Long = when (status) {
        "scheduled" -> packed(0xFF8A5A00)
        "in_transit" -> AppColors.accent
        "delivered" -> SharingColors.Active
        else -> CaptionTokens.SECTION
    }
}

@Composable
fun DriverTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = lightColorScheme(
            primary = Color(AppColors.accent.toULong()),
            background = Color(AppColors.background.toULong()),
            surface = Color(AppColors.background.toULong()),
            error = Color(ThemeColors.error.toULong()),
        ),
        content = content,
    )
}
