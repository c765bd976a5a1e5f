/*
 * The backend's times (ISO-8601 instants such as 2026-03-02T05:00:00Z) read in the phone's time
 * zone, and the ways the screens write them and the trip's amounts of money.
 */
package app.util

import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

object DateFormatting {
    @JvmField val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

    @JvmField val dateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("EEE d MMM, HH:mm")

    /** The local time of [value]; null when it is missing or not a time. */
    @JvmStatic
    fun parseDateTime(value: String?): LocalDateTime? = value?.let {
        try {
            OffsetDateTime.parse(it).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
        } catch (e: DateTimeParseException) {
            null
        }
    }

    /** [value] as a day and time, or as it came when it is not a time. */
    @JvmStatic
    fun formatDateTime(value: String): String = parseDateTime(value)?.format(dateTimeFormatter) ?: value

    /** An amount of money with two decimals and grouped thousands: 3500.0 reads 3,500.00. */
    @JvmStatic
    fun formatMoney(amount: Double): String = "%,.2f".format(amount)
}
