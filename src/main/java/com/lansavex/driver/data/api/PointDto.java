/*
 * Holds one location sample: coordinates, an optional accuracy, speed, heading and battery level,
 * an isMock flag and a recorded time string, and converts it to and from a kotlinx.serialization
 * format. The nested $serializer reads elements by index and marks each one seen in a mask. It
 * passes the values and mask to the mask constructor, which throws when a required element is
 * absent and fills the others with null or false. Serializing always writes lat, lng and
 * recorded_at, and skips optional fields at their defaults unless the encoder asks for them.
 * PointBatch nests this serializer in its list serializer, so these rules apply to every point of
 * a batch.
 */
package com.lansavex.driver.data.api;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class PointDto {

    public static final PointDtoCompanion Companion = new PointDtoCompanion();

    public final double lat;

    public final double lng;

    /**
     * accuracy, speed and heading are boxed so that null can stand for absent, while the primitive
     * lat and lng cannot be null.
     */
    public final Double accuracy;

    public final Double speed;

    public final Double heading;

    public final Integer battery;

    /**
     * Falls back to false when is_mock is absent.
     */
    public final boolean isMock;

    public final String recordedAt;

    // Each bit of mask marks a field that was present in the decoded input;
    // lat, lng and recorded_at (bits 0, 1 and 7) are required.
    public PointDto(int mask, double lat, double lng,
                    Double accuracy, Double speed,
                    Double heading, Integer battery,
                    boolean isMock, String recordedAt) {
        // 0x83 sets bits 0, 1 and 7. Example: input with lat, lng and is_mock but no recorded_at
        // gives mask 0x43, and 0x43 & 0x83 is 0x03, not 0x83, so the helper reports the missing
        // element.
        if ((mask & 0x83) != 0x83) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0x83, $serializer.INSTANCE.getDescriptor());
            // The helper always throws.
            throw null;
        }

        // Required values are stored exactly as decoded, with no default branch.
        this.lat = lat;
        this.lng = lng;

        if ((mask & (1 << 2)) == 0) {
            this.accuracy = null;
        } else {
            this.accuracy = accuracy;
        }

        if ((mask & (1 << 3)) == 0) {
            this.speed = null;
        } else {
            this.speed = speed;
        }

        if ((mask & (1 << 4)) == 0) {
            this.heading = null;
        } else {
            this.heading = heading;
        }

        if ((mask & (1 << 5)) == 0) {
            this.battery = null;
        } else {
            this.battery = battery;
        }

        if ((mask & (1 << 6)) == 0) {
            this.isMock = false;
        } else {
            this.isMock = isMock;
        }

        // When decoded, this comes from decodeStringElement, which yields a non-null String.
        this.recordedAt = recordedAt;
    }

    /**
     * Builds a point directly from the given values; nothing is checked and no defaults are
     * applied.
     */
    public PointDto(double lat, double lng,
                    Double accuracy, Double speed,
                    Double heading, Integer battery,
                    boolean isMock, String recordedAt) {
        this.lat = lat;
        this.lng = lng;
        this.accuracy = accuracy;
        this.speed = speed;
        this.heading = heading;
        this.battery = battery;
        this.isMock = isMock;
        this.recordedAt = recordedAt;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in declaration order with 31. Double.hashCode works on the bit pattern,
        // which keeps it in line with Double.compare in equals.
        int result = Double.hashCode(lat);
        result = 31 * result + Double.hashCode(lng);
        result = 31 * result + (accuracy == null ? 0 : accuracy.hashCode());
        result = 31 * result + (speed == null ? 0 : speed.hashCode());
        result = 31 * result + (heading == null ? 0 : heading.hashCode());
        result = 31 * result + (battery == null ? 0 : battery.hashCode());
        result = 31 * result + Boolean.hashCode(isMock);
        result = 31 * result + recordedAt.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PointDto)) return false;

        PointDto rhs = (PointDto) other;

        // Unlike ==, Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0,
        // keeping equals consistent with hashCode.
        if (Double.compare(lat, rhs.lat) != 0) {
            return false;
        }

        if (Double.compare(lng, rhs.lng) != 0) {
            return false;
        }

        // Boxed values compare through equals, with null equal only to null.
        if (!Intrinsics.areEqual(accuracy, rhs.accuracy)) {
            return false;
        }

        if (!Intrinsics.areEqual(speed, rhs.speed)) {
            return false;
        }

        if (!Intrinsics.areEqual(heading, rhs.heading)) {
            return false;
        }

        if (!Intrinsics.areEqual(battery, rhs.battery)) {
            return false;
        }

        if (isMock != rhs.isMock) {
            return false;
        }

        if (!Intrinsics.areEqual(recordedAt, rhs.recordedAt)) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PointDto")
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

        builder.append("speed=")
                .append(speed)
                .append(", ");

        builder.append("heading=")
                .append(heading)
                .append(", ");

        builder.append("battery=")
                .append(battery)
                .append(", ");

        builder.append("isMock=")
                .append(isMock)
                .append(", ");

        builder.append("recordedAt=")
                .append(recordedAt);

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
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.lansavex.driver.data.api.PointDto", INSTANCE, 8
            );
            // lat, lng and recorded_at are added as not optional, and their indices 0, 1 and 7 are
            // the bits in the constructor's 0x83.
            pluginDescriptor.addElement("lat", false);
            pluginDescriptor.addElement("lng", false);
            pluginDescriptor.addElement("accuracy", true);
            pluginDescriptor.addElement("speed", true);
            pluginDescriptor.addElement("heading", true);
            pluginDescriptor.addElement("battery", true);
            pluginDescriptor.addElement("is_mock", true);
            pluginDescriptor.addElement("recorded_at", false);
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
            // Element serializers in descriptor order. The four boxed fields are wrapped as
            // nullable, while lat, lng, is_mock and recorded_at use plain serializers.
            return new KSerializer[]{
                    DoubleSerializer.INSTANCE,
                    DoubleSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BooleanSerializer.INSTANCE,
                    StringSerializer.INSTANCE
            };
        }

        @Override
        public PointDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.descriptor;
            CompositeDecoder structure = decoder.beginStructure(descriptor);

            // These are only start values. For an absent element the constructor goes by the mask,
            // and a missing lat, lng or recorded_at makes it throw rather than keep 0.0 or null.
            double lat = 0.0;
            double lng = 0.0;
            Object battery = null;
            Object speed = null;
            String recordedAt = null;
            Object accuracy = null;
            boolean isMock = false;
            int mask = 0;
            Object heading = null;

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
                        lat = structure.decodeDoubleElement(descriptor, 0);
                        mask |= (1 << 0);
                        break;
                    }
                    case 1: {
                        lng = structure.decodeDoubleElement(descriptor, 1);
                        mask |= (1 << 1);
                        break;
                    }
                    case 2: {
                        accuracy = structure.decodeNullableSerializableElement(
                                descriptor, 2, DoubleSerializer.INSTANCE, accuracy
                        );
                        mask |= (1 << 2);
                        break;
                    }
                    case 3: {
                        speed = structure.decodeNullableSerializableElement(
                                descriptor, 3, DoubleSerializer.INSTANCE, speed
                        );
                        mask |= (1 << 3);
                        break;
                    }
                    case 4: {
                        heading = structure.decodeNullableSerializableElement(
                                descriptor, 4, DoubleSerializer.INSTANCE, heading
                        );
                        mask |= (1 << 4);
                        break;
                    }
                    case 5: {
                        battery = structure.decodeNullableSerializableElement(
                                descriptor, 5, IntSerializer.INSTANCE, battery
                        );
                        mask |= (1 << 5);
                        break;
                    }
                    case 6: {
                        isMock = structure.decodeBooleanElement(descriptor, 6);
                        mask |= (1 << 6);
                        break;
                    }
                    case 7: {
                        recordedAt = structure.decodeStringElement(descriptor, 7);
                        mask |= (1 << 7);
                        break;
                    }
                    // Any index outside 0 to 7 throws before a PointDto exists.
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            structure.endStructure(descriptor);
            return new PointDto(
                    mask, lat, lng,
                    (Double) accuracy, (Double) speed,
                    (Double) heading, (Integer) battery,
                    isMock, recordedAt
            );
        }

        public void serialize(Encoder encoder, PointDto value) {
            SerialDescriptor descriptor = this.descriptor;
            CompositeEncoder structure = encoder.beginStructure(descriptor);

            // lat and lng are written every time, since they have no default.
            structure.encodeDoubleElement(descriptor, 0, value.lat);
            structure.encodeDoubleElement(descriptor, 1, value.lng);

            if (structure.shouldEncodeElementDefault(descriptor, 2) || value.accuracy != null) {
                structure.encodeNullableSerializableElement(
                        descriptor, 2, DoubleSerializer.INSTANCE, value.accuracy
                );
            }

            if (structure.shouldEncodeElementDefault(descriptor, 3) || value.speed != null) {
                structure.encodeNullableSerializableElement(
                        descriptor, 3, DoubleSerializer.INSTANCE, value.speed
                );
            }

            if (structure.shouldEncodeElementDefault(descriptor, 4) || value.heading != null) {
                structure.encodeNullableSerializableElement(
                        descriptor, 4, DoubleSerializer.INSTANCE, value.heading
                );
            }

            if (structure.shouldEncodeElementDefault(descriptor, 5) || value.battery != null) {
                structure.encodeNullableSerializableElement(
                        descriptor, 5, IntSerializer.INSTANCE, value.battery
                );
            }

            // isMock is written only when true or when defaults are forced. A false flag left out
            // here reads back as false through the mask.
            if (structure.shouldEncodeElementDefault(descriptor, 6) || value.isMock) {
                structure.encodeBooleanElement(descriptor, 6, value.isMock);
            }

            // recorded_at is always written, matching the descriptor's rule that it is required.
            structure.encodeStringElement(descriptor, 7, value.recordedAt);
            structure.endStructure(descriptor);
        }

        /**
         * Untyped entry point for the KSerializer interface; a value that is not a PointDto fails
         * the cast with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PointDto) value);
        }
    }
}
