/*
 * Returns the serializer held in AppRelease.$serializer.INSTANCE for every caller.
 */
package com.lansavex.driver.data.api;

import kotlinx.serialization.KSerializer;

public final class AppReleaseCompanion {

    public final KSerializer serializer() {
        return AppRelease.$serializer.INSTANCE;
    }
}
