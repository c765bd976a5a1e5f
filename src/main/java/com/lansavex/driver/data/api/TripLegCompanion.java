/*
 * Returns the serializer held in TripLeg.$serializer.INSTANCE for every caller.
 */
package com.lansavex.driver.data.api;

import kotlinx.serialization.KSerializer;

public final class TripLegCompanion {

    public final KSerializer serializer() {
        return TripLeg.$serializer.INSTANCE;
    }
}
