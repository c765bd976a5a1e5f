/*
 * Holds two nullable strings, an int quantity and two doubles as an immutable value with equality,
 * hashing and a text form, and converts it through kotlinx.serialization. The nested $serializer's
 * deserialize reads the elements the decoder reports, sets one mask bit for each, and hands values
 * and mask to the masked constructor, which replaces every absent field with null, 0 or 0.0.
 * serialize leaves out a field whose value equals that default unless shouldEncodeElementDefault on the encoder returns
 * true, so output may be partial yet read back to the same values. Element indices 0 to 4 link the
 * descriptor, the mask bits and the encode calls.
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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class Cargo {
    public static final CargoCompanion Companion = new CargoCompanion();
    /**
     * booking and description are null both when absent from the input and when the input holds an
     * explicit null.
     */
    public final String booking;
    public final double cbm;
    public final String description;
    public final int quantity;
    public final double weight;

    // Used by the serializer: each bit of mask marks a field that was present in the input.
    public Cargo(int mask, String booking, String description, int quantity, double weight, double cbm) {
        // Mask bits follow descriptor indices: 1 booking, 2 description, 4 quantity, 8 weight,
        // 0x10 cbm. A cleared bit forces the default whatever was passed; for example mask 0x0C
        // keeps quantity and weight and sets booking and description to null and cbm to 0.0.
        if ((mask & 1) == 0) {
            this.booking = null;
        } else {
            this.booking = booking;
        }
        if ((mask & 2) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((mask & 4) == 0) {
            this.quantity = 0;
        } else {
            this.quantity = quantity;
        }
        if ((mask & 8) == 0) {
            this.weight = 0.0;
        } else {
            this.weight = weight;
        }
        if ((mask & 0x10) == 0) {
            this.cbm = 0.0;
            return;
        }
        this.cbm = cbm;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Cargo)) {
            return false;
        }
        Cargo cargo = (Cargo) o;
        // Intrinsics.areEqual treats two nulls as equal and a null and a non-null as different.
        if (!Intrinsics.areEqual(booking, cargo.booking)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, cargo.description)) {
            return false;
        }
        if (quantity != cargo.quantity) {
            return false;
        }
        // Double.compare rather than == makes NaN equal to NaN and 0.0 differ from -0.0,
        // consistent with Double.hashCode used below.
        if (Double.compare(weight, cargo.weight) != 0) {
            return false;
        }
        return Double.compare(cbm, cargo.cbm) == 0;
    }

    @Override
    public final int hashCode() {
        String booking = this.booking;
        // A null string contributes 0. The running value is multiplied by 31 after booking and
        // after description, then StringAppender.combineHash is given that value, 31 and quantity; weight's
        // hash is added and multiplied by 31, and cbm's hash is added last.
        int result = (booking == null ? 0 : booking.hashCode()) * 31;
        String description = this.description;
        int withDescription = (result + (description != null ? description.hashCode() : 0)) * 31;
        int withQuantity = StringAppender.combineHash(withDescription, 31, quantity);
        int withWeight = (Double.hashCode(weight) + withQuantity) * 31;
        return Double.hashCode(cbm) + withWeight;
    }

    @Override
    public final String toString() {
        return "Cargo(booking=" + booking + ", description=" + description + ", quantity=" + quantity + ", weight="
                + weight + ", cbm=" + cbm + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Serializers in index order; both strings use nullable wrappers so an explicit null
            // in input can be read.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), IntSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.lansavex.driver.data.api.Cargo", serializer, 5);
            // All five elements are added as optional, so any may be missing from input.
            pluginGeneratedSerialDescriptor.addElement("booking", true);
            pluginGeneratedSerialDescriptor.addElement("description", true);
            pluginGeneratedSerialDescriptor.addElement("quantity", true);
            pluginGeneratedSerialDescriptor.addElement("weight", true);
            pluginGeneratedSerialDescriptor.addElement("cbm", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public Cargo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Locals start at the same defaults the constructor applies for cleared bits.
            boolean reading = true;
            double weight = 0.0d;
            double cbm = 0.0d;
            String booking = null;
            String description = null;
            int quantity = 0;
            int mask = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The current booking is passed as the previous value; an explicit null in
                    // input sets bit 1 yet yields the same null as an absent element.
                    booking = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, booking);
                    mask |= 1;
                } else if (index == 1) {
                    description = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, description);
                    mask |= 2;
                } else if (index == 2) {
                    quantity = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                    mask |= 4;
                } else if (index == 3) {
                    weight = compositeDecoder.decodeDoubleElement(serialDescriptor, 3);
                    mask |= 8;
                } else {
                    // Any index other than -1 and 0 to 4 throws UnknownFieldException.
                    if (index != 4) {
                        throw new UnknownFieldException(index);
                    }
                    cbm = compositeDecoder.decodeDoubleElement(serialDescriptor, 4);
                    mask |= 16;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new Cargo(mask, booking, description, quantity, weight, cbm);
        }

        public void serialize(Encoder encoder, Cargo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // A null booking is skipped unless shouldEncodeElementDefault returns true.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || value.booking != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.booking);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.description != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.description);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.quantity != 0) {
                // quantity is passed to encodeIntElement with index 2 only when it is non-zero or shouldEncodeElementDefault returns true.
                compositeEncoder.encodeIntElement(serialDescriptor, 2, value.quantity);
            }
            // Double.compare against 0.0 treats -0.0 and NaN as non-zero, so only +0.0 is skipped;
            // either way the read value matches what was stored.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || Double.compare(value.weight, 0.0d) != 0) {
                compositeEncoder.encodeDoubleElement(serialDescriptor, 3, value.weight);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || Double.compare(value.cbm, 0.0d) != 0) {
                compositeEncoder.encodeDoubleElement(serialDescriptor, 4, value.cbm);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface; a non-Cargo argument throws ClassCastException.
            serialize(encoder, (Cargo) o);
        }
    }
}
