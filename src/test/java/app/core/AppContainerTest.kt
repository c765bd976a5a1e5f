/*
 * Checks what the container does when the backend refuses the current session. A real token and a
 * made-up one are both stored, and getMe under the made-up one fails with 401. The container then
 * drops that session, leaving the signed-in one current and alone. The drop can land after the
 * call returns, so the test checks the session flow repeatedly for up to five seconds.
 */
package app.core

import androidx.test.core.app.ApplicationProvider
import app.api.errors.ApiException
import app.api.errors.requestOrThrow
import com.lansavex.driver.DriverApp
import com.lansavex.driver.data.CompanySession
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.BackendRule
import testing.signIn

@RunWith(RobolectricTestRunner::class)
class AppContainerTest {
    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    @Test
    fun sessionThatTheBackendEndedIsDroppedForTheOneLeft() = runBlocking {
        val container = ApplicationProvider.getApplicationContext<DriverApp>().container
        val sessions = container.companyRepository
        val kept = server.backend.signIn(container.api, "+15550100")
        sessions.selectCompany(kept, "+15550100")
        // Selected last, so the made-up token is the current one that getMe sends.
        sessions.selectCompany("ended", "+15550100")

        // runCatching keeps the failure as a value, so the assertions below can inspect it instead
        // of the test ending.
        val refused = runCatching { requestOrThrow { container.api.getMe() } }.exceptionOrNull()

        assertEquals(401, (refused as ApiException).code)
        withTimeout(5_000) { while (sessions.sessionFlow.first().token != kept) delay(20) }
        assertEquals(listOf(kept), sessions.sessionFlow.first().companies.map { (it as CompanySession).token })
    }
}
