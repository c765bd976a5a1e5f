/*
 * Runs one of four api calls, chosen by caseIndex, with input as its argument. Cases 1 and 2 trim
 * the input first, and any index outside 0–2 fetches a trip.
 */
package app.auth

import com.lansavex.driver.data.api.CodeRequest
import com.lansavex.driver.data.api.CompanyBody

class CompanyApiCall(private val service: TripRepository, private val input: String, private val caseIndex: Int) {

    suspend fun invokeSuspend(): Any? {
        return when (caseIndex) {
            0 -> service.api.acceptPrivacy(CompanyBody(input))
            1 -> service.api.requestMessengerLink(CodeRequest(input.trim()))
            2 -> service.api.requestCode(CodeRequest(input.trim()))
            else -> service.api.getTrip(input)
        }
    }
}
