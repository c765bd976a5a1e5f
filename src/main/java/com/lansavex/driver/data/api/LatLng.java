/*
 * Holds a latitude and longitude pair and converts it to and from a two-field structure named lat
 * and lng through the nested $serializer. Decoding collects both doubles, plus a bit mask of which
 * ones were read, and passes them to the mask-checking constructor. Encoding always writes both
 * values. Equality, hashing and the printed form cover exactly the two coordinates.
 */
package com.lansavex.driver.data.api;

import c7.v0_2;
import c7.x0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@y6.d_2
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
            v0_2.h(seen, 3, $serializer.INSTANCE.getDescriptor());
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

    @q5.c_2
    public static final class $serializer implements c7.a0_2 {
        public static final int $stable = 8;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The 2 is the element count. lat and lng take element indexes 0 and 1, which
            // deserialize and serialize both depend on. Both names are registered with false, and
            // both bits are required by the constructor.
            x0_2 generatedDescriptor = new x0_2("com.lansavex.driver.data.api.LatLng", serializer, 2);
            generatedDescriptor.l("lat", false);
            generatedDescriptor.l("lng", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer doubleSerializer = c7.q_2.a;
            // One shared serializer fills both slots, in element index order.
            return new KSerializer[]{doubleSerializer, doubleSerializer};
        }

        @Override
        public final LatLng deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            b7.a_2 composite = decoder.a(serialDescriptor);
            boolean reading = true;
            double latitude = 0.0d;
            double longitude = 0.0d;
            int seen = 0;
            // Reads indexes until -1 comes back. A repeated key overwrites the earlier value and
            // leaves its bit set. Any index other than -1, 0 or 1 throws with that index.
            while (reading) {
                int index = composite.l(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    latitude = composite.r(serialDescriptor, 0);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        throw new e7.j_2(index);
                    }
                    longitude = composite.r(serialDescriptor, 1);
                    seen |= 2;
                }
            }
            composite.o(serialDescriptor);
            return new LatLng(seen, latitude, longitude);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, LatLng value) {
            e6.i_2.f(encoder, "encoder");
            e6.i_2.f(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            e7.q_2 composite = encoder.a(serialDescriptor);
            composite.r(serialDescriptor, 0, value.latitude);
            composite.r(serialDescriptor, 1, value.longitude);
            composite.y(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return v0_2.b;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LatLng) value);
        }
    }
}
