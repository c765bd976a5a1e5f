/*
 * Wraps a list of PointDto entries in one object with a single required points element, read and
 * written through kotlinx.serialization. The nested $serializer decodes the list with a
 * ListSerializer over PointDto's own serializer, so every point in a batch goes through PointDto's
 * required-field check as well. It then passes the list and a one-bit mask to the mask
 * constructor, which refuses input lacking points. Serializing always writes the list, even when
 * it is empty.
 */
package com.lansavex.driver.data.api;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.DeprecationLevel;
import kotlin.Deprecated;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.ArrayList;
import java.util.List;

@Serializable
public final class PointBatch {

    public static final PointBatchCompanion Companion = new PointBatchCompanion();

    /**
     * The mask constructor refuses input without points; hashCode calls into this list with no
     * null check.
     */
    public final List<PointDto> points;

    // Bit 0 of mask marks the required "points" field as present.
    public PointBatch(int mask, List<PointDto> points) {
        // Example: input with no points key leaves mask at 0, and 0 & 1 is 0, so the helper
        // reports points as missing against the descriptor and no PointBatch is built.
        if ((mask & (1 << 0)) == 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            // The helper always throws.
            throw null;
        }

        this.points = points;
    }

    /**
     * Builds a batch directly in code; the list is stored as given, with no mask and no check.
     */
    public PointBatch(ArrayList<PointDto> points) {
        this.points = points;
    }

    @Override
    public int hashCode() {
        return points.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PointBatch)) return false;

        PointBatch rhs = (PointBatch) other;
        if (!Intrinsics.areEqual(points, rhs.points)) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PointBatch")
                .append("(");

        builder.append("points=")
                .append(points);

        builder.append(")");
        return builder.toString();
    }

    /**
     * Index 0 matches the single points element, and each list entry is handled by
     * PointDto.$serializer.INSTANCE.
     */
    public static final KSerializer[] serializers = new KSerializer[]{
            new ArrayListSerializer(PointDto.$serializer.INSTANCE)
    };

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
                    "com.lansavex.driver.data.api.PointBatch", INSTANCE, 1
            );
            // false marks points as required, which is why the constructor demands bit 0.
            pluginDescriptor.addElement("points", false);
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
            return new KSerializer[]{PointBatch.serializers[0]};
        }

        @Override
        public PointBatch deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.descriptor;
            CompositeDecoder structure = decoder.beginStructure(descriptor);
            KSerializer[] serializers = PointBatch.serializers;

            Object points = null;
            int mask = 0;
            boolean inProgress = true;

            while (inProgress) {
                int index = structure.decodeElementIndex(descriptor);
                switch (index) {
                    case -1: {
                        inProgress = false;
                        break;
                    }
                    case 0: {
                        // Assigning 0x1 instead of OR-ing gives the same mask, because points is
                        // the only bit.
                        mask = 0x1;
                        points = structure.decodeSerializableElement(
                                descriptor, 0, serializers[0], points
                        );
                        break;
                    }
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            structure.endStructure(descriptor);
            return new PointBatch(mask, (List<PointDto>) points);
        }

        public void serialize(Encoder encoder, PointBatch value) {
            SerialDescriptor descriptor = this.descriptor;
            CompositeEncoder structure = encoder.beginStructure(descriptor);
            KSerializer[] serializers = PointBatch.serializers;

            // There is no default test here: points has no default, so it is always encoded.
            structure.encodeSerializableElement(descriptor, 0, serializers[0], value.points);
            structure.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PointBatch) value);
        }
    }
}
