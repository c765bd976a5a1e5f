/*
 * The vehicle of a trip: its plate number, optional. Serialized in the form of ChannelAuth.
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
public final class Vehicle {
    public static final VehicleCompanion Companion = new VehicleCompanion();
    public final String plateNumber;

    // Used by the serializer: bit 0 of mask marks whether "plate_number" was present in the input.
    public Vehicle(String plateNumber, int mask) {
        // A cleared bit 0 stores null whatever plateNumber argument was passed.
        if ((mask & 1) == 0) {
            this.plateNumber = null;
            return;
        }
        this.plateNumber = plateNumber;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Vehicle)) {
            return false;
        }
        Vehicle other = (Vehicle) o;
        // Intrinsics.areEqual makes two null plateNumber values equal.
        if (!Intrinsics.areEqual(plateNumber, other.plateNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String plateNumber = this.plateNumber;
        // A null plateNumber hashes to 0, so instances equal through null plateNumber share a hash.
        if (plateNumber == null) {
            return 0;
        }
        return plateNumber.hashCode();
    }

    @Override
    public final String toString() {
        return StringAppender.concat("Vehicle(plateNumber=", plateNumber, ")");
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
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.lansavex.driver.data.api.Vehicle", serializer, 1);
            // Added as optional, so input without plateNumber decodes to an instance with a null plateNumber.
            pluginGeneratedSerialDescriptor.addElement("plate_number", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public Vehicle deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String plateNumber = null;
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
                    plateNumber = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, plateNumber);
                    // Plain assignment is enough because bit 0 is the only one in use; a repeated
                    // key keeps its last value.
                    mask = 1;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new Vehicle(plateNumber, mask);
        }

        public void serialize(Encoder encoder, Vehicle value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Skipped for a null plateNumber unless shouldEncodeElementDefault returns true.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || value.plateNumber != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.plateNumber);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface; a non-Vehicle argument throws
            // ClassCastException.
            serialize(encoder, (Vehicle) o);
        }
    }
}
