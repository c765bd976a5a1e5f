/*
 * Carries an event with a type, optional latitude and longitude, and an optional meta value of
 * type d7.w_2, with a singleton serializer over four elements. Only type, element 0, is declared
 * with false, and it is written on every encode. lat, lng and meta are written only when non-null
 * or when z returns true. Decoding gathers values and a mask of seen elements for the mask-taking
 * constructor, which calls v0_2.h when type is missing and leaves absent optional fields null. The
 * four-argument constructor builds an event directly, without any mask handling.
 */
package com.lansavex.driver.data.api;

import c7.a0_2;
import c7.i1_2;
import c7.v0_2;
import c7.x0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@y6.d_2
public final class EventBody {
    public static final EventBodyCompanion Companion = new EventBodyCompanion();

    public final String type;

    public final Double lat;

    public final Double lng;

    /**
     * Read and written with d7.y_2.a, and null when the element is absent.
     */
    public final d7.w_2 meta;

    @q5.c_2
    public static final class $serializer implements a0_2 {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            x0_2 pluginGeneratedSerialDescriptor = new x0_2("com.lansavex.driver.data.api.EventBody", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.l("type", false);
            pluginGeneratedSerialDescriptor.l("lat", true);
            pluginGeneratedSerialDescriptor.l("lng", true);
            pluginGeneratedSerialDescriptor.l("meta", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            c7.q_2 doubleSerializer = c7.q_2.a;
            // Entries follow descriptor order: type plain, then lat and lng with the serializer
            // held in doubleSerializer, then meta with d7.y_2.a. The last three are wrapped by
            // z6.a_2.d, marking the elements that may be null.
            return new KSerializer[]{i1_2.a, z6.a_2.d(doubleSerializer), z6.a_2.d(doubleSerializer), z6.a_2.d(d7.y_2.a)};
        }

        @Override
        public EventBody deserialize(Decoder decoder) {
            e6.i_2.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            b7.a_2 beginStructure = decoder.a(serialDescriptor);
            Double lat = null;
            String type = null;
            Double lng = null;
            d7.w_2 meta = null;
            int seenFields = 0;
            boolean running = true;
            while (running) {
                int elementIndex = beginStructure.l(serialDescriptor);
                if (elementIndex == -1) {
                    running = false;
                } else if (elementIndex == 0) {
                    // type is read with g and no previous value, while the nullable elements go
                    // through p.
                    type = beginStructure.g(serialDescriptor, 0);
                    seenFields |= 1;
                } else if (elementIndex == 1) {
                    lat = (Double) beginStructure.p(serialDescriptor, 1, c7.q_2.a, lat);
                    seenFields |= 2;
                } else if (elementIndex == 2) {
                    lng = (Double) beginStructure.p(serialDescriptor, 2, c7.q_2.a, lng);
                    seenFields |= 4;
                } else {
                    if (elementIndex != 3) {
                        throw new e7.j_2(elementIndex);
                    }
                    meta = (d7.w_2) beginStructure.p(serialDescriptor, 3, d7.y_2.a, meta);
                    seenFields |= 8;
                }
            }
            beginStructure.o(serialDescriptor);
            return new EventBody(seenFields, type, lat, lng, meta);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, EventBody eventBody) {
            e6.i_2.f(encoder, "encoder");
            e6.i_2.f(eventBody, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            e7.q_2 beginStructure = encoder.a(serialDescriptor);
            String type = eventBody.type;
            d7.w_2 meta = eventBody.meta;
            Double lng = eventBody.lng;
            Double lat = eventBody.lat;
            // type has no default to compare against, so it is always written. A lat of 0.0 is
            // still written, since only null is skipped.
            beginStructure.x(serialDescriptor, 0, type);
            if (beginStructure.z(serialDescriptor) || lat != null) {
                beginStructure.v(serialDescriptor, 1, c7.q_2.a, lat);
            }
            if (beginStructure.z(serialDescriptor) || lng != null) {
                beginStructure.v(serialDescriptor, 2, c7.q_2.a, lng);
            }
            if (beginStructure.z(serialDescriptor) || meta != null) {
                beginStructure.v(serialDescriptor, 3, d7.y_2.a, meta);
            }
            beginStructure.y(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return v0_2.b;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (EventBody) value);
        }
    }

    /**
     * Assigns the arguments directly, with no e6.i_2.f check on any of them.
     */
    public EventBody(String type, Double lat, Double lng, d7.w_2 meta) {
        this.type = type;
        this.lat = lat;
        this.lng = lng;
        this.meta = meta;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventBody)) {
            return false;
        }
        EventBody eventBody = (EventBody) obj;
        return e6.i_2.a(this.type, eventBody.type) && e6.i_2.a(this.lat, eventBody.lat) && e6.i_2.a(this.lng, eventBody.lng) && e6.i_2.a(this.meta, eventBody.meta);
    }

    public int hashCode() {
        // Combines type, lat, lng and meta with multiplier 31, with null optional fields adding 0.
        // For meta the hash comes from its field d rather than from meta itself.
        int result = this.type.hashCode() * 31;
        Double lat = this.lat;
        int withLat = (result + (lat == null ? 0 : lat.hashCode())) * 31;
        Double lng = this.lng;
        int withLng = (withLat + (lng == null ? 0 : lng.hashCode())) * 31;
        d7.w_2 meta = this.meta;
        return withLng + (meta != null ? meta.d.hashCode() : 0);
    }

    public String toString() {
        String type = this.type;
        Double lat = this.lat;
        Double lng = this.lng;
        d7.w_2 meta = this.meta;
        StringBuilder sb = new StringBuilder("EventBody(type=");
        sb.append(type);
        sb.append(", lat=");
        sb.append(lat);
        sb.append(", lng=");
        sb.append(lng);
        sb.append(", meta=");
        sb.append(meta);
        sb.append(")");
        return sb.toString();
    }

    // Used by the serializer; each bit of seenFields marks an element that was decoded
    public EventBody(int seenFields, String type, Double lat, Double lng, d7.w_2 meta) {
        // A missing type makes this branch call v0_2.h with the mask, the required mask 1 and the
        // descriptor. Example: input with only lat and lng gives mask 6, and 6 & 1 is 0.
        if (1 != (seenFields & 1)) {
            v0_2.h(seenFields, 1, $serializer.INSTANCE.getDescriptor());
        }
        this.type = type;
        if ((seenFields & 2) == 0) {
            this.lat = null;
        } else {
            this.lat = lat;
        }
        if ((seenFields & 4) == 0) {
            this.lng = null;
        } else {
            this.lng = lng;
        }
        if ((seenFields & 8) == 0) {
            this.meta = null;
        } else {
            this.meta = meta;
        }
    }
}
