/*
 * Returns the serializer held in Account.$serializer.INSTANCE for every caller.
 */
package com.lansavex.driver.data.api;

import kotlinx.serialization.KSerializer;

public final class AccountCompanion {

    public final KSerializer serializer() {
        return Account.$serializer.INSTANCE;
    }
}
