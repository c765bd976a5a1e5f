/*
 * Returns the serializer held in Tracking.$serializer.INSTANCE for every caller.
 */
package com.lansavex.driver.data.api;

import kotlinx.serialization.KSerializer;

public final class TrackingCompanion {

    public final KSerializer serializer() {
        return Tracking.$serializer.INSTANCE;
    }
}
