/*
 * Wraps an optional list of ids, built directly through the one-argument constructor or decoded
 * through the nested $serializer. Equality and hashing depend on the list alone. The static
 * idsSerializers array is created once and shared by childSerializers, deserialize and serialize,
 * so all three use the same entry at index 0. Decoding sets bit 1 when ids is present, and
 * encoding omits ids when it is null unless shouldEncodeElementDefault returns true, so an absent list and a null list come
 * out the same in both directions.
 */
package com.lansavex.driver.data.api;


import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.DeprecationLevel;
import kotlin.Deprecated;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final /* data */ class ReadBody {
    public static final ReadBodyCompanion Companion = new ReadBodyCompanion();
    /**
     * Filled in the static block before any serializer call can read it. Slot 0 is the only entry
     * and serves the ids element.
     */
    public static final KSerializer[] idsSerializers;
    public final List ids;

    static {
        idsSerializers = new KSerializer[]{new ArrayListSerializer(LongSerializer.INSTANCE)};
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadBody)) {
            return false;
        }
        return Intrinsics.areEqual(this.ids, ((ReadBody) obj).ids);
    }

    @Override
    public final int hashCode() {
        List list = this.ids;
        // A null list hashes to 0 rather than throwing.
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    @Override
    public final String toString() {
        return "ReadBody(ids=" + this.ids + ')';
    }

    /**
     * Keeps the given reference as is, so later changes to that list show through ids and through
     * equals and hashCode.
     */
    public ReadBody(List list) {
        this.ids = list;
    }

    // Bit 0 of seenFields marks whether "ids" was present in the decoded input.
    public ReadBody(int seenFields, List list) {
        if ((seenFields & 1) == 0) {
            this.ids = null;
        } else {
            this.ids = list;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lansavex.driver.data.api.ReadBody", serializer, 1);
            pluginDescriptor.addElement("ids", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{BuiltinSerializersKt.getNullable(ReadBody.idsSerializers[0])};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final ReadBody deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = ReadBody.idsSerializers;
            List list = null;
            boolean reading = true;
            int seenFields = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    // ids is the only element, so any index other than -1 or 0 throws UnknownFieldException.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    list = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, serializers[0], list);
                    seenFields |= 1;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new ReadBody(seenFields, list);
        }

        public final void serialize(Encoder encoder, ReadBody readBody) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = ReadBody.idsSerializers;
            // Skipped when ids is null unless shouldEncodeElementDefault returns true, since decoding an absent ids already
            // yields null.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || readBody.ids != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, serializers[0], readBody.ids);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ReadBody) value);
        }
    }
}
