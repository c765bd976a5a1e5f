/*
 * Holds one driver notification and a serializer that maps each of eight element indices to a
 * field. Decoding takes elements in whatever order the decoder reports them and records each one
 * seen as a bit in a mask. It then passes the values and the mask to the mask-taking constructor,
 * which fills defaults for absent fields. Encoding always writes id and writes the other fields
 * only when they differ from those same defaults or when the encoder's shouldEncodeElementDefault check returns true. So
 * the defaults in serialize and in that constructor must stay in step, or a round trip changes
 * values.
 */
package com.lansavex.driver.data.api;

import kotlinx.serialization.internal.GeneratedSerializer;
import app.actions.StringAppender;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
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
public final class DriverNotificationDto {
    public static final DriverNotificationDtoCompanion Companion = new DriverNotificationDtoCompanion();

    /**
     * Decoded from the element named "id", index 0. It is the only element declared with false as
     * the second argument to addElement, and the only one whose absence the mask-taking constructor
     * reports.
     */
    public final long notificationId;

    public final String type;

    public final String key;

    public final String title;

    public final String body;

    /**
     * Carried under the element name "trip_id". It is null whenever that element is absent.
     */
    public final String tripId;

    /**
     * Defaults to false when the "read" element is absent. On encoding it is left out when false,
     * unless shouldEncodeElementDefault returns true.
     */
    public final boolean read;

    public final String createdAt;

    /**
     * Singleton serializer whose descriptor order fixes indices 0 to 7. Those indices are used by
     * childSerializers, deserialize, serialize and the mask bits, so adding or reordering a field
     * means changing all of them together.
     */
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // The element count 8 must match the number of addElement calls that follow. The names passed
            // to addElement are the keys used in the serialized form, e.g. tripId appears as "trip_id".
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.lansavex.driver.data.api.DriverNotificationDto", INSTANCE, 8);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("type", true);
            pluginGeneratedSerialDescriptor.addElement("key", true);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("body", true);
            pluginGeneratedSerialDescriptor.addElement("trip_id", true);
            pluginGeneratedSerialDescriptor.addElement("read", true);
            pluginGeneratedSerialDescriptor.addElement("created_at", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Entries follow element order: index 0 for the long id, 1 to 3 plain for type, key
            // and title, 6 for read. Indices 4, 5 and 7 are wrapped by BuiltinSerializersKt.getNullable because body,
            // tripId and createdAt may hold null.
            return new KSerializer[]{LongSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public DriverNotificationDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // The locals start at the same defaults the mask-taking constructor applies. For
            // absent elements, that constructor's choices, not these locals, decide the final
            // field values.
            long notificationId = 0;
            String type = null;
            String key = null;
            String title = null;
            String body = null;
            String tripId = null;
            boolean read = false;
            String createdAt = null;
            int seenFields = 0;
            boolean running = true;
            while (running) {
                // decodeElementIndex returns the next element index, or -1 once the structure ends. Any index
                // outside 0 to 7 reaches the default branch and throws UnknownFieldException.
                int elementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (elementIndex) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        notificationId = beginStructure.decodeLongElement(serialDescriptor, 0);
                        // Each case sets bit 1 << index. Example: input with id, title and read
                        // gives 1 | 8 | 64 = 73, so type and key become "" and body, tripId and
                        // createdAt stay null.
                        seenFields |= 1;
                        break;
                    case 1:
                        type = beginStructure.decodeStringElement(serialDescriptor, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        key = beginStructure.decodeStringElement(serialDescriptor, 2);
                        seenFields |= 4;
                        break;
                    case 3:
                        title = beginStructure.decodeStringElement(serialDescriptor, 3);
                        seenFields |= 8;
                        break;
                    case 4:
                        // The nullable fields go through decodeNullableSerializableElement, which also receives the value decoded
                        // so far, so a repeated element sees the earlier one. The non-null strings
                        // use decodeStringElement instead.
                        body = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, body);
                        seenFields |= 16;
                        break;
                    case 5:
                        tripId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, tripId);
                        seenFields |= 32;
                        break;
                    case 6:
                        read = beginStructure.decodeBooleanElement(serialDescriptor, 6);
                        seenFields |= 64;
                        break;
                    case 7:
                        createdAt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, createdAt);
                        seenFields |= 128;
                        break;
                    default:
                        throw new UnknownFieldException(elementIndex);
                }
            }
            // endStructure closes the structure after every element has been consumed, and it runs before the
            // result object is built.
            beginStructure.endStructure(serialDescriptor);
            return new DriverNotificationDto(seenFields, notificationId, type, key, title, body, tripId, read, createdAt);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, DriverNotificationDto driverNotificationDto) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(driverNotificationDto, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            long notificationId = driverNotificationDto.notificationId;
            String createdAt = driverNotificationDto.createdAt;
            boolean read = driverNotificationDto.read;
            String tripId = driverNotificationDto.tripId;
            String body = driverNotificationDto.body;
            String title = driverNotificationDto.title;
            String key = driverNotificationDto.key;
            String type = driverNotificationDto.type;
            // id is written unconditionally.
            beginStructure.encodeLongElement(serialDescriptor, 0, notificationId);
            // Default values are only written when the format asks for them
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(type, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 1, type);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(key, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 2, key);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(title, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 3, title);
            }
            // For the nullable fields the default is null rather than "". A DTO with body "" still
            // writes body, while body null is skipped unless shouldEncodeElementDefault returns true.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || body != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, body);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || tripId != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, tripId);
            }
            // read is skipped when false, which matches the false default in the mask-taking
            // constructor.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || read) {
                beginStructure.encodeBooleanElement(serialDescriptor, 6, read);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || createdAt != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, createdAt);
            }
            // endStructure closes the structure opened by encoder.beginStructure, so every element write above must come
            // before it.
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method. A value of another class fails the cast
            // with ClassCastException.
            serialize(encoder, (DriverNotificationDto) value);
        }
    }

    /**
     * type, key and title are passed to Intrinsics.checkNotNullParameter together with their names. body, tripId and
     * createdAt are not checked and may be null.
     */
    public DriverNotificationDto(long notificationId, String type, String key, String title, String body, String tripId, boolean read, String createdAt) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(title, "title");
        this.notificationId = notificationId;
        this.type = type;
        this.key = key;
        this.title = title;
        this.body = body;
        this.tripId = tripId;
        this.read = read;
        this.createdAt = createdAt;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DriverNotificationDto)) {
            return false;
        }
        DriverNotificationDto driverNotificationDto = (DriverNotificationDto) obj;
        // Compares the same eight fields that hashCode combines, so equal objects always produce
        // equal hashes.
        return this.notificationId == driverNotificationDto.notificationId && Intrinsics.areEqual(this.type, driverNotificationDto.type) && Intrinsics.areEqual(this.key, driverNotificationDto.key) && Intrinsics.areEqual(this.title, driverNotificationDto.title) && Intrinsics.areEqual(this.body, driverNotificationDto.body) && Intrinsics.areEqual(this.tripId, driverNotificationDto.tripId) && this.read == driverNotificationDto.read && Intrinsics.areEqual(this.createdAt, driverNotificationDto.createdAt);
    }

    public int hashCode() {
        // Builds the hash from the fields in declaration order with multiplier 31. body, tripId
        // and createdAt add 0 when null.
        int result = StringAppender.combineHash(StringAppender.combineHash(StringAppender.combineHash(Long.hashCode(this.notificationId) * 31, 31, this.type), 31, this.key), 31, this.title);
        String body = this.body;
        int withBody = (result + (body == null ? 0 : body.hashCode())) * 31;
        String tripId = this.tripId;
        int withRead = StringAppender.combineHash((withBody + (tripId == null ? 0 : tripId.hashCode())) * 31, 31, this.read);
        String createdAt = this.createdAt;
        return withRead + (createdAt != null ? createdAt.hashCode() : 0);
    }

    public String toString() {
        long notificationId = this.notificationId;
        String type = this.type;
        String key = this.key;
        String title = this.title;
        String body = this.body;
        String tripId = this.tripId;
        boolean read = this.read;
        String createdAt = this.createdAt;
        StringBuilder sb = new StringBuilder("DriverNotificationDto(id=");
        sb.append(notificationId);
        sb.append(", type=");
        sb.append(type);
        StringAppender.appendFields(sb, ", key=", key, ", title=", title);
        StringAppender.appendFields(sb, ", body=", body, ", tripId=", tripId);
        sb.append(", read=");
        sb.append(read);
        sb.append(", createdAt=");
        sb.append(createdAt);
        sb.append(")");
        return sb.toString();
    }

    // Used by the serializer; each bit of seenFields marks an element that was decoded
    public DriverNotificationDto(int seenFields, long notificationId, String type, String key, String title, String body, String tripId, boolean read, String createdAt) {
        // id is the only element whose absence leads to a PluginExceptionsKt.throwMissingFieldException call, which receives the mask,
        // the required mask 1 and the descriptor.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, $serializer.INSTANCE.getDescriptor());
        }
        this.notificationId = notificationId;
        // Absent type, key and title become "", the same value serialize treats as a default and
        // skips.
        if ((seenFields & 2) == 0) {
            this.type = "";
        } else {
            this.type = type;
        }
        if ((seenFields & 4) == 0) {
            this.key = "";
        } else {
            this.key = key;
        }
        if ((seenFields & 8) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seenFields & 16) == 0) {
            this.body = null;
        } else {
            this.body = body;
        }
        if ((seenFields & 32) == 0) {
            this.tripId = null;
        } else {
            this.tripId = tripId;
        }
        if ((seenFields & 64) == 0) {
            this.read = false;
        } else {
            this.read = read;
        }
        if ((seenFields & 128) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }
    }
}
