/*
 * Hands out the serializer object stored in DangerousGood.$serializer.INSTANCE on each call.
 */
package com.lansavex.driver.data.api;

import kotlinx.serialization.KSerializer;

public final class DangerousGoodCompanion {

    public final KSerializer serializer() {
        return DangerousGood.$serializer.INSTANCE;
    }
}
