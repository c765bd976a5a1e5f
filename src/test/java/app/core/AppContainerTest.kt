package app.core

import androidx.test.core.app.ApplicationProvider
import app.api.errors.ApiException
import app.api.errors.requestOrThrow
import backend.DriverBackend
import com.lansavex.driver.DriverApp
import com.lansavex.driver.data.CompanySession
import com.lansavex.driver.data.api.CodeRequest
import com.lansavex.driver.data.api.SignedIn
import com.lansavex.driver.data.api.VerifyRequest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppContainerTest {
    companion object {
        private const val LOGIN = "+15550100"
        private val backend = DriverBackend()

        @BeforeClass
        @JvmStatic
        fun start() {
            System.setProperty("driver.api.baseUrl", backend.start())
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            backend.stop()
            System.clearProperty("driver.api.baseUrl")
        }
    }

    @Test
    fun sessionThatTheBackendEndedIsDroppedForTheOneLeft() = runBlocking {
        val container = ApplicationProvider.getApplicationContext<DriverApp>().container
        val sessions = container.companyRepository
        requestOrThrow { container.api.requestCode(CodeRequest(LOGIN)) }
        val verify = VerifyRequest(LOGIN, backend.codeSentTo(LOGIN)!!, "Test device")
        val kept = (requestOrThrow { container.api.verifyCode(verify) }.data as SignedIn).token
        sessions.selectCompany(kept, LOGIN)
        sessions.selectCompany("ended", LOGIN)

        val refused = runCatching { requestOrThrow { container.api.getMe() } }.exceptionOrNull()

        assertEquals(401, (refused as ApiException).code)
        withTimeout(5_000) { while (sessions.sessionFlow.first().token != kept) delay(20) }
        assertEquals(listOf(kept), sessions.sessionFlow.first().companies.map { (it as CompanySession).token })
    }
}
