/*
 * Holds three aggregate numbers, quantity, weight and cbm, as immutable primitives, together with
 * a nested kotlinx.serialization serializer. Every property is optional and defaults to zero.
 * deserialize records which elements appeared in a bit mask, and the mask constructor substitutes
 * 0 or 0.0 for the absent ones. serialize mirrors this by omitting a value equal to its default
 * unless shouldEncodeElementDefault passes for the descriptor, so a round trip gives an equal Totals either way.
 */
package com.lansavex.driver.data.api;


import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlin.Deprecated;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class Totals {
    public static final TotalsCompanion Companion = new TotalsCompanion();
    public final int quantity;
    public final double weight;
    public final double cbm;

    // Used by the serializer: bit n of seen is set when property n was present in the input.
    public Totals(int seen, int quantity, double weight, double cbm) {
        // Bit 0 is quantity, bit 1 weight and bit 2 cbm. For example, seen = 5 keeps quantity and
        // cbm and sets weight to 0.0, whatever weight argument was passed.
        if ((seen & 1) == 0) {
            this.quantity = 0;
        } else {
            this.quantity = quantity;
        }

        if ((seen & 2) == 0) {
            this.weight = 0.0;
        } else {
            this.weight = weight;
        }

        if ((seen & 4) == 0) {
            this.cbm = 0.0;
        } else {
            this.cbm = cbm;
        }

    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Totals)) {
            return false;
        } else {
            Totals totals = (Totals)other;
            if (this.quantity != totals.quantity) {
                return false;
            } else if (Double.compare(this.weight, totals.weight) != 0) {
                return false;
            } else {
                return Double.compare(this.cbm, totals.cbm) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes with the 31 multiplier, in the same order equals checks them.
        int result = Integer.hashCode(this.quantity);
        result = result * 31 + Double.hashCode(this.weight);
        result = result * 31 + Double.hashCode(this.cbm);
        return result;
    }

    @Override
    public final String toString() {
        return "Totals(quantity=" + this.quantity + ", weight=" + this.weight + ", cbm=" + this.cbm + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final Totals.$serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[]{IntSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE};
            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Totals deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // The locals start at the same zeros the constructor uses as defaults, so an absent
            // element and its default agree.
            int quantity = 0;
            double weight = 0.0;
            double cbm = 0.0;
            boolean reading = true;
            int seen = 0;

            while(reading) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // A repeated key overwrites the earlier value; the mask bit is simply set
                        // again.
                        quantity = composite.decodeIntElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        weight = composite.decodeDoubleElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        cbm = composite.decodeDoubleElement(descriptor, 2);
                        seen |= 4;
                        break;
                    default:
                        // Any index other than 0, 1 or 2 aborts decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }

            composite.endStructure(descriptor);
            return new Totals(seen, quantity, weight, cbm);
        }

        public final void serialize(Encoder encoder, Totals value) {
            double cbm = value.cbm;
            double weight = value.weight;
            int quantity = value.quantity;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // quantity is skipped when it is 0 unless shouldEncodeElementDefault passes. Decoding that output leaves bit 0
            // clear, and the constructor restores 0, so nothing is lost.
            if (composite.shouldEncodeElementDefault(descriptor, 0) || quantity != 0) {
                composite.encodeIntElement(descriptor, 0, quantity);
            }

            // Double.compare against 0.0 treats -0.0 and NaN as non-zero. Those values are
            // therefore written rather than dropped, and they survive a round trip.
            if (composite.shouldEncodeElementDefault(descriptor, 1) || Double.compare(weight, 0.0) != 0) {
                composite.encodeDoubleElement(descriptor, 1, weight);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 2) || Double.compare(cbm, 0.0) != 0) {
                composite.encodeDoubleElement(descriptor, 2, cbm);
            }

            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (Totals)value);
        }

        static {
            Totals.$serializer serializer = new Totals.$serializer();
            INSTANCE = serializer;
            $stable = 8;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lansavex.driver.data.api.Totals", serializer, 3);
            // All three elements are marked optional, matching the zero defaults the constructor
            // supplies.
            pluginDescriptor.addElement("quantity", true);
            pluginDescriptor.addElement("weight", true);
            pluginDescriptor.addElement("cbm", true);
            descriptor = pluginDescriptor;
        }
    }
}
