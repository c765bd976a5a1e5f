/*
 * Hands out the serializer object stored in DriverNotificationDto.$serializer.INSTANCE on each
 * call.
 */
package com.lansavex.driver.data.api;

import kotlinx.serialization.KSerializer;

public final class DriverNotificationDtoCompanion {

    public final KSerializer serializer() {
        return DriverNotificationDto.$serializer.INSTANCE;
    }
}
