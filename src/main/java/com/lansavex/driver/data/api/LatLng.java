/*
 * Holds a latitude and longitude pair and converts it to and from a two-field structure named lat
 * and lng through the nested $serializer. Decoding collects both doubles, plus a bit mask of which
 * ones were read, and passes them to the mask-checking constructor. Encoding always writes both
 * values. Equality, hashing and the printed form cover exactly the two coordinates.
 */
package com.lansavex.driver.data.api;


import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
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
public final class LatLng {
    public final double latitude;
    public final double longitude;

    public static final LatLngCompanion Companion = new LatLngCompanion();

    // Used by the generated serializer; seen is the bit mask of the fields present in the input.
    public LatLng(int seen, double latitude, double longitude) {
        // Both bits are required: mask 3 means lat (bit 1) and lng (bit 2) were both read. Input
        // with only lat gives seen = 1, and 1 & 3 = 1, so the call below runs and the constructor
        // never returns normally, because the following throw ends it if the call itself does not.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LatLng(lat=");
        sb.append(this.latitude);
        sb.append(", lng=");
        sb.append(this.longitude);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Computed as 31 * hash(latitude) + hash(longitude), so swapping the two coordinates
        // normally changes the result.
        return Double.hashCode(this.longitude) + (Double.hashCode(this.latitude) * 31);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LatLng)) {
            return false;
        }
        LatLng latLng = (LatLng) obj;
        // Double.compare is used instead of ==, which makes NaN equal to NaN and 0.0 unequal to
        // -0.0. This matches how Double.hashCode treats those values, so equals and hashCode stay
        // consistent.
        return Double.compare(this.latitude, latLng.latitude) == 0 && Double.compare(this.longitude, latLng.longitude) == 0;
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The 2 is the element count. lat and lng take element indexes 0 and 1, which
            // deserialize and serialize both depend on. Both names are registered with false, and
            // both bits are required by the constructor.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.lansavex.driver.data.api.LatLng", serializer, 2);
            generatedDescriptor.addElement("lat", false);
            generatedDescriptor.addElement("lng", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            // One shared serializer fills both slots, in element index order.
            return new KSerializer[]{doubleSerializer, doubleSerializer};
        }

        @Override
        public final LatLng deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            double latitude = 0.0d;
            double longitude = 0.0d;
            int seen = 0;
            // Reads indexes until -1 comes back. A repeated key overwrites the earlier value and
            // leaves its bit set. Any index other than -1, 0 or 1 throws with that index.
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    latitude = composite.decodeDoubleElement(serialDescriptor, 0);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    longitude = composite.decodeDoubleElement(serialDescriptor, 1);
                    seen |= 2;
                }
            }
            composite.endStructure(serialDescriptor);
            return new LatLng(seen, latitude, longitude);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, LatLng value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            composite.encodeDoubleElement(serialDescriptor, 0, value.latitude);
            composite.encodeDoubleElement(serialDescriptor, 1, value.longitude);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LatLng) value);
        }
    }
}
