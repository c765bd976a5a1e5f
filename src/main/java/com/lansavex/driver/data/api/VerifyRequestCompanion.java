/*
 * Hands out the serializer object stored in VerifyRequest.$serializer.INSTANCE on each call.
 */
package com.lansavex.driver.data.api;

import kotlinx.serialization.KSerializer;

public final class VerifyRequestCompanion {

    public final KSerializer serializer() {
        return VerifyRequest.$serializer.INSTANCE;
    }
}
