/*
 * Returns the serializer held in SignedIn.$serializer.INSTANCE for every caller.
 */
package com.lansavex.driver.data.api;

import kotlinx.serialization.KSerializer;

public final class SignedInCompanion {

    public final KSerializer serializer() {
        return SignedIn.$serializer.INSTANCE;
    }
}
