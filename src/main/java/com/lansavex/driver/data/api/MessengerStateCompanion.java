/*
 * Hands out the serializer object stored in MessengerState.$serializer.INSTANCE on each call.
 */
package com.lansavex.driver.data.api;

import kotlinx.serialization.KSerializer;

public final class MessengerStateCompanion {

    public final KSerializer serializer() {
        return MessengerState.$serializer.INSTANCE;
    }
}
