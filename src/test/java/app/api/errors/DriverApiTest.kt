/*
 * Exercises the DriverApi built by DriverApiFactory against a local DriverBackend, with a fresh
 * server for each test. The Before method points the driver.api.baseUrl property at the started
 * server. It then builds the API with two lambdas: one reads the token field, the other counts
 * lapsed sessions. The After method stops the server and clears the property. signIn calls
 * requestCode and then verifyCode with the code the backend recorded, and stores the returned
 * token so that later calls send it.
 */
package app.api.errors

import backend.DriverBackend
import com.lansavex.driver.data.api.CodeRequest
import com.lansavex.driver.data.api.Me
import com.lansavex.driver.data.api.SignedIn
import com.lansavex.driver.data.api.VerifyRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test

/** DriverApiFactory's DriverApi against the backend stand-in in stubs/. */
class DriverApiTest {
    private val backend = DriverBackend()
    /**
     * Read by the factory's token supplier on each call, so the token signIn stores here
     * authenticates every later request; while null, no token is sent.
     */
    private var token: String? = null
    /**
     * Counts calls of the session callback; the refused-token test expects it to stay at 0 until a
     * token that was actually sent is refused.
     */
    private var lapsed = 0
    private lateinit var api: DriverApi

    @Before
    fun start() {
        // Set first, so the property already holds the started server's address when
        // DriverApiFactory is built on the next line.
        System.setProperty("driver.api.baseUrl", backend.start())
        api = DriverApiFactory({ token }, { lapsed++ }).api
    }

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("driver.api.baseUrl")
    }

    private fun signIn(code: (String) -> String) = runBlocking {
        requestOrThrow { api.requestCode(CodeRequest(LOGIN)) }
        // code maps the backend's recorded code to the one submitted, so a test can pass it
        // through or swap in another; the !! fails the test if no code was recorded for LOGIN.
        val verify = VerifyRequest(LOGIN, code(backend.codeSentTo(LOGIN)!!), "Test device")
        token = (requestOrThrow { api.verifyCode(verify) }.data as SignedIn).token
    }

    /**
     * Runs call through requestOrThrow and returns the ApiException it must throw, so tests can
     * check its code and message.
     */
    private fun failure(call: suspend () -> Any?) = assertThrows(ApiException::class.java) { runBlocking { requestOrThrow(call) } }

    @Test
    fun verifiedCodeGivesATokenThatReadsTheDriver() {
        signIn { it }
        assertEquals("Dana Reyes", (runBlocking { requestOrThrow { api.getMe() } }.data as Me).account.name)
    }

    @Test
    fun wrongCodeEndsInTheServersMessage() {
        val e = failure { signIn { "000000" } }
        assertEquals(422, e.code)
        assertEquals("The code is wrong or has expired.", e.message)
    }

    @Test
    fun refusedTokenCallsTheSessionCallbackOnlyWhenOneWasSent() {
        // Sent with no token, so this 401 must leave lapsed at 0; after logout the stored token is
        // refused, and that 401 raises lapsed to 1.
        assertEquals(401, failure { api.getMe() }.code)
        assertEquals(0, lapsed)
        signIn { it }
        runBlocking { requestOrThrow { api.logout() } }
        assertEquals(401, failure { api.getMe() }.code)
        assertEquals(1, lapsed)
    }

    private companion object {
        const val LOGIN = "dana.reyes@example.com"
    }
}
