/*
 * Returns the serializer held in ChannelAuth.$serializer.INSTANCE for every caller.
 */
package com.lansavex.driver.data.api;

import kotlinx.serialization.KSerializer;

public final class ChannelAuthCompanion {

    public final KSerializer serializer() {
        return ChannelAuth.$serializer.INSTANCE;
    }
}
