/*
 * Returns the serializer held in Pod.$serializer.INSTANCE for every caller.
 */
package com.lansavex.driver.data.api;

import kotlinx.serialization.KSerializer;

public final class PodCompanion {

    public final KSerializer serializer() {
        return Pod.$serializer.INSTANCE;
    }
}
