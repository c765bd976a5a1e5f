/*
 * Wraps an optional list of ids, built directly through the one-argument constructor or decoded
 * through the nested $serializer. Equality and hashing depend on the list alone. The static
 * idsSerializers array is created once and shared by childSerializers, deserialize and serialize,
 * so all three use the same entry at index 0. Decoding sets bit 1 when ids is present, and
 * encoding omits ids when it is null unless z returns true, so an absent list and a null list come
 * out the same in both directions.
 */
package com.lansavex.driver.data.api;

import c7.v0_2;
import c7.x0_2;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@y6.d_2
public final /* data */ class ReadBody {
    public static final ReadBodyCompanion Companion = new ReadBodyCompanion();
    /**
     * Filled in the static block before any serializer call can read it. Slot 0 is the only entry
     * and serves the ids element.
     */
    public static final KSerializer[] idsSerializers;
    public final List ids;

    static {
        idsSerializers = new KSerializer[]{new c7.c_2(c7.l0_2.a, 0)};
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadBody)) {
            return false;
        }
        return e6.i_2.a(this.ids, ((ReadBody) obj).ids);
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

    @q5.c_2
    public static final class $serializer implements c7.a0_2 {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            x0_2 pluginDescriptor = new x0_2("com.lansavex.driver.data.api.ReadBody", serializer, 1);
            pluginDescriptor.l("ids", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{z6.a_2.d(ReadBody.idsSerializers[0])};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return v0_2.b;
        }

        @Override
        public final ReadBody deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            b7.a_2 compositeDecoder = decoder.a(serialDescriptor);
            KSerializer[] serializers = ReadBody.idsSerializers;
            List list = null;
            boolean reading = true;
            int seenFields = 0;
            while (reading) {
                int index = compositeDecoder.l(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    // ids is the only element, so any index other than -1 or 0 throws e7.j_2.
                    if (index != 0) {
                        throw new e7.j_2(index);
                    }
                    list = (List) compositeDecoder.p(serialDescriptor, 0, serializers[0], list);
                    seenFields |= 1;
                }
            }
            compositeDecoder.o(serialDescriptor);
            return new ReadBody(seenFields, list);
        }

        public final void serialize(Encoder encoder, ReadBody readBody) {
            SerialDescriptor serialDescriptor = descriptor;
            e7.q_2 compositeEncoder = encoder.a(serialDescriptor);
            KSerializer[] serializers = ReadBody.idsSerializers;
            // Skipped when ids is null unless z returns true, since decoding an absent ids already
            // yields null.
            if (compositeEncoder.z(serialDescriptor) || readBody.ids != null) {
                compositeEncoder.v(serialDescriptor, 0, serializers[0], readBody.ids);
            }
            compositeEncoder.y(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ReadBody) value);
        }
    }
}
