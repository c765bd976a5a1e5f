/*
 * Returns the serializer held in TripList.$serializer.INSTANCE for every caller.
 */
package com.lansavex.driver.data.api;

import kotlinx.serialization.KSerializer;

public final class TripListCompanion {

    public final KSerializer serializer() {
        return TripList.$serializer.INSTANCE;
    }
}
