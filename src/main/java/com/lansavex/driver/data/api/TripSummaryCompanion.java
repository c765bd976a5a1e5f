/*
 * Returns the serializer held in TripSummary.$serializer.INSTANCE for every caller.
 */
package com.lansavex.driver.data.api;

import kotlinx.serialization.KSerializer;

public final class TripSummaryCompanion {

    public final KSerializer serializer() {
        return TripSummary.$serializer.INSTANCE;
    }
}
