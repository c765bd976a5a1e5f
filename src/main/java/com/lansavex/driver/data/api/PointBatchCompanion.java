/*
 * Returns the serializer held in PointBatch.$serializer.INSTANCE for every caller.
 */
package com.lansavex.driver.data.api;

import kotlinx.serialization.KSerializer;

public final class PointBatchCompanion {

    public final KSerializer serializer() {
        return PointBatch.$serializer.INSTANCE;
    }
}
