/*
 * The JSON settings shared by the API converter, the stored session and the error bodies, and
 * requestOrThrow, through which every API call runs: each failure leaves it as an ApiException,
 * with the backend's own message where it sent one.
 */
@file:JvmName("ErrorMapper")

package app.api.errors

import com.lansavex.driver.data.api.Envelope
import com.lansavex.driver.data.api.ErrorBody
import java.io.IOException
import kotlinx.serialization.json.Json
import retrofit2.HttpException

/** Keys the app does not know are skipped, so the backend can add fields. */
@JvmField
val json = Json { ignoreUnknownKeys = true }

/**
 * Runs [call]. An HTTP error becomes ApiException(status, message, errors) from the backend's
 * ErrorBody, a failed connection an ApiException with code 0, and an Envelope with success=false
 * an ApiException(422, its message), since the backend refused it.
 */
suspend fun <T> requestOrThrow(call: suspend () -> T): T {
    val result = try {
        call()
    } catch (e: HttpException) {
        val body = runCatching {
            json.decodeFromString(ErrorBody.Companion.serializer(), e.response()!!.errorBody()!!.string()) as ErrorBody
        }.getOrNull()
        throw ApiException(e.code(), body?.message ?: "The server answered ${e.code()}.", body?.errors ?: emptyMap<String, List<String>>())
    } catch (e: IOException) {
        throw ApiException(0, "Can't reach the server. Check the connection and try again.", emptyMap<String, List<String>>())
    }
    if (result is Envelope<*> && !result.success) {
        throw ApiException(422, result.message ?: "The server refused the request.", emptyMap<String, List<String>>())
    }
    return result
}
