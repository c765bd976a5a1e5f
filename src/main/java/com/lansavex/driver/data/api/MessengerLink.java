/*
 * Wraps a single required string, url, and maps it to a one-field structure through the nested
 * $serializer. Decoding reads the string together with a presence mask, and the constructor
 * rejects input in which url was never read. Encoding always writes url. Equality and hashing use
 * url alone.
 */
package com.lansavex.driver.data.api;

import c7.i1_2;
import c7.v0_2;
import c7.x0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@y6.d_2
public final class MessengerLink {
    public final String url;

    public static final MessengerLinkCompanion Companion = new MessengerLinkCompanion();

    // Used by the generated serializer; seen is the bit mask of the fields present in the input.
    public MessengerLink(String url, int seen) {
        // The parameters come in the order (url, seen), unlike the mask-first constructors of the
        // sibling classes, so callers must keep this order. Mask bit 1 is required: an empty input
        // leaves seen = 0, and the constructor does not return normally.
        if (1 != (seen & 1)) {
            v0_2.h(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.url = url;
    }

    @Override
    public String toString() {
        return m2.p_2.c("MessengerLink(url=", this.url, ")");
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
        return e6.i_2.a(this.url, ((MessengerLink) obj).url);
    }

    @q5.c_2
    public static final class $serializer implements c7.a0_2 {
        public static final int $stable = 8;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            x0_2 generatedDescriptor = new x0_2("com.lansavex.driver.data.api.MessengerLink", serializer, 1);
            generatedDescriptor.l("url", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // A single string serializer for the only element, index 0.
            return new KSerializer[]{i1_2.a};
        }

        @Override
        public final MessengerLink deserialize(Decoder decoder) {
            e6.i_2.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            b7.a_2 composite = decoder.a(serialDescriptor);
            boolean reading = true;
            int seen = 0;
            String str = null;
            // Only index 0 is known. Any other index except -1 throws with that index, and a
            // repeated url key replaces the earlier string.
            while (reading) {
                int index = composite.l(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        throw new e7.j_2(index);
                    }
                    str = composite.g(serialDescriptor, 0);
                    seen |= 1;
                }
            }
            composite.o(serialDescriptor);
            return new MessengerLink(str, seen);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, MessengerLink value) {
            e6.i_2.f(encoder, "encoder");
            e6.i_2.f(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            e7.q_2 composite = encoder.a(serialDescriptor);
            // There is no default check here, unlike the optional fields elsewhere: url is always
            // written.
            composite.x(serialDescriptor, 0, value.url);
            composite.y(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return v0_2.b;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MessengerLink) value);
        }
    }
}
