/*
 * Returns the serializer held in CodeSent.$serializer.INSTANCE for every caller.
 */
package com.lansavex.driver.data.api;

import kotlinx.serialization.KSerializer;

public final class CodeSentCompanion {

    public final KSerializer serializer() {
        return CodeSent.$serializer.INSTANCE;
    }
}
