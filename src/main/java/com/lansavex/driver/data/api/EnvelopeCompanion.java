/*
 * Unlike the other companions, this one builds a new serializer on every call, wrapping the
 * payload serializer it is given.
 */
package com.lansavex.driver.data.api;

import kotlinx.serialization.KSerializer;

// Envelope is generic, so its serializer is built from the payload's serializer.
public final class EnvelopeCompanion {

    public final <T> KSerializer serializer(KSerializer typeSerial0) {
        return new Envelope.$serializer<>(typeSerial0);
    }
}
