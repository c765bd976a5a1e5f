/*
 * Returns the serializer held in UnreadCount.$serializer.INSTANCE for every caller.
 */
package com.lansavex.driver.data.api;

import kotlinx.serialization.KSerializer;

public final class UnreadCountCompanion {

    public final KSerializer serializer() {
        return UnreadCount.$serializer.INSTANCE;
    }
}
