/*
 * Models an error response made of an optional message and a map named errors, read and written by
 * a nested singleton serializer. The errors element uses the serializer at index 1 of the static
 * serializers array, built from LinkedHashMapSerializer with StringSerializer.INSTANCE and ArrayListSerializer. Index 0 is null because message is
 * handled with StringSerializer.INSTANCE directly. Decoding records each seen element in a mask, and the mask-taking
 * constructor substitutes null for message and kotlin.collections.EmptyMap for errors when they are absent. Encoding
 * skips those same defaults unless shouldEncodeElementDefault returns true.
 */
package com.lansavex.driver.data.api;


import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.DeprecationLevel;
import kotlin.Deprecated;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class ErrorBody {
    public static final ErrorBodyCompanion Companion = new ErrorBodyCompanion();
    /**
     * Indexed by element position. childSerializers, deserialize and serialize all read slot 1, so
     * the array order must follow the descriptor.
     */
    public static final KSerializer[] serializers = {null, new LinkedHashMapSerializer(StringSerializer.INSTANCE, new ArrayListSerializer(StringSerializer.INSTANCE))};

    public final String message;

    public final Map errors;

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.lansavex.driver.data.api.ErrorBody", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("message", true);
            pluginGeneratedSerialDescriptor.addElement("errors", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), ErrorBody.serializers[1]};
        }

        @Override
        public ErrorBody deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] fieldSerializers = ErrorBody.serializers;
            String message = null;
            int seenFields = 0;
            boolean running = true;
            Map errors = null;
            while (running) {
                int elementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (elementIndex == -1) {
                    running = false;
                } else if (elementIndex == 0) {
                    message = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, message);
                    seenFields |= 1;
                } else {
                    if (elementIndex != 1) {
                        throw new UnknownFieldException(elementIndex);
                    }
                    // errors is read with decodeSerializableElement rather than the decodeNullableSerializableElement used for the nullable message. The
                    // previous value is passed in, so a repeated element receives the earlier map.
                    errors = (Map) beginStructure.decodeSerializableElement(serialDescriptor, 1, fieldSerializers[1], errors);
                    seenFields |= 2;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new ErrorBody(seenFields, message, errors);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, ErrorBody errorBody) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(errorBody, "value");
            Map errors = errorBody.errors;
            String message = errorBody.message;
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            KSerializer[] fieldSerializers = ErrorBody.serializers;
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || message != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, message);
            }
            // errors is compared through Intrinsics.areEqual with kotlin.collections.EmptyMap, the value the constructor assigns
            // when the element is absent. An equal map is therefore skipped unless shouldEncodeElementDefault returns true.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(errors, MapsKt.emptyMap())) {
                beginStructure.encodeSerializableElement(serialDescriptor, 1, fieldSerializers[1], errors);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ErrorBody) value);
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorBody)) {
            return false;
        }
        ErrorBody errorBody = (ErrorBody) obj;
        return Intrinsics.areEqual(this.message, errorBody.message) && Intrinsics.areEqual(this.errors, errorBody.errors);
    }

    public int hashCode() {
        String message = this.message;
        // Computes 31 times the message hash (0 when null) plus the errors hash. It calls
        // errors.hashCode() directly, so it relies on errors being non-null.
        return this.errors.hashCode() + ((message == null ? 0 : message.hashCode()) * 31);
    }

    public String toString() {
        String message = this.message;
        Map errors = this.errors;
        StringBuilder sb = new StringBuilder("ErrorBody(message=");
        sb.append(message);
        sb.append(", errors=");
        sb.append(errors);
        sb.append(")");
        return sb.toString();
    }

    // Used by the serializer; each bit of seenFields marks an element that was decoded
    public ErrorBody(int seenFields, String message, Map errors) {
        this.message = (seenFields & 1) == 0 ? null : message;
        if ((seenFields & 2) == 0) {
            // An absent errors element leaves kotlin.collections.EmptyMap rather than null, so hashCode still has a
            // map to hash in that case.
            this.errors = MapsKt.emptyMap();
        } else {
            this.errors = errors;
        }
    }
}
