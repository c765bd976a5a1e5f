/*
 * Checks that CompanyRepository keeps the sessions of several companies in storage that outlives
 * the instance. One instance writes two sessions, and a second instance over the same Application
 * reads them back. The test then switches the current session with storeCompanyId and drops
 * sessions one by one with restoreCompanyId. restoreCompanyId returns true while a session is
 * still left after the removal.
 */
package app.auth

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.lansavex.driver.data.CompanySession
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompanyRepositoryTest {
    @Test
    fun sessionsOfTwoCompaniesAreReadBackSwitchedAndRemoved() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val signIn = CompanyRepository(app)
        signIn.selectCompany("token-a", "0700 111")
        signIn.setDriverAccount("driver-1", "Alpha Haulage")
        signIn.setTrackingTrip("trip-7")
        // Same login with a second token: a separate session is added and becomes the current one.
        signIn.selectCompany("token-b", "0700 111")
        signIn.setDriverAccount("driver-9", "Beta Freight")

        // A fresh instance, so every read below comes from what the first one stored.
        val repository = CompanyRepository(app)
        val signedIn = repository.sessionFlow.first()
        assertEquals("token-b", signedIn.token)
        assertEquals("Beta Freight", signedIn.company)
        assertEquals(listOf("token-a", "token-b"), signedIn.companies.map { (it as CompanySession).token })
        // The new company starts without the other one's trip on the road.
        assertNull(repository.readTrackingTrip())

        repository.storeCompanyId("token-a")
        assertEquals("Alpha Haulage", repository.sessionFlow.first().company)

        // Removes the current session, token-a, selected just above; it returns true because
        // token-b remains.
        assertTrue(repository.restoreCompanyId())
        val left = repository.sessionFlow.first()
        assertEquals("token-b", left.token)
        assertEquals("Beta Freight", left.company)
        assertEquals(1, left.companies.size)

        // Removing the last session returns false and leaves the flow with no token.
        assertFalse(repository.restoreCompanyId())
        assertNull(repository.sessionFlow.first().token)
    }
}
