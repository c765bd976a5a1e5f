/*
 * Returns the serializer held in Cargo.$serializer.INSTANCE for every caller.
 */
package com.lansavex.driver.data.api;

import kotlinx.serialization.KSerializer;

public final class CargoCompanion {

    public final KSerializer serializer() {
        return Cargo.$serializer.INSTANCE;
    }
}
