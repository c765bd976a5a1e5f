/*
 * Holds a tracking snapshot as immutable, all-nullable values: a state string, progress,
 * remainingKm and travelledKm numbers, an etaAt string and a LatLng destination. The no-argument
 * constructor builds an all-null instance, and the mask constructor is used by the nested
 * $serializer. deserialize gathers elements by index into locals plus a presence bit mask and
 * hands the destination to LatLng's own serializer. serialize skips each null property unless shouldEncodeElementDefault
 * passes. Three properties have snake_case serial names, so the key strings, element indices,
 * switch cases and mask bits must change together.
 */
package com.lansavex.driver.data.api;


import kotlinx.serialization.internal.PluginHelperInterfacesKt;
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
public final class Tracking {
    public static final TrackingCompanion Companion = new TrackingCompanion();
    public final String state;
    /**
     * Boxed so that an unknown value stays null rather than 0.0. equals compares it with
     * Double.equals semantics.
     */
    public final Double progress;
    public final Double remainingKm;
    public final Double travelledKm;
    public final String etaAt;
    /**
     * Decoded and encoded by LatLng's generated serializer. equals and hashCode here depend on
     * LatLng's own equals and hashCode.
     */
    public final LatLng destination;

    // Used by the serializer: bit n of seen is set when property n was present in the input.
    public Tracking(int seen, String state, Double progress, Double remainingKm, Double travelledKm, String etaAt, LatLng destination) {
        // Every property is optional with a null default, so an absent element and an explicit
        // null both yield null. For example, seen = 33 (bits 0 and 5) keeps state and destination
        // and nulls the other four.
        if ((seen & 1) == 0) {
            this.state = null;
        } else {
            this.state = state;
        }

        if ((seen & 2) == 0) {
            this.progress = null;
        } else {
            this.progress = progress;
        }

        if ((seen & 4) == 0) {
            this.remainingKm = null;
        } else {
            this.remainingKm = remainingKm;
        }

        if ((seen & 8) == 0) {
            this.travelledKm = null;
        } else {
            this.travelledKm = travelledKm;
        }

        if ((seen & 16) == 0) {
            this.etaAt = null;
        } else {
            this.etaAt = etaAt;
        }

        if ((seen & 32) == 0) {
            this.destination = null;
        } else {
            this.destination = destination;
        }

    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Tracking)) {
            return false;
        } else {
            Tracking tracking = (Tracking)other;
            // Null-aware comparison in declaration order that returns at the first mismatch. For
            // destination, areEqual delegates to LatLng.equals when both sides are non-null.
            if (!Intrinsics.areEqual(this.state, tracking.state)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) this.progress, (Object) tracking.progress)) {
                // compared as objects, like Double.equals
                return false;
            } else if (!Intrinsics.areEqual((Object) this.remainingKm, (Object) tracking.remainingKm)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) this.travelledKm, (Object) tracking.travelledKm)) {
                return false;
            } else if (!Intrinsics.areEqual(this.etaAt, tracking.etaAt)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.destination, tracking.destination);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Here even the first term can be null and then contributes 0, so a default-constructed
        // Tracking hashes to 0.
        int result = this.state == null ? 0 : this.state.hashCode();
        result = result * 31 + (this.progress == null ? 0 : this.progress.hashCode());
        result = result * 31 + (this.remainingKm == null ? 0 : this.remainingKm.hashCode());
        result = result * 31 + (this.travelledKm == null ? 0 : this.travelledKm.hashCode());
        result = result * 31 + (this.etaAt == null ? 0 : this.etaAt.hashCode());
        result = result * 31 + (this.destination == null ? 0 : this.destination.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "Tracking(state=" + this.state + ", progress=" + this.progress + ", remainingKm=" + this.remainingKm + ", travelledKm=" + this.travelledKm + ", etaAt=" + this.etaAt + ", destination=" + this.destination + ")";
    }

    /**
     * Yields the same values as decoding an empty object, or as the mask constructor with seen =
     * 0: all six properties null.
     */
    public Tracking() {
        this.state = null;
        this.progress = null;
        this.remainingKm = null;
        this.travelledKm = null;
        this.etaAt = null;
        this.destination = null;
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final Tracking.$serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per element, in descriptor order. Every element is nullable, and
            // index 5 wraps LatLng's serializer.
            KSerializer[] childSerializers = new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LatLng.$serializer.INSTANCE)};
            return childSerializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Tracking deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            // beginStructure is paired with the endStructure after the loop, which runs only when
            // the loop ends on -1.
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            String state = null;
            Double progress = null;
            Double remainingKm = null;
            Double travelledKm = null;
            String etaAt = null;
            LatLng destination = null;
            boolean reading = true;
            // Presence mask for the constructor. Bit n is set when element n is read, even if its
            // value is null.
            int seen = 0;

            while(reading) {
                // Indices come in input order, and -1 ends the loop once no elements remain.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        state = (String)composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, state);
                        seen |= 1;
                        break;
                    case 1:
                        progress = (Double)composite.decodeNullableSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, progress);
                        seen |= 2;
                        break;
                    case 2:
                        remainingKm = (Double)composite.decodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, remainingKm);
                        seen |= 4;
                        break;
                    case 3:
                        travelledKm = (Double)composite.decodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, travelledKm);
                        seen |= 8;
                        break;
                    case 4:
                        etaAt = (String)composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, etaAt);
                        seen |= 16;
                        break;
                    case 5:
                        // The current destination is passed as the previous value. If the key
                        // appears twice, the later reading replaces the earlier one.
                        destination = (LatLng)composite.decodeNullableSerializableElement(descriptor, 5, LatLng.$serializer.INSTANCE, destination);
                        seen |= 32;
                        break;
                    default:
                        // An index outside 0..5 aborts decoding with UnknownFieldException
                        // carrying that index.
                        throw new UnknownFieldException(index);
                }
            }

            composite.endStructure(descriptor);
            return new Tracking(seen, state, progress, remainingKm, travelledKm, etaAt, destination);
        }

        public final void serialize(Encoder encoder, Tracking value) {
            LatLng destination = value.destination;
            String etaAt = value.etaAt;
            Double travelledKm = value.travelledKm;
            Double remainingKm = value.remainingKm;
            Double progress = value.progress;
            String state = value.state;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Each property is written when shouldEncodeElementDefault returns true for the descriptor or when the value is
            // non-null. When shouldEncodeElementDefault is false, a null property is left out, and decoding restores it to
            // null.
            if (composite.shouldEncodeElementDefault(descriptor, 0) || state != null) {
                composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, state);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 1) || progress != null) {
                composite.encodeNullableSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, progress);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 2) || remainingKm != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, remainingKm);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 3) || travelledKm != null) {
                composite.encodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, travelledKm);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 4) || etaAt != null) {
                composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, etaAt);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 5) || destination != null) {
                // A non-null destination is written by LatLng's serializer, the same one
                // deserialize uses to read it back.
                composite.encodeNullableSerializableElement(descriptor, 5, LatLng.$serializer.INSTANCE, destination);
            }

            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point for the serializer interface. An argument that is not a Tracking
            // fails the cast with ClassCastException.
            this.serialize(encoder, (Tracking)value);
        }

        static {
            Tracking.$serializer serializer = new Tracking.$serializer();
            INSTANCE = serializer;
            $stable = 8;
            // Six elements, all marked optional by the true flag, which matches the null defaults
            // in the mask constructor.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lansavex.driver.data.api.Tracking", serializer, 6);
            pluginDescriptor.addElement("state", true);
            pluginDescriptor.addElement("progress", true);
            // The serial keys for elements 2 to 4 are snake_case and differ from the field names.
            // Input must use remaining_km, travelled_km and eta_at, or those properties decode as
            // absent or hit UnknownFieldException, depending on how the decoder handles unknown
            // keys.
            pluginDescriptor.addElement("remaining_km", true);
            pluginDescriptor.addElement("travelled_km", true);
            pluginDescriptor.addElement("eta_at", true);
            pluginDescriptor.addElement("destination", true);
            descriptor = pluginDescriptor;
        }
    }
}
