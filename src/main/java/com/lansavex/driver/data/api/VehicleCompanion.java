/*
 * Returns the serializer held in Vehicle.$serializer.INSTANCE for every caller.
 */
package com.lansavex.driver.data.api;

import kotlinx.serialization.KSerializer;

public final class VehicleCompanion {

    public final KSerializer serializer() {
        return Vehicle.$serializer.INSTANCE;
    }
}
