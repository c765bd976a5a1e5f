/*
 * Builds a table from TripStage ordinal to a case number from 1 to 7 once, when the class loads.
 * The numbers follow the listed order, not the declaration order, so PickupPhotos, declared
 * fourth, gets 2. A slot left at 0 has no case, and each caught NoSuchFieldError leaves only its
 * own slot at 0.
 */
package app.trip;

// Maps TripStage ordinals to the case indices of a switch over TripStage.
public abstract class TripStageOrdinals {
    public static final int[] $SwitchMap$app$trip$TripStage;

    static {
        int[] is = new int[TripStage.values().length];
        try {
            is[TripStage.Start.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TripStage.PickupPhotos.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TripStage.Deliver.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[TripStage.Pod.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[TripStage.Incident.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[TripStage.Fuel.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[TripStage.Receipt.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$trip$TripStage = is;
    }
}
