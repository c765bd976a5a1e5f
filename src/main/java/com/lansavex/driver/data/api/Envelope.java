/*
 * Wraps a payload of generic type T together with a success flag and an optional message, and
 * supplies a serializer that needs the payload's own serializer. That serializer is created
 * through the public one-argument constructor taking typeSerial0. It uses typeSerial0 to read and
 * write the data element and also reports it from childSerializers and typeParametersSerializers.
 * Decoding collects a mask of seen elements, and the mask-taking constructor fills absent ones:
 * success true, message and data null. Encoding skips each element equal to that default unless shouldEncodeElementDefault
 * returns true.
 */
package com.lansavex.driver.data.api;


import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
        PluginGeneratedSerialDescriptor cachedDescriptor = new PluginGeneratedSerialDescriptor("com.lansavex.driver.data.api.Envelope", null, 3);
        cachedDescriptor.addElement("success", true);
        cachedDescriptor.addElement("message", true);
        cachedDescriptor.addElement("data", true);
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer<T> implements GeneratedSerializer {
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
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.lansavex.driver.data.api.Envelope", this, 3);
            pluginGeneratedSerialDescriptor.addElement("success", true);
            pluginGeneratedSerialDescriptor.addElement("message", true);
            pluginGeneratedSerialDescriptor.addElement("data", true);
            this.descriptor = pluginGeneratedSerialDescriptor;
        }

        private KSerializer getTypeSerial0() {
            return this.typeSerial0;
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(this.typeSerial0)};
        }

        @Override
        public Envelope<T> deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            Object data = null;
            String message = null;
            boolean success = false;
            boolean running = true;
            int seenFields = 0;
            while (running) {
                int elementIndex = beginStructure.decodeElementIndex(descriptor);
                if (elementIndex != -1) {
                    if (elementIndex == 0) {
                        success = beginStructure.decodeBooleanElement(descriptor, 0);
                        seenFields |= 1;
                    } else if (elementIndex == 1) {
                        message = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, message);
                        seenFields |= 2;
                    } else {
                        if (elementIndex != 2) {
                            throw new UnknownFieldException(elementIndex);
                        }
                        // data is read with the payload serializer given at construction, passing
                        // the value decoded so far.
                        data = beginStructure.decodeNullableSerializableElement(descriptor, 2, this.typeSerial0, data);
                        seenFields |= 4;
                    }
                } else {
                    running = false;
                }
            }
            beginStructure.endStructure(descriptor);
            return new Envelope<>(seenFields, success, message, data);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        public void serialize(Encoder encoder, Envelope<T> envelope) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(envelope, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            KSerializer typeSerializer = this.typeSerial0;
            // success is written only when false, or when shouldEncodeElementDefault returns true, because an absent
            // success decodes as true. Example: success true with null message and data encodes as
            // an empty structure when shouldEncodeElementDefault is false.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || !envelope.success) {
                beginStructure.encodeBooleanElement(descriptor, 0, envelope.success);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || envelope.message != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, envelope.message);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || envelope.data != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 2, typeSerializer, envelope.data);
            }
            beginStructure.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return new KSerializer[]{this.typeSerial0};
        }

        /**
         * Calls the private constructor first so the descriptor exists. The argument then goes
         * through Intrinsics.checkNotNullParameter before it is stored.
         */
        public $serializer(KSerializer typeSerial0) {
            this();
            Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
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
        return this.success == envelope.success && Intrinsics.areEqual(this.message, envelope.message) && Intrinsics.areEqual(this.data, envelope.data);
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
