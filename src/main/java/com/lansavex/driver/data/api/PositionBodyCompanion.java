/*
 * Returns the serializer held in PositionBody.$serializer.INSTANCE for every caller.
 */
package com.lansavex.driver.data.api;

import kotlinx.serialization.KSerializer;

public final class PositionBodyCompanion {

    public final KSerializer serializer() {
        return PositionBody.$serializer.INSTANCE;
    }
}
