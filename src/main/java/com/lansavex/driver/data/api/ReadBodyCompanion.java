/*
 * Returns the serializer held in ReadBody.$serializer.INSTANCE for every caller.
 */
package com.lansavex.driver.data.api;

import kotlinx.serialization.KSerializer;

public final class ReadBodyCompanion {

    public final KSerializer serializer() {
        return ReadBody.$serializer.INSTANCE;
    }
}
