/*
 * Hands out the serializer object stored in TripContainer.$serializer.INSTANCE on each call.
 */
package com.lansavex.driver.data.api;

import kotlinx.serialization.KSerializer;

public final class TripContainerCompanion {

    public final KSerializer serializer() {
        return TripContainer.$serializer.INSTANCE;
    }
}
