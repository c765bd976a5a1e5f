/*
 * Returns the shared CompanySession serializer singleton for callers that need a KSerializer.
 */
package com.lansavex.driver.data;

import kotlinx.serialization.KSerializer;

public final class CompanySessionCompanion {
    public final KSerializer serializer() {
        return CompanySession.$serializer.INSTANCE;
    }
}
