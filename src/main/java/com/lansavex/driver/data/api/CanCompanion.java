/*
 * Returns the serializer held in Can.$serializer.INSTANCE for every caller.
 */
package com.lansavex.driver.data.api;

import kotlinx.serialization.KSerializer;

public final class CanCompanion {

    public final KSerializer serializer() {
        return Can.$serializer.INSTANCE;
    }
}
