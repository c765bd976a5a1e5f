/*
 * Turns one mutable state holder into a no-argument callback: c() writes a value picked by the
 * variant and returns y_2.a. The same class serves Boolean flags, nullable fields and TripStage
 * holders, so the caller must pair each variant with a state of the matching type.
 */
package app.settings;

import app.trip.TripStage;

import m0.y0_2;

import q5.y_2;

public final class StateSetter implements d6.a_2 {
    public final int variant;
    /**
     * Not owned here. The callback only ever writes to it and never reads its current value.
     */
    public final y0_2 state;

    public StateSetter(int i, y0_2 state) {
        this.variant = i;
        this.state = state;
    }

    @Override
    public final Object c() {
        // Several variants write the same value: 0 and 2 write FALSE; 3, 4 and 12 to 18 write
        // null; 5 and 6 write TripStage.Pod. For example, variant 8 stores TripStage.PickupPhotos.
        switch (this.variant) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return y_2.a;
            case 1:
                this.state.setValue(Boolean.TRUE);
                return y_2.a;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return y_2.a;
            case 3:
                this.state.setValue(null);
                return y_2.a;
            case 4:
                this.state.setValue(null);
                return y_2.a;
            case 5:
                this.state.setValue(TripStage.Pod);
                return y_2.a;
            case 6:
                this.state.setValue(TripStage.Pod);
                return y_2.a;
            case 7:
                this.state.setValue(TripStage.Deliver);
                return y_2.a;
            case 8:
                this.state.setValue(TripStage.PickupPhotos);
                return y_2.a;
            case 9:
                this.state.setValue(TripStage.Incident);
                return y_2.a;
            case 10:
                this.state.setValue(TripStage.Fuel);
                return y_2.a;
            case 11:
                this.state.setValue(TripStage.Receipt);
                return y_2.a;
            case 12:
                this.state.setValue(null);
                return y_2.a;
            case 13:
                this.state.setValue(null);
                return y_2.a;
            case 14:
                this.state.setValue(null);
                return y_2.a;
            case 15:
                this.state.setValue(null);
                return y_2.a;
            case 16:
                this.state.setValue(null);
                return y_2.a;
            case 17:
                this.state.setValue(null);
                return y_2.a;
            case 18:
                this.state.setValue(null);
                return y_2.a;
            // Covers variant 1's value. Any number outside 0 to 18, such as 19 or -1, also stores
            // TRUE.
            default:
                this.state.setValue(Boolean.TRUE);
                return y_2.a;
        }
    }
}
