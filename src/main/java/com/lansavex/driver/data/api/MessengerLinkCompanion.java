/*
 * Hands out the serializer object stored in MessengerLink.$serializer.INSTANCE on each call.
 */
package com.lansavex.driver.data.api;

import kotlinx.serialization.KSerializer;

public final class MessengerLinkCompanion {

    public final KSerializer serializer() {
        return MessengerLink.$serializer.INSTANCE;
    }
}
