/*
 * Returns the serializer held in CompanyBody.$serializer.INSTANCE for every caller.
 */
package com.lansavex.driver.data.api;

import kotlinx.serialization.KSerializer;

public final class CompanyBodyCompanion {

    public final KSerializer serializer() {
        return CompanyBody.$serializer.INSTANCE;
    }
}
