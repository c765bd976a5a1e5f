/*
 * Returns the serializer held in TripDetail.$serializer.INSTANCE for every caller.
 */
package com.lansavex.driver.data.api;

import kotlinx.serialization.KSerializer;

public final class TripDetailCompanion {

    public final KSerializer serializer() {
        return TripDetail.$serializer.INSTANCE;
    }
}
