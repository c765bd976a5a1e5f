/*
 * Hands out the serializer object stored in RealtimeConfig.$serializer.INSTANCE on each call.
 */
package com.lansavex.driver.data.api;

import kotlinx.serialization.KSerializer;

public final class RealtimeConfigCompanion {

    public final KSerializer serializer() {
        return RealtimeConfig.$serializer.INSTANCE;
    }
}
