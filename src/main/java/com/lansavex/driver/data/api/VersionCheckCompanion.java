/*
 * Returns the shared serializer built once in VersionCheck's static initialiser.
 */
package com.lansavex.driver.data.api;

import kotlinx.serialization.KSerializer;

public final class VersionCheckCompanion {

    public final KSerializer serializer() {
        return VersionCheck.$serializer.INSTANCE;
    }
}
