/*
 * Holds one leg of a trip: two required ints, sequence and of, and three optional strings, label,
 * from and to. The nested $serializer reads and writes it as a five-element structure. deserialize
 * gathers values and a presence mask in any element order. The mask constructor rejects input
 * lacking either int and nulls strings whose bits are clear. serialize always writes both ints and
 * writes each string either always or only when non-null, depending on enc.shouldEncodeElementDefault. equals, hashCode and
 * toString cover all five fields in declaration order.
 */
package com.lansavex.driver.data.api;

import app.actions.StringAppender;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.Serializable;
import kotlin.DeprecationLevel;
import kotlin.Deprecated;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

// every leg must carry a sequence and an of value.
@Serializable
public final class TripLeg {
    public static final TripLegCompanion Companion = new TripLegCompanion();
    public final int sequence;
    public final int of;
    public final String label;
    public final String from;
    public final String to;

    public TripLeg(int seen, int sequence, int of, String label, String from, String to) {
        // The required mask 3 needs bits 0 and 1 together. For seen = 29 (binary 11101), 29 & 3 =
        // 1, so the missing of value makes the check fail and PluginExceptionsKt.throwMissingFieldException is reached before throw null.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sequence = sequence;
        this.of = of;
        // The optional bits are 4, 8 and 16 for label, from and to. For example, seen = 19 keeps
        // sequence, of and to, while label and from stay null.
        if ((seen & 4) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }
        if ((seen & 8) == 0) {
            this.from = null;
        } else {
            this.from = from;
        }
        if ((seen & 16) == 0) {
            this.to = null;
        } else {
            this.to = to;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TripLeg)) return false;
        TripLeg that = (TripLeg) other;
        // The ints are compared directly and the strings null-safely, so legs with the same
        // numbers and the same missing strings are equal.
        if (this.sequence != that.sequence) return false;
        if (this.of != that.of) return false;
        if (!Intrinsics.areEqual(this.label, that.label)) return false;
        if (!Intrinsics.areEqual(this.from, that.from)) return false;
        if (!Intrinsics.areEqual(this.to, that.to)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so acc starts as sequence * 31. of is then
        // folded in with StringAppender.combineHash using 31, and label, from and to follow, each adding 0
        // when null.
        int acc = Integer.hashCode(this.sequence) * 31;
        int hash = StringAppender.combineHash(acc, 31, this.of);
        String label = this.label;
        hash = (hash + (label == null ? 0 : label.hashCode())) * 31;
        String from = this.from;
        hash = (hash + (from == null ? 0 : from.hashCode())) * 31;
        String to = this.to;
        return hash + (to != null ? to.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TripLeg(sequence=");
        sb.append(this.sequence);
        sb.append(", of=");
        sb.append(this.of);
        sb.append(", label=");
        // The label, from and to text and their separators are appended through the StringAppender
        // helpers rather than direct append calls, and appendClose supplies the returned string.
        StringAppender.appendFields(sb, this.label, ", from=", this.from, ", to=");
        return StringAppender.appendClose(sb, this.to, ")");
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;
        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Index order is 0 sequence, 1 of, 2 label, 3 from, 4 to. The flag bits 0x01 to 0x10
            // and the constructor masks assume exactly this order.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.lansavex.driver.data.api.TripLeg", serializer, 5);
            generated.addElement("sequence", false);
            generated.addElement("of", false);
            generated.addElement("label", true);
            generated.addElement("from", true);
            generated.addElement("to", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer labelSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer fromSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer toSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Positions match the element indices: IntSerializer for the two required ints, then
            // the three values built from StringSerializer for label, from and to.
            return new KSerializer[]{intSerializer, intSerializer, labelSerializer, fromSerializer, toSerializer};
        }

        @Override
        public TripLeg deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder dec = decoder.beginStructure(desc);
            int flags = 0;
            // sequence and of start at 0. If either element is absent its bit stays clear and the
            // constructor rejects the mask, so these placeholder zeros never end up in a TripLeg.
            int sequence = 0, of = 0;
            String label = null, from = null, to = null;
            boolean cont = true;
            while (cont) {
                int i = dec.decodeElementIndex(desc);
                // An index of -1 ends decoding, and any index beyond 4 throws
                // UnknownFieldException.
                if (i == -1) { cont = false; continue; }
                switch (i) {
                    case 0:
                        sequence = dec.decodeIntElement(desc, 0);
                        flags |= 0x01;
                        break;
                    case 1:
                        of = dec.decodeIntElement(desc, 1);
                        flags |= 0x02;
                        break;
                    case 2: {
                        StringSerializer stringSerializer = StringSerializer.INSTANCE;
                        // The earlier value is passed back for repeated elements. The bit is set
                        // even for a decoded null, which the constructor keeps as null.
                        label = (String) dec.decodeNullableSerializableElement(desc, 2, stringSerializer, label);
                        flags |= 0x04;
                        break;
                    }
                    case 3: {
                        StringSerializer stringSerializer = StringSerializer.INSTANCE;
                        from = (String) dec.decodeNullableSerializableElement(desc, 3, stringSerializer, from);
                        flags |= 0x08;
                        break;
                    }
                    case 4: {
                        StringSerializer stringSerializer = StringSerializer.INSTANCE;
                        to = (String) dec.decodeNullableSerializableElement(desc, 4, stringSerializer, to);
                        // 0x10 is bit 4, matching the constructor's seen & 16 test for to.
                        flags |= 0x10;
                        break;
                    }
                    default:
                        throw new UnknownFieldException(i);
                }
            }
            // The structure is closed before construction, so the required-field check runs only
            // after all input for this leg has been read.
            dec.endStructure(desc);
            return new TripLeg(flags, sequence, of, label, from, to);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public void serialize(Encoder encoder, TripLeg value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder enc = encoder.beginStructure(desc);
            int of = value.of;
            String to = value.to;
            String from = value.from;
            String label = value.label;
            // Both required ints go through enc.encodeIntElement unconditionally, index 0 and then 1, with the
            // descriptor passed before the index and the value last.
            enc.encodeIntElement(desc, 0, value.sequence);
            enc.encodeIntElement(desc, 1, of);
            // With enc.shouldEncodeElementDefault(desc) true the string is written even when null; otherwise a null label,
            // from or to is omitted. Decoding then restores the null through the clear bit.
            if (enc.shouldEncodeElementDefault(desc, 2)) {
                enc.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, label);
            } else if (label != null) {
                enc.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, label);
            }
            if (enc.shouldEncodeElementDefault(desc, 3)) {
                enc.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, from);
            } else if (from != null) {
                enc.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, from);
            }
            if (enc.shouldEncodeElementDefault(desc, 4)) {
                enc.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, to);
            } else if (to != null) {
                enc.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, to);
            }
            enc.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge overload that casts and delegates; any other type throws ClassCastException.
            serialize(encoder, (TripLeg) value);
        }
    }
}
