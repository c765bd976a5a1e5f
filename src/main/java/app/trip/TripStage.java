/*
 * Seven trip steps whose ordinals index the case table in TripStageOrdinals.
 */
package app.trip;

public enum TripStage {
    Start,
    Deliver,
    Pod,
    PickupPhotos,
    Incident,
    Fuel,
    Receipt;
    
    TripStage() {
    }
    
}
