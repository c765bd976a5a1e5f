/*
 * Returns the serializer held in Me.$serializer.INSTANCE for every caller.
 */
package com.lansavex.driver.data.api;

import kotlinx.serialization.KSerializer;

public final class MeCompanion {

    public final KSerializer serializer() {
        return Me.$serializer.INSTANCE;
    }
}
