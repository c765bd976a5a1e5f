/*
 * Holds one stop as immutable values: a required kind string, the optional strings booking,
 * customer, name, address, contact and at, and optional lat and lng numbers. Equality is by value
 * across all nine properties. The nested $serializer reads and writes Stop through
 * kotlinx.serialization. deserialize collects elements by index into locals, records each one it
 * meets as a bit in a mask, and hands both to the mask constructor, which nulls every absent
 * optional property and rejects input without kind. The descriptor's element order 0 to 8, the
 * child serializer array, the switch cases and the mask bits must stay aligned.
 */
package com.lansavex.driver.data.api;


import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlin.Deprecated;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Stop {
    public static final StopCompanion Companion = new StopCompanion();
    /**
     * Element 0 and the only non-nullable property. The mask constructor never completes without
     * it, so hashCode can call kind.hashCode with no null check.
     */
    public final String kind;
    public final String booking;
    public final String customer;
    public final String name;
    public final String address;
    public final String contact;
    public final String at;
    /**
     * Boxed so that a missing coordinate stays null and is not confused with 0.0. lat and lng are
     * set independently, so one can be present without the other.
     */
    public final Double lat;
    public final Double lng;

    // Used by the serializer: bit n of seen is set when property n was present in the input.
    public Stop(int seen, String kind, String booking, String customer, String name, String address, String contact, String at, Double lat, Double lng) {
        // Only bit 0 is required. For example, a mask of 6 (booking and customer seen, kind not)
        // takes this branch, and no Stop is built.
        if (1 != (seen & 1)) {
            // "kind" is required; this call always throws
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.kind = kind;
            // Each optional property keeps its argument only when its bit is set and is null
            // otherwise. For example, seen = 257 (bits 0 and 8) keeps kind and lng and nulls the
            // seven others. An element that was present with an explicit null also ends up null.
            if ((seen & 2) == 0) {
                this.booking = null;
            } else {
                this.booking = booking;
            }

            if ((seen & 4) == 0) {
                this.customer = null;
            } else {
                this.customer = customer;
            }

            if ((seen & 8) == 0) {
                this.name = null;
            } else {
                this.name = name;
            }

            if ((seen & 16) == 0) {
                this.address = null;
            } else {
                this.address = address;
            }

            if ((seen & 32) == 0) {
                this.contact = null;
            } else {
                this.contact = contact;
            }

            if ((seen & 64) == 0) {
                this.at = null;
            } else {
                this.at = at;
            }

            if ((seen & 128) == 0) {
                this.lat = null;
            } else {
                this.lat = lat;
            }

            if ((seen & 256) == 0) {
                this.lng = null;
            } else {
                this.lng = lng;
            }

        }
    }

    @Override
    public final boolean equals(Object other) {
        // Checks the properties in declaration order with null-aware equality and returns at the
        // first mismatch. The boxed coordinates therefore follow Double.equals, and hashCode uses
        // the same notion.
        if (this == other) {
            return true;
        } else if (!(other instanceof Stop)) {
            return false;
        } else {
            Stop stop = (Stop)other;
            if (!Intrinsics.areEqual(this.kind, stop.kind)) {
                return false;
            } else if (!Intrinsics.areEqual(this.booking, stop.booking)) {
                return false;
            } else if (!Intrinsics.areEqual(this.customer, stop.customer)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, stop.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.address, stop.address)) {
                return false;
            } else if (!Intrinsics.areEqual(this.contact, stop.contact)) {
                return false;
            } else if (!Intrinsics.areEqual(this.at, stop.at)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) this.lat, (Object) stop.lat)) {
                // compared as objects, like Double.equals
                return false;
            } else {
                return Intrinsics.areEqual((Object) this.lng, (Object) stop.lng);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds each property into result * 31 + hash, in the same order equals checks them, with
        // 0 for each null optional property. Two stops that are equal under equals therefore share
        // a hash.
        int result = this.kind.hashCode();
        result = result * 31 + (this.booking == null ? 0 : this.booking.hashCode());
        result = result * 31 + (this.customer == null ? 0 : this.customer.hashCode());
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + (this.address == null ? 0 : this.address.hashCode());
        result = result * 31 + (this.contact == null ? 0 : this.contact.hashCode());
        result = result * 31 + (this.at == null ? 0 : this.at.hashCode());
        result = result * 31 + (this.lat == null ? 0 : this.lat.hashCode());
        result = result * 31 + (this.lng == null ? 0 : this.lng.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "Stop(kind=" + this.kind + ", booking=" + this.booking + ", customer=" + this.customer + ", name=" + this.name + ", address=" + this.address + ", contact=" + this.contact + ", at=" + this.at + ", lat=" + this.lat + ", lng=" + this.lng + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final Stop.$serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per element, in descriptor order. Only kind uses the plain
            // StringSerializer; the rest are wrapped with getNullable so that null values can be
            // read and written.
            KSerializer[] childSerializers = new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)};
            return childSerializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Stop deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            // beginStructure opens the object and is paired with the endStructure call after the
            // loop. Returning early between the two would leave the structure open.
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            String kind = null;
            String booking = null;
            String customer = null;
            String name = null;
            String address = null;
            String contact = null;
            String at = null;
            Double lat = null;
            Double lng = null;
            boolean reading = true;
            // Presence mask for the constructor. Bit n is set when element n is read, whether or
            // not its value is null.
            int seen = 0;

            while(reading) {
                // The decoder yields element indices in whatever order the input holds them, and
                // -1 once no elements remain.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        kind = composite.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The current local is passed as the previous value. If a key appears
                        // twice, the later reading overwrites the earlier one, and setting the
                        // same mask bit again changes nothing.
                        booking = (String)composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, booking);
                        seen |= 2;
                        break;
                    case 2:
                        customer = (String)composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, customer);
                        seen |= 4;
                        break;
                    case 3:
                        name = (String)composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, name);
                        seen |= 8;
                        break;
                    case 4:
                        address = (String)composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, address);
                        seen |= 16;
                        break;
                    case 5:
                        contact = (String)composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, contact);
                        seen |= 32;
                        break;
                    case 6:
                        at = (String)composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, at);
                        seen |= 64;
                        break;
                    case 7:
                        lat = (Double)composite.decodeNullableSerializableElement(descriptor, 7, DoubleSerializer.INSTANCE, lat);
                        seen |= 128;
                        break;
                    case 8:
                        lng = (Double)composite.decodeNullableSerializableElement(descriptor, 8, DoubleSerializer.INSTANCE, lng);
                        seen |= 256;
                        break;
                    default:
                        // Any index outside 0..8 aborts decoding with UnknownFieldException
                        // carrying that index, so no partial Stop is returned.
                        throw new UnknownFieldException(index);
                }
            }

            composite.endStructure(descriptor);
            // If kind never arrived, bit 0 is still clear and the constructor throws instead of
            // returning.
            return new Stop(seen, kind, booking, customer, name, address, contact, at, lat, lng);
        }

        public final void serialize(Encoder encoder, Stop value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            String kind = value.kind;
            Double lng = value.lng;
            Double lat = value.lat;
            String at = value.at;
            String contact = value.contact;
            String address = value.address;
            String name = value.name;
            String customer = value.customer;
            String booking = value.booking;
            // kind is written unconditionally and without a null check, because the constructor
            // guarantees it is non-null.
            composite.encodeStringElement(descriptor, 0, kind);
            // Each optional property is written when shouldEncodeElementDefault returns true for the descriptor or when the
            // value is non-null. When shouldEncodeElementDefault returns false, a null property is left out, and decoding
            // that output restores it to null through the cleared mask bit.
            if (composite.shouldEncodeElementDefault(descriptor, 1) || booking != null) {
                composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, booking);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 2) || customer != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, customer);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 3) || name != null) {
                composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, name);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 4) || address != null) {
                composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, address);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 5) || contact != null) {
                composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, contact);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 6) || at != null) {
                composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, at);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 7) || lat != null) {
                composite.encodeNullableSerializableElement(descriptor, 7, DoubleSerializer.INSTANCE, lat);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 8) || lng != null) {
                composite.encodeNullableSerializableElement(descriptor, 8, DoubleSerializer.INSTANCE, lng);
            }

            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point for the serializer interface. It casts and delegates, so an
            // argument that is not a Stop fails with ClassCastException.
            this.serialize(encoder, (Stop)value);
        }

        static {
            Stop.$serializer serializer = new Stop.$serializer();
            INSTANCE = serializer;
            $stable = 8;
            // Nine elements under this serial name. The boolean of each addElement marks the
            // element optional, so only kind is required when decoding.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lansavex.driver.data.api.Stop", serializer, 9);
            // These strings are the keys used in the serialized form. Renaming one changes the
            // format while the index stays the same.
            pluginDescriptor.addElement("kind", false);
            pluginDescriptor.addElement("booking", true);
            pluginDescriptor.addElement("customer", true);
            pluginDescriptor.addElement("name", true);
            pluginDescriptor.addElement("address", true);
            pluginDescriptor.addElement("contact", true);
            pluginDescriptor.addElement("at", true);
            pluginDescriptor.addElement("lat", true);
            pluginDescriptor.addElement("lng", true);
            descriptor = pluginDescriptor;
        }
    }
}
