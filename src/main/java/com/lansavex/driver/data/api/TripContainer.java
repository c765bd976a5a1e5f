/*
 * Holds one trip container record: a required number plus optional size type, seal number and
 * status strings. The nested $serializer converts it to and from a serialized structure. Decoding
 * reads elements in whatever order the decoder yields them and records each one as a bit in a
 * mask. It then hands the mask and values to the mask-taking constructor, which insists on number
 * and nulls any optional field whose bit is clear. Encoding always writes number and writes each
 * optional string either always or only when non-null, depending on enc.shouldEncodeElementDefault.
 */
package com.lansavex.driver.data.api;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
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

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class TripContainer {
    public static final TripContainerCompanion Companion = new TripContainerCompanion();
    public final String number;
    public final String sizeType;
    public final String sealNumber;
    public final String status;

    // bit i of seen is set when element i was present in the input
    public TripContainer(int seen, String number, String sizeType, String sealNumber, String status) {
        // Bit 0 (number) must be set. With seen = 14, only the optional bits are set, so 14 & 1 =
        // 0 and the check fails. PluginExceptionsKt.throwMissingFieldException then gets the mask, the required mask 1 and the
        // descriptor, and the throw null after it means the constructor never returns normally in
        // that case.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.number = number;
        // Each optional field takes its argument only when its bit is set, so a value passed with
        // a clear bit is dropped. For example, seen = 5 keeps number and sealNumber and leaves
        // sizeType and status null.
        if ((seen & 2) == 0) {
            this.sizeType = null;
        } else {
            this.sizeType = sizeType;
        }
        if ((seen & 4) == 0) {
            this.sealNumber = null;
        } else {
            this.sealNumber = sealNumber;
        }
        if ((seen & 8) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TripContainer)) return false;
        TripContainer that = (TripContainer) other;
        // All four fields use the null-safe comparison, so two instances that both lack an
        // optional field are still equal.
        if (!Intrinsics.areEqual(this.number, that.number)) return false;
        if (!Intrinsics.areEqual(this.sizeType, that.sizeType)) return false;
        if (!Intrinsics.areEqual(this.sealNumber, that.sealNumber)) return false;
        if (!Intrinsics.areEqual(this.status, that.status)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // number.hashCode() is called without a null check, which relies on number having been
        // decoded with decodeStringElement. The nullable fields add 0 when null, giving
        // ((h(number)*31 + h(sizeType))*31 + h(sealNumber))*31 + h(status).
        int acc = this.number.hashCode() * 31;
        String sizeType = this.sizeType;
        acc = (acc + (sizeType == null ? 0 : sizeType.hashCode())) * 31;
        String sealNumber = this.sealNumber;
        acc = (acc + (sealNumber == null ? 0 : sealNumber.hashCode())) * 31;
        String status = this.status;
        return acc + (status != null ? status.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TripContainer(number=" + this.number + ", sizeType=" + this.sizeType + ", sealNumber=" + this.sealNumber + ", status=" + this.status + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;
        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Element indices follow the addElement order: 0 number, 1 size_type, 2 seal_number, 3
            // status. The flag bits in deserialize and the constructor are 1 << index in that same
            // order, so reordering one without the others breaks decoding. The second argument is
            // true for the three optional elements.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.lansavex.driver.data.api.TripContainer", serializer, 4);
            generated.addElement("number", false);
            generated.addElement("size_type", true);
            generated.addElement("seal_number", true);
            generated.addElement("status", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Array positions must match the element indices above: index 0 takes the plain
            // StringSerializer, and 1 to 3 take the value returned by BuiltinSerializersKt.getNullable for it.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public TripContainer deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder dec = decoder.beginStructure(desc);
            int flags = 0;
            String number = null, sizeType = null, sealNumber = null, status = null;
            boolean cont = true;
            while (cont) {
                // An index of -1 ends the loop, and any index other than 0 to 3 falls to the
                // default branch and throws UnknownFieldException.
                int i = dec.decodeElementIndex(desc);
                if (i == -1) { cont = false; continue; }
                switch (i) {
                    case 0: {
                        number = dec.decodeStringElement(desc, 0);
                        flags |= 0x01;
                        break;
                    }
                    case 1: {
                        StringSerializer stringSerializer = StringSerializer.INSTANCE;
                        // The previous value is passed back in, so a repeated element replaces or
                        // merges with it. The bit is set even when the decoded value is null, so
                        // an explicit null counts as present.
                        sizeType = (String) dec.decodeNullableSerializableElement(desc, 1, stringSerializer, sizeType);
                        flags |= 0x02;
                        break;
                    }
                    case 2: {
                        StringSerializer stringSerializer = StringSerializer.INSTANCE;
                        sealNumber = (String) dec.decodeNullableSerializableElement(desc, 2, stringSerializer, sealNumber);
                        flags |= 0x04;
                        break;
                    }
                    case 3: {
                        StringSerializer stringSerializer = StringSerializer.INSTANCE;
                        status = (String) dec.decodeNullableSerializableElement(desc, 3, stringSerializer, status);
                        flags |= 0x08;
                        break;
                    }
                    default:
                        throw new UnknownFieldException(i);
                }
            }
            // The structure is closed before construction, so a missing number is only rejected by
            // the constructor after the whole input for this object has been consumed.
            dec.endStructure(desc);
            return new TripContainer(flags, number, sizeType, sealNumber, status);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public void serialize(Encoder encoder, TripContainer value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder enc = encoder.beginStructure(desc);
            String status = value.status;
            String sealNumber = value.sealNumber;
            String sizeType = value.sizeType;
            // number is required, so it is written with no presence check.
            enc.encodeStringElement(desc, 0, value.number);
            // When enc.shouldEncodeElementDefault(desc) is true the field is written even if null; otherwise a null field
            // is left out. For example, with sizeType null and shouldEncodeElementDefault false, element 1 is skipped, and
            // a later decode leaves it null through the clear bit.
            if (enc.shouldEncodeElementDefault(desc, 1)) {
                enc.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, sizeType);
            } else if (sizeType != null) {
                enc.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, sizeType);
            }
            if (enc.shouldEncodeElementDefault(desc, 2)) {
                enc.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, sealNumber);
            } else if (sealNumber != null) {
                enc.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, sealNumber);
            }
            if (enc.shouldEncodeElementDefault(desc, 3)) {
                enc.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, status);
            } else if (status != null) {
                enc.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, status);
            }
            enc.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge overload that casts and delegates, so passing any other type throws
            // ClassCastException.
            serialize(encoder, (TripContainer) value);
        }
    }
}
