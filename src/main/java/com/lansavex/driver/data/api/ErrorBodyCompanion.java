/*
 * Returns the serializer held in ErrorBody.$serializer.INSTANCE for every caller.
 */
package com.lansavex.driver.data.api;

import kotlinx.serialization.KSerializer;

public final class ErrorBodyCompanion {

    public final KSerializer serializer() {
        return ErrorBody.$serializer.INSTANCE;
    }
}
