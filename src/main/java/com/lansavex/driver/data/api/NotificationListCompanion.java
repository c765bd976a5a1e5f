/*
 * Hands out the serializer object stored in NotificationList.$serializer.INSTANCE on each call.
 */
package com.lansavex.driver.data.api;

import kotlinx.serialization.KSerializer;

public final class NotificationListCompanion {

    public final KSerializer serializer() {
        return NotificationList.$serializer.INSTANCE;
    }
}
