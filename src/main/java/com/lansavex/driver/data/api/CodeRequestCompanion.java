/*
 * Returns the serializer held in CodeRequest.$serializer.INSTANCE for every caller.
 */
package com.lansavex.driver.data.api;

import kotlinx.serialization.KSerializer;

public final class CodeRequestCompanion {

    public final KSerializer serializer() {
        return CodeRequest.$serializer.INSTANCE;
    }
}
