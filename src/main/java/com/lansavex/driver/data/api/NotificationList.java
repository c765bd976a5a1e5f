/*
 * Holds a list of notification items and an unread count, both optional, and maps them to a
 * two-field structure through the nested $serializer. A missing items list falls back to kotlin.collections.EmptyList
 * and a missing count to 0. The constructor makes that choice from a presence mask built while
 * decoding. Encoding skips whichever field equals its default unless the encoder's check asks for
 * defaults. The item list serializer, built from DriverNotificationDto's serializer, sits in slot
 * 0 of $childSerializers and is shared by all three serializer paths.
 */
package com.lansavex.driver.data.api;


import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.DeprecationLevel;
import kotlin.Deprecated;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class NotificationList {
    public static final NotificationListCompanion Companion = new NotificationListCompanion();
    /**
     * Slot 0 holds the items list serializer. Slot 1 is null because unread's serializer is named
     * directly in childSerializers.
     */
    public static final KSerializer[] $childSerializers = {new ArrayListSerializer(DriverNotificationDto.$serializer.INSTANCE), null};

    public final List items;
    public final int unread;

    // Used by the generated serializer; seen is the bit mask of the fields present in the input.
    public NotificationList(int seen, int unread, List items) {
        // Mask bit 1 is items and bit 2 is unread, even though the parameters arrive as (seen,
        // unread, items). Neither bit is required, so construction never fails here. Example: seen
        // = 2 with unread = 5 gives items kotlin.collections.EmptyList and unread 5.
        if ((seen & 1) == 0) {
            this.items = CollectionsKt.emptyList();
        } else {
            this.items = items;
        }
        if ((seen & 2) == 0) {
            this.unread = 0;
        } else {
            this.unread = unread;
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("NotificationList(items=");
        sb.append(this.items);
        sb.append(", unread=");
        sb.append(this.unread);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Computed as 31 * items.hashCode() + unread, with items dereferenced directly.
        return Integer.hashCode(this.unread) + (this.items.hashCode() * 31);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationList)) {
            return false;
        }
        NotificationList notificationList = (NotificationList) obj;
        return Intrinsics.areEqual(this.items, notificationList.items) && this.unread == notificationList.unread;
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.lansavex.driver.data.api.NotificationList", serializer, 2);
            // Both fields are registered with true, matching the constructor's default for each.
            generatedDescriptor.addElement("items", true);
            generatedDescriptor.addElement("unread", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers;
            serializers = NotificationList.$childSerializers;
            return new KSerializer[]{serializers[0], IntSerializer.INSTANCE};
        }

        @Override
        public final NotificationList deserialize(Decoder decoder) {
            KSerializer[] serializers;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            serializers = NotificationList.$childSerializers;
            List list = null;
            boolean reading = true;
            int seen = 0;
            int unread = 0;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The earlier list is passed back in, so a repeated items key hands it to the
                    // read call; the bit is set again either way.
                    list = (List) composite.decodeSerializableElement(serialDescriptor, 0, serializers[0], list);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    unread = composite.decodeIntElement(serialDescriptor, 1);
                    seen |= 2;
                }
            }
            composite.endStructure(serialDescriptor);
            // If never read, unread stays 0 and the list stays null; the constructor uses the mask
            // to swap the null list for kotlin.collections.EmptyList.
            return new NotificationList(seen, unread, list);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, NotificationList value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            int unread = value.unread;
            List items = value.items;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = NotificationList.$childSerializers;
            // Fields holding their default value are only written when the format asks for defaults.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(items, CollectionsKt.emptyList())) {
                composite.encodeSerializableElement(serialDescriptor, 0, serializers[0], items);
            }
            // Example: when the check is false, unread = 3 is still written, while unread = 0 is
            // left out and decoding restores it as 0.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || unread != 0) {
                composite.encodeIntElement(serialDescriptor, 1, unread);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (NotificationList) value);
        }
    }
}
