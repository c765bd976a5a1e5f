/*
 * Hands out the serializer object stored in PrivacyNotice.$serializer.INSTANCE on each call.
 */
package com.lansavex.driver.data.api;

import kotlinx.serialization.KSerializer;

public final class PrivacyNoticeCompanion {

    public final KSerializer serializer() {
        return PrivacyNotice.$serializer.INSTANCE;
    }
}
