/*
 * Holds a position report of latitude, longitude, accuracy and an odometer reading, any of which
 * may be null, and converts it to and from a kotlinx.serialization format. The nested $serializer
 * decodes elements by index and records which ones appeared in a mask. It then calls the mask
 * constructor, which sets every unseen field to null. Serializing leaves out each null field
 * unless the encoder asks for defaults, so an absent key and an explicit null decode to the same
 * object. No element is required, so an empty structure yields a body with four nulls.
 */
package com.lansavex.driver.data.api;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.DeprecationLevel;
import kotlin.Deprecated;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class PositionBody {

    public static final PositionBodyCompanion Companion = new PositionBodyCompanion();

    /**
     * Boxed so that null can mean the value was not given.
     */
    public final Double lat;

    public final Double lng;

    public final Double accuracy;

    public final Integer odometer;

    // Each bit of mask marks a field that was present in the decoded input.
    public PositionBody(int mask, Double lat, Double lng,
                        Double accuracy, Integer odometer) {
        // Example: input with only lat set to 1.5 gives mask 1. lat becomes 1.5, and lng, accuracy
        // and odometer become null whatever the locals held.
        if ((mask & (1 << 0)) == 0) {
            this.lat = null;
        } else {
            this.lat = lat;
        }

        if ((mask & (1 << 1)) == 0) {
            this.lng = null;
        } else {
            this.lng = lng;
        }

        if ((mask & (1 << 2)) == 0) {
            this.accuracy = null;
        } else {
            this.accuracy = accuracy;
        }

        if ((mask & (1 << 3)) == 0) {
            this.odometer = null;
        } else {
            this.odometer = odometer;
        }
    }

    /**
     * Direct constructor that stores the four values as given, with no mask involved.
     */
    public PositionBody(Double lat, Double lng,
                        Double accuracy, Integer odometer) {
        this.lat = lat;
        this.lng = lng;
        this.accuracy = accuracy;
        this.odometer = odometer;
    }

    @Override
    public int hashCode() {
        // Null fields contribute 0 before each multiply by 31, so a body of four nulls hashes to
        // 0.
        int result = lat == null ? 0 : lat.hashCode();
        result = 31 * result + (lng == null ? 0 : lng.hashCode());
        result = 31 * result + (accuracy == null ? 0 : accuracy.hashCode());
        result = 31 * result + (odometer == null ? 0 : odometer.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PositionBody)) return false;

        PositionBody rhs = (PositionBody) other;
        // areEqual makes two nulls equal, so two empty bodies compare equal.
        if (!Intrinsics.areEqual(lat, rhs.lat)) {
            return false;
        }

        if (!Intrinsics.areEqual(lng, rhs.lng)) {
            return false;
        }

        if (!Intrinsics.areEqual(accuracy, rhs.accuracy)) {
            return false;
        }

        if (!Intrinsics.areEqual(odometer, rhs.odometer)) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        // An absent value prints as null, as in PositionBody(lat=null, lng=null, accuracy=null,
        // odometer=null).
        StringBuilder builder = new StringBuilder();
        builder.append("PositionBody")
                .append("(");

        builder.append("lat=")
                .append(lat)
                .append(", ");

        builder.append("lng=")
                .append(lng)
                .append(", ");

        builder.append("accuracy=")
                .append(accuracy)
                .append(", ");

        builder.append("odometer=")
                .append(odometer);

        builder.append(")");
        return builder.toString();
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;

        private static final SerialDescriptor descriptor;

        private $serializer() {
            super();
        }

        static {
            // All four elements are optional, added in the order that fixes indices 0 to 3 for the
            // switch and the mask bits.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.lansavex.driver.data.api.PositionBody", INSTANCE, 4
            );
            pluginDescriptor.addElement("lat", true);
            pluginDescriptor.addElement("lng", true);
            pluginDescriptor.addElement("accuracy", true);
            pluginDescriptor.addElement("odometer", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Every element serializer is nullable, so an explicit null in the input decodes
            // instead of failing.
            return new KSerializer[]{
                    BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)
            };
        }

        @Override
        public PositionBody deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.descriptor;
            CompositeDecoder structure = decoder.beginStructure(descriptor);

            // The locals start null and the mask starts at 0, so an element never seen keeps its
            // bit clear and becomes null in the constructor.
            int mask = 0;
            Object odometer = null;
            Object lng = null;
            Object lat = null;
            Object accuracy = null;

            boolean inProgress = true;
            while (inProgress) {
                // -1 ends the loop, and elements may arrive in any order.
                int index = structure.decodeElementIndex(descriptor);
                switch (index) {
                    case -1: {
                        inProgress = false;
                        break;
                    }
                    case 0: {
                        lat = structure.decodeNullableSerializableElement(descriptor, 0,
                                DoubleSerializer.INSTANCE, lat
                        );
                        mask |= (1 << 0);
                        break;
                    }
                    case 1: {
                        lng = structure.decodeNullableSerializableElement(descriptor, 1,
                                DoubleSerializer.INSTANCE, lng
                        );
                        mask |= (1 << 1);
                        break;
                    }
                    case 2: {
                        accuracy = structure.decodeNullableSerializableElement(descriptor, 2,
                                DoubleSerializer.INSTANCE, accuracy
                        );
                        mask |= (1 << 2);
                        break;
                    }
                    case 3: {
                        odometer = structure.decodeNullableSerializableElement(descriptor, 3,
                                IntSerializer.INSTANCE, odometer
                        );
                        mask |= (1 << 3);
                        break;
                    }
                    // Any index outside 0 to 3 throws before an object is built.
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            structure.endStructure(descriptor);
            return new PositionBody(mask, (Double) lat, (Double) lng,
                    (Double) accuracy, (Integer) odometer
            );
        }

        public void serialize(Encoder encoder, PositionBody value) {
            SerialDescriptor descriptor = this.descriptor;
            CompositeEncoder structure = encoder.beginStructure(descriptor);

            // Null fields are skipped unless defaults are forced, so the written form holds only
            // the values that were given.
            if (structure.shouldEncodeElementDefault(descriptor, 0) || value.lat != null) {
                structure.encodeNullableSerializableElement(
                        descriptor, 0, DoubleSerializer.INSTANCE, value.lat
                );
            }

            if (structure.shouldEncodeElementDefault(descriptor, 1) || value.lng != null) {
                structure.encodeNullableSerializableElement(
                        descriptor, 1, DoubleSerializer.INSTANCE, value.lng
                );
            }

            if (structure.shouldEncodeElementDefault(descriptor, 2) || value.accuracy != null) {
                structure.encodeNullableSerializableElement(
                        descriptor, 2, DoubleSerializer.INSTANCE, value.accuracy
                );
            }

            if (structure.shouldEncodeElementDefault(descriptor, 3) || value.odometer != null) {
                structure.encodeNullableSerializableElement(
                        descriptor, 3, IntSerializer.INSTANCE, value.odometer
                );
            }

            // Closes the structure opened by beginStructure above; every field write must come
            // before it.
            structure.endStructure(descriptor);
        }

        /**
         * Untyped entry point for the KSerializer interface; a value that is not a PositionBody
         * fails the cast with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PositionBody) value);
        }
    }
}
