/*
 * Returns the serializer held in LatLng.$serializer.INSTANCE for every caller.
 */
package com.lansavex.driver.data.api;

import kotlinx.serialization.KSerializer;

public final class LatLngCompanion {

    public final KSerializer serializer() {
        return LatLng.$serializer.INSTANCE;
    }
}
