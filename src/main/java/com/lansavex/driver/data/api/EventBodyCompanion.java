/*
 * Returns the serializer held in EventBody.$serializer.INSTANCE for every caller.
 */
package com.lansavex.driver.data.api;

import kotlinx.serialization.KSerializer;

public final class EventBodyCompanion {

    public final KSerializer serializer() {
        return EventBody.$serializer.INSTANCE;
    }
}
