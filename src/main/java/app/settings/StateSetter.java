/*
 * Turns one mutable state holder into a no-argument callback: invoke() writes a value picked by the
 * variant and returns Unit. The same class serves Boolean flags, nullable fields and TripStage
 * holders, so the caller must pair each variant with a state of the matching type.
 */
package app.settings;

import androidx.compose.runtime.MutableState;

import app.trip.TripStage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetter implements Function0 {
    public final int variant;
    /**
     * Not owned here. The callback only ever writes to it and never reads its current value.
     */
    public final MutableState state;

    public StateSetter(int i, MutableState state) {
        this.variant = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Several variants write the same value: 0 and 2 write FALSE; 3, 4 and 12 to 18 write
        // null; 5 and 6 write TripStage.Pod. For example, variant 8 stores TripStage.PickupPhotos.
        switch (this.variant) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(TripStage.Pod);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(TripStage.Pod);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(TripStage.Deliver);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(TripStage.PickupPhotos);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(TripStage.Incident);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(TripStage.Fuel);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(TripStage.Receipt);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(null);
                return Unit.INSTANCE;
            // Covers variant 1's value. Any number outside 0 to 18, such as 19 or -1, also stores
            // TRUE.
            default:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
