/*
 * Groups trip summaries into three lists, active, upcoming and recent, plus an optional
 * server_time string, and converts them through the nested $serializer. Every element is optional.
 * An absent list becomes the shared EmptyList instance and an absent server time becomes null, in
 * both the mask constructor and the no-argument one. The list serializers are built once in a
 * static block from TripSummary's serializer and reused by childSerializers, deserialize and
 * serialize, so their positions must stay aligned with the descriptor indices. Encoding omits
 * lists equal to EmptyList and a null server time unless enc.shouldEncodeElementDefault(desc) is true.
 */
package com.lansavex.driver.data.api;

import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.Serializable;
import kotlin.DeprecationLevel;
import kotlin.Deprecated;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class TripList {
    public static final TripListCompanion Companion = new TripListCompanion();
    // element serializers for the three trip lists; server_time has none here
    public static final KSerializer[] listSerializers;
    public final List active;
    public final List upcoming;
    public final List recent;
    public final String serverTime;

    static {
        TripSummary.$serializer summarySerializer = TripSummary.$serializer.INSTANCE;
        // The three list entries are each built with ArrayListSerializer around the same TripSummary
        // serializer. Slot 3 is null and is never read in this class, because every method handles
        // server_time with StringSerializer directly.
        listSerializers = new KSerializer[]{new ArrayListSerializer(summarySerializer), new ArrayListSerializer(summarySerializer),
                new ArrayListSerializer(summarySerializer), null};
    }

    /**
     * There are no required bits, so any mask is accepted. With seen = 0 all three lists are
     * EmptyList.INSTANCE and serverTime is null, which equals what the no-argument constructor
     * builds.
     */
    public TripList(int seen, List active, List upcoming, List recent, String serverTime) {
        EmptyList empty = EmptyList.INSTANCE;
        if ((seen & 1) == 0) {
            this.active = empty;
        } else {
            this.active = active;
        }
        if ((seen & 2) == 0) {
            this.upcoming = empty;
        } else {
            this.upcoming = upcoming;
        }
        if ((seen & 4) == 0) {
            this.recent = empty;
        } else {
            this.recent = recent;
        }
        if ((seen & 8) == 0) {
            this.serverTime = null;
        } else {
            this.serverTime = serverTime;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TripList)) return false;
        TripList that = (TripList) other;
        // Lists are compared with the null-safe equality, which delegates to the lists' own
        // equals, so the comparison is by list content.
        if (!Intrinsics.areEqual(this.active, that.active)) return false;
        if (!Intrinsics.areEqual(this.upcoming, that.upcoming)) return false;
        if (!Intrinsics.areEqual(this.recent, that.recent)) return false;
        if (!Intrinsics.areEqual(this.serverTime, that.serverTime)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The three lists are hashed without null checks. This relies on the constructors
        // substituting EmptyList for any absent list. Only serverTime can be null, and it adds 0.
        int acc = this.active.hashCode() * 31;
        acc = (this.upcoming.hashCode() + acc) * 31;
        acc = (this.recent.hashCode() + acc) * 31;
        String serverTime = this.serverTime;
        return acc + (serverTime == null ? 0 : serverTime.hashCode());
    }

    @Override
    public final String toString() {
        return "TripList(active=" + this.active + ", upcoming=" + this.upcoming + ", recent=" + this.recent + ", serverTime=" + this.serverTime + ")";
    }

    /**
     * Gives the same all-empty state as the mask constructor with seen = 0.
     */
    public TripList() {
        EmptyList empty = EmptyList.INSTANCE;
        this.active = empty;
        this.upcoming = empty;
        this.recent = empty;
        this.serverTime = null;
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;
        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.lansavex.driver.data.api.TripList", serializer, 4);
            // All four elements are marked optional, which is why the constructor has no
            // required-mask check.
            generated.addElement("active", true);
            generated.addElement("upcoming", true);
            generated.addElement("recent", true);
            generated.addElement("server_time", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] listSer = TripList.listSerializers;
            return new KSerializer[]{listSer[0], listSer[1], listSer[2], BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public TripList deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder dec = decoder.beginStructure(desc);
            KSerializer[] listSer = TripList.listSerializers;
            int flags = 0;
            // These start as null, but the constructor uses an argument only when its bit is set,
            // and a bit is set only after that list was decoded. An absent list therefore becomes
            // EmptyList, not null.
            List active = null;
            List upcoming = null;
            List recent = null;
            String serverTime = null;
            boolean cont = true;
            while (cont) {
                int i = dec.decodeElementIndex(desc);
                if (i == -1) { cont = false; continue; }
                switch (i) {
                    case 0: {
                        // The earlier value is passed back, so a repeated list element is decoded
                        // against it rather than from scratch.
                        active = (List) dec.decodeSerializableElement(desc, 0, listSer[0], active);
                        flags |= 0x01;
                        break;
                    }
                    case 1: {
                        upcoming = (List) dec.decodeSerializableElement(desc, 1, listSer[1], upcoming);
                        flags |= 0x02;
                        break;
                    }
                    case 2: {
                        recent = (List) dec.decodeSerializableElement(desc, 2, listSer[2], recent);
                        flags |= 0x04;
                        break;
                    }
                    case 3: {
                        StringSerializer stringSerializer = StringSerializer.INSTANCE;
                        serverTime = (String) dec.decodeNullableSerializableElement(desc, 3, stringSerializer, serverTime);
                        flags |= 0x08;
                        break;
                    }
                    default:
                        // Any index other than 0 to 3 throws UnknownFieldException; -1 has already
                        // ended the loop above.
                        throw new UnknownFieldException(i);
                }
            }
            dec.endStructure(desc);
            return new TripList(flags, active, upcoming, recent, serverTime);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public void serialize(Encoder encoder, TripList value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            String serverTime = value.serverTime;
            List recent = value.recent;
            List upcoming = value.upcoming;
            List active = value.active;
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder enc = encoder.beginStructure(desc);
            KSerializer[] listSer = TripList.listSerializers;
            // A list equal to EmptyList is skipped unless enc.shouldEncodeElementDefault(desc) is true. For example, a
            // TripList from the no-argument constructor with shouldEncodeElementDefault false writes none of the three
            // lists, and decoding that output restores EmptyList through the clear bits.
            if (enc.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(active, EmptyList.INSTANCE)) {
                enc.encodeSerializableElement(desc, 0, listSer[0], active);
            }
            if (enc.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(upcoming, EmptyList.INSTANCE)) {
                enc.encodeSerializableElement(desc, 1, listSer[1], upcoming);
            }
            if (enc.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(recent, EmptyList.INSTANCE)) {
                enc.encodeSerializableElement(desc, 2, listSer[2], recent);
            }
            // serverTime follows the nullable pattern: it is always written when enc.shouldEncodeElementDefault(desc) is
            // true, otherwise only when non-null.
            if (enc.shouldEncodeElementDefault(desc, 3)) {
                enc.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, serverTime);
            } else if (serverTime != null) {
                enc.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, serverTime);
            }
            // endStructure must close what beginStructure opened, after all four element checks.
            enc.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge overload that casts and delegates; any other type throws ClassCastException.
            serialize(encoder, (TripList) value);
        }
    }
}
