/*
 * Returns the serializer held in PointDto.$serializer.INSTANCE for every caller.
 */
package com.lansavex.driver.data.api;

import kotlinx.serialization.KSerializer;

public final class PointDtoCompanion {

    public final KSerializer serializer() {
        return PointDto.$serializer.INSTANCE;
    }
}
