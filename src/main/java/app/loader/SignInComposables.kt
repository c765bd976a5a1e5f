/*
 * The fixed parts of the sign-in screen's login field.
 */
package app.loader

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Each lambda is built once here, so the login field gets the same instances on every
 * recomposition.
 */
object SignInComposables {
    @JvmField
    val labelContent: @Composable () -> Unit = { Text("Email or mobile number") }

    @JvmField
    val placeholderContent: @Composable () -> Unit = { Text("name@example.com or +1 555 0100") }

    /**
     * A null description leaves the icon out of accessibility, and the label already names the
     * field.
     */
    @JvmField
    val leadingIconContent: @Composable () -> Unit = { Icon(Icons.Filled.Person, contentDescription = null) }
}
