/*
 * Wraps a single nullable string, auth, with equality, hashing and a text form, and converts it
 * through kotlinx.serialization. The nested $serializer reads at most that one element, records
 * its presence in bit 0 of a mask, and calls the masked constructor, which stores null when the
 * element was absent. On output the element is written only when auth is non-null or shouldEncodeElementDefault on the
 * encoder returns true, so absence, explicit null and a skipped write all read back as null.
 */
package com.lansavex.driver.data.api;


import app.actions.StringAppender;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.Serializable;
import kotlin.DeprecationLevel;
import kotlin.Deprecated;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class ChannelAuth {
    public static final ChannelAuthCompanion Companion = new ChannelAuthCompanion();
    public final String auth;

    // Used by the serializer: bit 0 of mask marks whether "auth" was present in the input.
    public ChannelAuth(String auth, int mask) {
        // A cleared bit 0 stores null whatever auth argument was passed.
        if ((mask & 1) == 0) {
            this.auth = null;
            return;
        }
        this.auth = auth;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChannelAuth)) {
            return false;
        }
        ChannelAuth other = (ChannelAuth) o;
        // Intrinsics.areEqual makes two null auth values equal.
        if (!Intrinsics.areEqual(auth, other.auth)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String auth = this.auth;
        // A null auth hashes to 0, so instances equal through null auth share a hash.
        if (auth == null) {
            return 0;
        }
        return auth.hashCode();
    }

    @Override
    public final String toString() {
        return StringAppender.concat("ChannelAuth(auth=", auth, ")");
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.lansavex.driver.data.api.ChannelAuth", serializer, 1);
            // Added as optional, so input without auth decodes to an instance with a null auth.
            pluginGeneratedSerialDescriptor.addElement("auth", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public ChannelAuth deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String auth = null;
            boolean reading = true;
            int mask = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    // Only index 0 is accepted; any other non-terminal index throws
                    // UnknownFieldException.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    auth = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, auth);
                    // Plain assignment is enough because bit 0 is the only one in use; a repeated
                    // key keeps its last value.
                    mask = 1;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new ChannelAuth(auth, mask);
        }

        public void serialize(Encoder encoder, ChannelAuth value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Skipped for a null auth unless shouldEncodeElementDefault returns true.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || value.auth != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.auth);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface; a non-ChannelAuth argument throws
            // ClassCastException.
            serialize(encoder, (ChannelAuth) o);
        }
    }
}
