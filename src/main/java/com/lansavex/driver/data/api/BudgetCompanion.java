/*
 * Returns the serializer held in Budget.$serializer.INSTANCE for every caller.
 */
package com.lansavex.driver.data.api;

import kotlinx.serialization.KSerializer;

public final class BudgetCompanion {

    public final KSerializer serializer() {
        return Budget.$serializer.INSTANCE;
    }
}
