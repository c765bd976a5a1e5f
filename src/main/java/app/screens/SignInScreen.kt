/*
 * The sign-in screen that SessionContent shows without a session, or while a company is being
 * added; its body (app/loader/SignInScreenContent.java and its neighbours) joins the build in its
 * own issue.
 */
package app.screens

import androidx.compose.runtime.Composable
import app.core.AppContainer

object SignInScreen {
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun Content(container: AppContainer, adding: Boolean) {
    }
}
