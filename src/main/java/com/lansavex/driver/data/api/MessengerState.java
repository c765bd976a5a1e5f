/*
 * Holds two flags, enabled and linked, both optional with a default of false, and maps them to a
 * two-field structure through the nested $serializer. The constructor needs no field to be present
 * and uses the mask only to choose between the value read and false. Encoding leaves out a false
 * flag unless the encoder's check asks for defaults. As a result, decoding an empty structure and
 * decoding one with both flags false produce equal objects.
 */
package com.lansavex.driver.data.api;


import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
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
public final class MessengerState {
    public static final MessengerStateCompanion Companion = new MessengerStateCompanion();

    public final boolean enabled;
    public final boolean linked;

    // Used by the generated serializer; seen is the bit mask of the fields present in the input.
    public MessengerState(int seen, boolean enabled, boolean linked) {
        // There are no required bits, so unlike the other constructors here this one never fails.
        // A cleared bit forces false even if true was passed. Example: seen = 2 with enabled =
        // true and linked = true gives enabled false and linked true.
        if ((seen & 1) == 0) {
            this.enabled = false;
        } else {
            this.enabled = enabled;
        }
        if ((seen & 2) == 0) {
            this.linked = false;
        } else {
            this.linked = linked;
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MessengerState(enabled=");
        sb.append(this.enabled);
        sb.append(", linked=");
        sb.append(this.linked);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Computed as 31 * hash(enabled) + hash(linked), so (true, false) and (false, true) hash
        // differently.
        return Boolean.hashCode(this.linked) + (Boolean.hashCode(this.enabled) * 31);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessengerState)) {
            return false;
        }
        MessengerState messengerState = (MessengerState) obj;
        return this.enabled == messengerState.enabled && this.linked == messengerState.linked;
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.lansavex.driver.data.api.MessengerState", serializer, 2);
            // Both names are registered with true, matching the constructor's lack of required
            // bits.
            generatedDescriptor.addElement("enabled", true);
            generatedDescriptor.addElement("linked", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            return new KSerializer[]{booleanSerializer, booleanSerializer};
        }

        @Override
        public final MessengerState deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            boolean enabled = false;
            boolean linked = false;
            int seen = 0;
            boolean reading = true;
            // Any index besides -1, 0 and 1 throws with that index. A repeated flag keeps the last
            // value read.
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    enabled = composite.decodeBooleanElement(serialDescriptor, 0);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    linked = composite.decodeBooleanElement(serialDescriptor, 1);
                    seen |= 2;
                }
            }
            composite.endStructure(serialDescriptor);
            return new MessengerState(seen, enabled, linked);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, MessengerState value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // Both flags are read before the structure is opened, and together with the check
            // below their values decide whether each one is written.
            boolean linked = value.linked;
            boolean enabled = value.enabled;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // Fields holding their default value are only written when the format asks for defaults.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || enabled) {
                composite.encodeBooleanElement(serialDescriptor, 0, enabled);
            }
            // Example: with enabled = true, linked = false and the check returning false, only
            // index 0 is written. Decoding that output gives back an equal object, because linked
            // defaults to false.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || linked) {
                composite.encodeBooleanElement(serialDescriptor, 1, linked);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MessengerState) value);
        }
    }
}
