/*
 * Returns the serializer held in Totals.$serializer.INSTANCE for every caller.
 */
package com.lansavex.driver.data.api;

import kotlinx.serialization.KSerializer;

public final class TotalsCompanion {

    public final KSerializer serializer() {
        return Totals.$serializer.INSTANCE;
    }
}
