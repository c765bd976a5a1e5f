/*
 * Checks how the API types map to and from JSON. A lenient Json skips unknown keys. The tests
 * decode a trip detail from its envelope and encode it back, confirm that decoding fails when the
 * required id is missing, and check the keys written for an uploaded location point. The envelope
 * serializer is built once from TripDetail's serializer and shared by the two decoding tests.
 */
package com.lansavex.driver.data

import com.lansavex.driver.data.api.Cargo
import com.lansavex.driver.data.api.Envelope
import com.lansavex.driver.data.api.PointBatch
import com.lansavex.driver.data.api.PointDto
import com.lansavex.driver.data.api.Stop
import com.lansavex.driver.data.api.TripContainer
import com.lansavex.driver.data.api.TripDetail
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DataSerializationTest {
    /**
     * ignoreUnknownKeys lets the top-level "extra" key in the body below decode without error;
     * without it the first test would throw.
     */
    private val json = Json { ignoreUnknownKeys = true }
    private val envelope = Envelope.Companion.serializer<TripDetail>(TripDetail.Companion.serializer())

    @Test
    fun decodesTripDetailInEnvelope() {
        // The second stop has no lat or lng, so decoding must accept those stop fields when they
        // are missing.
        val body = """{"success":true,"data":{"id":"t1","code":"TR-1","status":"in_transit","plate_number":"KAA 1",
            "stops":[{"kind":"pickup","name":"Depot","lat":1.5,"lng":2.5},{"kind":"drop","name":"Port"}],
            "cargo":[{"description":"Rice","quantity":40,"weight":2000.5}],
            "containers":[{"number":"MSKU1","seal_number":"S9"}],
            "dangerous_goods":[{"un_number":"UN1203","class":"3"}],
            "budget":{"amount":500.0,"spent":120.0,"left":380.0},
            "pod":{"received_by":"Ann","photos":2,"photo_urls":["a.jpg"]},
            "can":{"start":false,"deliver":true,"pod":true},"extra":1}}"""
        // decodeFromString yields the serializer's declared type, so the envelope, its data and
        // the list elements are cast before their fields are read.
        val decoded = json.decodeFromString(envelope, body) as Envelope<*>
        val trip = decoded.data as TripDetail
        assertTrue(decoded.success)
        assertEquals("TR-1", trip.code)
        assertEquals(listOf("pickup", "drop"), trip.stops.map { (it as Stop).kind })
        assertEquals(40, (trip.cargo[0] as Cargo).quantity)
        assertEquals("S9", (trip.containers[0] as TripContainer).sealNumber)
        // The last argument is the allowed delta. 0.0 demands the exact value, which holds because
        // 380.0 appears literally in the body.
        assertEquals(380.0, trip.budget.left, 0.0)
        assertEquals(2, trip.pod.photos)
        assertTrue(trip.can.deliver)
        assertFalse(trip.can.start)
        // Encoding and decoding again gives the same trip.
        @Suppress("UNCHECKED_CAST")
        val serializer = TripDetail.Companion.serializer() as KSerializer<TripDetail>
        // The round trip goes through TripDetail's equals, so any field lost in encoding fails
        // this check.
        assertEquals(trip, json.decodeFromString(serializer, json.encodeToString(serializer, trip)))
    }

    @Test(expected = MissingFieldException::class)
    fun missingIdFails() {
        // data has no "id", so decoding throws MissingFieldException, which the annotation
        // expects; the test passes only if that exception escapes.
        json.decodeFromString(envelope, """{"success":true,"data":{"code":"TR-1","status":"planned"}}""")
    }

    @Test
    fun encodesPointBatchKeys() {
        // The written keys must be exactly the five asserted below, so the two null values and the
        // false flag must not be written at all.
        val point = PointDto(1.0, 2.0, 5.0, null, null, 80, false, "2026-01-01T00:00:00Z")
        @Suppress("UNCHECKED_CAST")
        val text = json.encodeToString(PointBatch.Companion.serializer() as KSerializer<PointBatch>, PointBatch(arrayListOf(point)))
        val written = json.parseToJsonElement(text).jsonObject["points"]!!.jsonArray[0].jsonObject
        assertEquals(setOf("lat", "lng", "accuracy", "battery", "recorded_at"), written.keys)
    }
}
