/*
 * Returns the serializer held in CompanyLink.$serializer.INSTANCE for every caller.
 */
package com.lansavex.driver.data.api;

import kotlinx.serialization.KSerializer;

public final class CompanyLinkCompanion {

    public final KSerializer serializer() {
        return CompanyLink.$serializer.INSTANCE;
    }
}
