/*
 * Wraps a payload of generic type T together with a success flag and an optional message, and
 * supplies a serializer that needs the payload's own serializer. That serializer is created
 * through the public one-argument constructor taking typeSerial0. It uses typeSerial0 to read and
 * write the data element and also reports it from childSerializers and typeParametersSerializers.
 * Decoding collects a mask of seen elements, and the mask-taking constructor fills absent ones:
 * success true, message and data null. Encoding skips each element equal to that default unless z
 * returns true.
 */
package com.lansavex.driver.data.api;

import c7.a0_2;
import c7.i1_2;
import c7.x0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@y6.d_2
public final class Envelope<T> {
    public static final EnvelopeCompanion Companion = new EnvelopeCompanion();

    public final boolean success;

    public final String message;

    /**
     * Typed as Object: it holds whatever typeSerial0 decoded, and no cast to T is made here.
     */
    public final Object data;

    static {
        // Descriptor without a serializer; it is built but not stored
        x0_2 cachedDescriptor = new x0_2("com.lansavex.driver.data.api.Envelope", null, 3);
        cachedDescriptor.l("success", true);
        cachedDescriptor.l("message", true);
        cachedDescriptor.l("data", true);
    }

    @q5.c_2
    public static final class $serializer<T> implements a0_2 {
        public static final int $stable = 8;
        private final SerialDescriptor descriptor;
        /**
         * Still null after the private constructor alone. Only the public one-argument constructor
         * assigns it, and childSerializers, deserialize, serialize and typeParametersSerializers
         * all read it.
         */
        private KSerializer typeSerial0;

        private $serializer() {
            // The descriptor here is an instance field built with this, unlike the static
            // descriptors of the non-generic serializers.
            x0_2 pluginGeneratedSerialDescriptor = new x0_2("com.lansavex.driver.data.api.Envelope", this, 3);
            pluginGeneratedSerialDescriptor.l("success", true);
            pluginGeneratedSerialDescriptor.l("message", true);
            pluginGeneratedSerialDescriptor.l("data", true);
            this.descriptor = pluginGeneratedSerialDescriptor;
        }

        private KSerializer getTypeSerial0() {
            return this.typeSerial0;
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{c7.f_2.a, z6.a_2.d(i1_2.a), z6.a_2.d(this.typeSerial0)};
        }

        @Override
        public Envelope<T> deserialize(Decoder decoder) {
            e6.i_2.f(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            b7.a_2 beginStructure = decoder.a(descriptor);
            Object data = null;
            String message = null;
            boolean success = false;
            boolean running = true;
            int seenFields = 0;
            while (running) {
                int elementIndex = beginStructure.l(descriptor);
                if (elementIndex != -1) {
                    if (elementIndex == 0) {
                        success = beginStructure.d(descriptor, 0);
                        seenFields |= 1;
                    } else if (elementIndex == 1) {
                        message = (String) beginStructure.p(descriptor, 1, i1_2.a, message);
                        seenFields |= 2;
                    } else {
                        if (elementIndex != 2) {
                            throw new e7.j_2(elementIndex);
                        }
                        // data is read with the payload serializer given at construction, passing
                        // the value decoded so far.
                        data = beginStructure.p(descriptor, 2, this.typeSerial0, data);
                        seenFields |= 4;
                    }
                } else {
                    running = false;
                }
            }
            beginStructure.o(descriptor);
            return new Envelope<>(seenFields, success, message, data);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        public void serialize(Encoder encoder, Envelope<T> envelope) {
            e6.i_2.f(encoder, "encoder");
            e6.i_2.f(envelope, "value");
            SerialDescriptor descriptor = getDescriptor();
            e7.q_2 beginStructure = encoder.a(descriptor);
            KSerializer typeSerializer = this.typeSerial0;
            EnvelopeCompanion envelopeCompanion = Envelope.Companion;
            // success is written only when false, or when z returns true, because an absent
            // success decodes as true. Example: success true with null message and data encodes as
            // an empty structure when z is false.
            if (beginStructure.z(descriptor) || !envelope.success) {
                beginStructure.q(descriptor, 0, envelope.success);
            }
            if (beginStructure.z(descriptor) || envelope.message != null) {
                beginStructure.v(descriptor, 1, i1_2.a, envelope.message);
            }
            if (beginStructure.z(descriptor) || envelope.data != null) {
                beginStructure.v(descriptor, 2, typeSerializer, envelope.data);
            }
            beginStructure.y(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return new KSerializer[]{this.typeSerial0};
        }

        /**
         * Calls the private constructor first so the descriptor exists. The argument then goes
         * through e6.i_2.f before it is stored.
         */
        public $serializer(KSerializer typeSerial0) {
            this();
            e6.i_2.f(typeSerial0, "typeSerial0");
            this.typeSerial0 = typeSerial0;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Envelope) value);
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Envelope)) {
            return false;
        }
        Envelope envelope = (Envelope) obj;
        // Equality does not involve T, so two envelopes with equal fields match whatever payload
        // serializer produced them.
        return this.success == envelope.success && e6.i_2.a(this.message, envelope.message) && e6.i_2.a(this.data, envelope.data);
    }

    public int hashCode() {
        int result = Boolean.hashCode(this.success) * 31;
        String message = this.message;
        int withMessage = (result + (message == null ? 0 : message.hashCode())) * 31;
        Object data = this.data;
        return withMessage + (data != null ? data.hashCode() : 0);
    }

    public String toString() {
        boolean success = this.success;
        String message = this.message;
        Object data = this.data;
        StringBuilder sb = new StringBuilder("Envelope(success=");
        sb.append(success);
        sb.append(", message=");
        sb.append(message);
        sb.append(", data=");
        sb.append(data);
        sb.append(")");
        return sb.toString();
    }

    // Used by the serializer; each bit of seenFields marks an element that was decoded
    public Envelope(int seenFields, boolean success, String message, Object data) {
        // An absent success element yields true, not false. Example: input holding only "data"
        // gives success true and message null.
        this.success = (seenFields & 1) == 0 ? true : success;
        if ((seenFields & 2) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
        if ((seenFields & 4) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
    }
}
