/*
 * Wraps a single required string, url, and maps it to a one-field structure through the nested
 * $serializer. Decoding reads the string together with a presence mask, and the constructor
 * rejects input in which url was never read. Encoding always writes url. Equality and hashing use
 * url alone.
 */
package com.lansavex.driver.data.api;


import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import app.actions.StringAppender;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.DeprecationLevel;
import kotlin.Deprecated;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class MessengerLink {
    public final String url;

    public static final MessengerLinkCompanion Companion = new MessengerLinkCompanion();

    // Used by the generated serializer; seen is the bit mask of the fields present in the input.
    public MessengerLink(String url, int seen) {
        // The parameters come in the order (url, seen), unlike the mask-first constructors of the
        // sibling classes, so callers must keep this order. Mask bit 1 is required: an empty input
        // leaves seen = 0, and the constructor does not return normally.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.url = url;
    }

    @Override
    public String toString() {
        return StringAppender.concat("MessengerLink(url=", this.url, ")");
    }

    @Override
    public int hashCode() {
        // Equal urls give equal hashes, which keeps this consistent with equals below.
        return this.url.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessengerLink)) {
            return false;
        }
        return Intrinsics.areEqual(this.url, ((MessengerLink) obj).url);
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.lansavex.driver.data.api.MessengerLink", serializer, 1);
            generatedDescriptor.addElement("url", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // A single string serializer for the only element, index 0.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final MessengerLink deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int seen = 0;
            String str = null;
            // Only index 0 is known. Any other index except -1 throws with that index, and a
            // repeated url key replaces the earlier string.
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    str = composite.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                }
            }
            composite.endStructure(serialDescriptor);
            return new MessengerLink(str, seen);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, MessengerLink value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // There is no default check here, unlike the optional fields elsewhere: url is always
            // written.
            composite.encodeStringElement(serialDescriptor, 0, value.url);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MessengerLink) value);
        }
    }
}
