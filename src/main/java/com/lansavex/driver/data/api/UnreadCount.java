/*
 * The unread notification count returned after marking notifications read; 0 when absent.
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
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;


@Serializable
public final class UnreadCount {
    public static final UnreadCountCompanion Companion = new UnreadCountCompanion();
    /**
     * The only value; it is 0 both when the key was absent and when it held 0, so the two inputs
     * cannot be told apart after decoding.
     */
    public final int unread;

    // Used by the serializer: bit 0 of seen marks whether "unread" was present.
    public UnreadCount(int seen, int unread) {
        // Without bit 0 the unread argument is ignored and 0 stored; UnreadCount(0, 5) holds 0.
        if ((seen & 1) == 0) {
            this.unread = 0;
        } else {
            this.unread = unread;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UnreadCount)) {
            return false;
        }
        // Equality rests on the count alone.
        return unread == ((UnreadCount) o).unread;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so equal counts share a hash and, for example,
        // a count of 5 hashes to 5.
        return Integer.hashCode(unread);
    }

    @Override
    public final String toString() {
        // Built by StringAppender.concat from the label, the count and the closing parenthesis.
        return StringAppender.concat("UnreadCount(unread=", unread, ")");
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // A single IntSerializer for element 0, the "unread" key.
            return new KSerializer[]{IntSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // The instance is set before the descriptor, which takes it as an argument and
            // declares one element.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.lansavex.driver.data.api.UnreadCount", serializer, 1);
            // True marks the key optional, so an object without it decodes to a count of 0 rather
            // than raising a missing-field error.
            pluginGeneratedSerialDescriptor.addElement("unread", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public UnreadCount deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            int unread = 0;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                // An index of -1 ends the loop; 0 is the only known element, and any other index
                // throws UnknownFieldException.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    unread = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    // A plain assignment is enough with one element; a repeated key keeps the last
                    // value read.
                    seen = 1;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new UnreadCount(seen, unread);
        }

        public void serialize(Encoder encoder, UnreadCount value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // A count of 0 is left out unless the encoder asks for defaults, and because an absent
            // key decodes back to 0, the value still survives a round trip.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || value.unread != 0) {
                compositeEncoder.encodeIntElement(serialDescriptor, 0, value.unread);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped bridge: an argument that is not an UnreadCount throws ClassCastException.
            serialize(encoder, (UnreadCount) o);
        }
    }
}
