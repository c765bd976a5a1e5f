/*
 * Carries an event with a type, optional latitude and longitude, and an optional meta value of
 * type JsonObject, with a singleton serializer over four elements. Only type, element 0, is declared
 * with false, and it is written on every encode. lat, lng and meta are written only when non-null
 * or when shouldEncodeElementDefault returns true. Decoding gathers values and a mask of seen elements for the mask-taking
 * constructor, which calls PluginExceptionsKt.throwMissingFieldException when type is missing and leaves absent optional fields null. The
 * four-argument constructor builds an event directly, without any mask handling.
 */
package com.lansavex.driver.data.api;


import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
public final class EventBody {
    public static final EventBodyCompanion Companion = new EventBodyCompanion();

    public final String type;

    public final Double lat;

    public final Double lng;

    /**
     * Read and written with JsonObjectSerializer.INSTANCE, and null when the element is absent.
     */
    public final JsonObject meta;

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.lansavex.driver.data.api.EventBody", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("lat", true);
            pluginGeneratedSerialDescriptor.addElement("lng", true);
            pluginGeneratedSerialDescriptor.addElement("meta", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            // Entries follow descriptor order: type plain, then lat and lng with the serializer
            // held in doubleSerializer, then meta with JsonObjectSerializer.INSTANCE. The last three are wrapped by
            // BuiltinSerializersKt.getNullable, marking the elements that may be null.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE)};
        }

        @Override
        public EventBody deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            Double lat = null;
            String type = null;
            Double lng = null;
            JsonObject meta = null;
            int seenFields = 0;
            boolean running = true;
            while (running) {
                int elementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (elementIndex == -1) {
                    running = false;
                } else if (elementIndex == 0) {
                    // type is read with decodeStringElement and no previous value, while the nullable elements go
                    // through decodeNullableSerializableElement.
                    type = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seenFields |= 1;
                } else if (elementIndex == 1) {
                    lat = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, lat);
                    seenFields |= 2;
                } else if (elementIndex == 2) {
                    lng = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, DoubleSerializer.INSTANCE, lng);
                    seenFields |= 4;
                } else {
                    if (elementIndex != 3) {
                        throw new UnknownFieldException(elementIndex);
                    }
                    meta = (JsonObject) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, JsonObjectSerializer.INSTANCE, meta);
                    seenFields |= 8;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new EventBody(seenFields, type, lat, lng, meta);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, EventBody eventBody) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(eventBody, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            String type = eventBody.type;
            JsonObject meta = eventBody.meta;
            Double lng = eventBody.lng;
            Double lat = eventBody.lat;
            // type has no default to compare against, so it is always written. A lat of 0.0 is
            // still written, since only null is skipped.
            beginStructure.encodeStringElement(serialDescriptor, 0, type);
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || lat != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, lat);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || lng != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, DoubleSerializer.INSTANCE, lng);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || meta != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, JsonObjectSerializer.INSTANCE, meta);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (EventBody) value);
        }
    }

    /**
     * Assigns the arguments directly, with no Intrinsics.checkNotNullParameter check on any of them.
     */
    public EventBody(String type, Double lat, Double lng, JsonObject meta) {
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
        return Intrinsics.areEqual(this.type, eventBody.type) && Intrinsics.areEqual(this.lat, eventBody.lat) && Intrinsics.areEqual(this.lng, eventBody.lng) && Intrinsics.areEqual(this.meta, eventBody.meta);
    }

    public int hashCode() {
        // Combines type, lat, lng and meta with multiplier 31, with null optional fields adding 0.
        // For meta the hash comes from its field content rather than from meta itself.
        int result = this.type.hashCode() * 31;
        Double lat = this.lat;
        int withLat = (result + (lat == null ? 0 : lat.hashCode())) * 31;
        Double lng = this.lng;
        int withLng = (withLat + (lng == null ? 0 : lng.hashCode())) * 31;
        JsonObject meta = this.meta;
        return withLng + (meta != null ? meta.hashCode() : 0);
    }

    public String toString() {
        String type = this.type;
        Double lat = this.lat;
        Double lng = this.lng;
        JsonObject meta = this.meta;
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
    public EventBody(int seenFields, String type, Double lat, Double lng, JsonObject meta) {
        // A missing type makes this branch call PluginExceptionsKt.throwMissingFieldException with the mask, the required mask 1 and the
        // descriptor. Example: input with only lat and lng gives mask 6, and 6 & 1 is 0.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, $serializer.INSTANCE.getDescriptor());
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
