/*
 * Holds a list of notification items and an unread count, both optional, and maps them to a
 * two-field structure through the nested $serializer. A missing items list falls back to r5.t_2.d
 * and a missing count to 0. The constructor makes that choice from a presence mask built while
 * decoding. Encoding skips whichever field equals its default unless the encoder's check asks for
 * defaults. The item list serializer, built from DriverNotificationDto's serializer, sits in slot
 * 0 of $childSerializers and is shared by all three serializer paths.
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
public final class NotificationList {
    public static final NotificationListCompanion Companion = new NotificationListCompanion();
    /**
     * Slot 0 holds the items list serializer. Slot 1 is null because unread's serializer is named
     * directly in childSerializers.
     */
    public static final KSerializer[] $childSerializers = {new c7.c_2(DriverNotificationDto.$serializer.INSTANCE, 0), null};

    public final List items;
    public final int unread;

    // Used by the generated serializer; seen is the bit mask of the fields present in the input.
    public NotificationList(int seen, int unread, List items) {
        // Mask bit 1 is items and bit 2 is unread, even though the parameters arrive as (seen,
        // unread, items). Neither bit is required, so construction never fails here. Example: seen
        // = 2 with unread = 5 gives items r5.t_2.d and unread 5.
        if ((seen & 1) == 0) {
            this.items = r5.t_2.d;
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
        return e6.i_2.a(this.items, notificationList.items) && this.unread == notificationList.unread;
    }

    @q5.c_2
    public static final class $serializer implements c7.a0_2 {
        public static final int $stable = 8;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            x0_2 generatedDescriptor = new x0_2("com.lansavex.driver.data.api.NotificationList", serializer, 2);
            // Both fields are registered with true, matching the constructor's default for each.
            generatedDescriptor.l("items", true);
            generatedDescriptor.l("unread", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers;
            serializers = NotificationList.$childSerializers;
            return new KSerializer[]{serializers[0], c7.f0.a};
        }

        @Override
        public final NotificationList deserialize(Decoder decoder) {
            KSerializer[] serializers;
            e6.i_2.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            b7.a_2 composite = decoder.a(serialDescriptor);
            serializers = NotificationList.$childSerializers;
            List list = null;
            boolean reading = true;
            int seen = 0;
            int unread = 0;
            while (reading) {
                int index = composite.l(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The earlier list is passed back in, so a repeated items key hands it to the
                    // read call; the bit is set again either way.
                    list = (List) composite.s(serialDescriptor, 0, serializers[0], list);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        throw new e7.j_2(index);
                    }
                    unread = composite.u(serialDescriptor, 1);
                    seen |= 2;
                }
            }
            composite.o(serialDescriptor);
            // If never read, unread stays 0 and the list stays null; the constructor uses the mask
            // to swap the null list for r5.t_2.d.
            return new NotificationList(seen, unread, list);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, NotificationList value) {
            e6.i_2.f(encoder, "encoder");
            e6.i_2.f(value, "value");
            int unread = value.unread;
            List items = value.items;
            SerialDescriptor serialDescriptor = descriptor;
            e7.q_2 composite = encoder.a(serialDescriptor);
            KSerializer[] serializers = NotificationList.$childSerializers;
            // Fields holding their default value are only written when the format asks for defaults.
            if (composite.z(serialDescriptor) || !e6.i_2.a(items, r5.t_2.d)) {
                composite.w(serialDescriptor, 0, serializers[0], items);
            }
            // Example: when the check is false, unread = 3 is still written, while unread = 0 is
            // left out and decoding restores it as 0.
            if (composite.z(serialDescriptor) || unread != 0) {
                // This call takes the element index and the value before the descriptor, unlike
                // the other write calls in these serializers.
                composite.u(1, unread, serialDescriptor);
            }
            composite.y(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return v0_2.b;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (NotificationList) value);
        }
    }
}
