/*
 * The two tabs of the driver's trips on the home screen.
 */
package app.trips.ui

enum class TripsTab(val label: String) {
    Scheduled("Scheduled"),
    Completed("Completed"),
}
