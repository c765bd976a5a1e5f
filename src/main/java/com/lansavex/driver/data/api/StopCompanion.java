/*
 * Returns the serializer held in Stop.$serializer.INSTANCE for every caller.
 */
package com.lansavex.driver.data.api;

import kotlinx.serialization.KSerializer;

public final class StopCompanion {

    public final KSerializer serializer() {
        return Stop.$serializer.INSTANCE;
    }
}
