/*
 * Holds eight boolean flags as an immutable value with field-by-field equality, hashing and a text
 * form, and converts them to and from a serial format through kotlinx.serialization. The nested
 * $serializer is the only path into the masked constructor: deserialize reads whatever elements
 * the decoder reports, sets one mask bit per element read, and passes the values and the mask on,
 * so every absent flag becomes false. serialize does the reverse and writes a flag only when it is
 * true or when shouldEncodeElementDefault on the encoder returns true, so a false flag may be left out and still read back
 * as false. Descriptor element order 0 to 7 links the index switch, the mask bits and the encode
 * calls, so all three must be kept in step.
 */
package com.lansavex.driver.data.api;


import app.actions.StringAppender;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.Serializable;
import kotlin.DeprecationLevel;
import kotlin.Deprecated;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class Can {
    public static final CanCompanion Companion = new CanCompanion();
    /**
     * Every flag is final and set exactly once in a constructor; a flag absent from the input is
     * false, never left unset.
     */
    public final boolean deliver;
    public final boolean fuel;
    public final boolean incident;
    public final boolean pickupPhotos;
    public final boolean pod;
    public final boolean receipt;
    public final boolean start;
    public final boolean track;

    // Used by the serializer: each bit of mask marks a field that was present in the input.
    public Can(int mask, boolean start, boolean deliver, boolean pod, boolean pickupPhotos, boolean track, boolean fuel, boolean incident, boolean receipt) {
        // Bit i of mask matches descriptor element i: 1 start, 2 deliver, 4 pod, 8 pickupPhotos,
        // 0x10 track, 0x20 fuel, 0x40 incident, 0x80 receipt. A cleared bit forces false whatever
        // argument was passed; for example mask 0x05 keeps start and pod as given and sets the
        // other six to false.
        if ((mask & 1) == 0) {
            this.start = false;
        } else {
            this.start = start;
        }
        if ((mask & 2) == 0) {
            this.deliver = false;
        } else {
            this.deliver = deliver;
        }
        if ((mask & 4) == 0) {
            this.pod = false;
        } else {
            this.pod = pod;
        }
        if ((mask & 8) == 0) {
            this.pickupPhotos = false;
        } else {
            this.pickupPhotos = pickupPhotos;
        }
        if ((mask & 0x10) == 0) {
            this.track = false;
        } else {
            this.track = track;
        }
        if ((mask & 0x20) == 0) {
            this.fuel = false;
        } else {
            this.fuel = fuel;
        }
        if ((mask & 0x40) == 0) {
            this.incident = false;
        } else {
            this.incident = incident;
        }
        if ((mask & 0x80) == 0) {
            this.receipt = false;
            return;
        }
        this.receipt = receipt;
    }

    /**
     * Passes mask 0, so all eight flags are false and the boolean arguments are ignored.
     */
    public Can() {
        this(0, false, false, false, false, false, false, false, false);
    }

    @Override
    public final boolean equals(Object o) {
        // Flags are compared in field order and the method returns at the first mismatch; because
        // the class is final, instanceof is an exact type check.
        if (this == o) {
            return true;
        }
        if (!(o instanceof Can)) {
            return false;
        }
        Can can = (Can) o;
        if (start != can.start) {
            return false;
        }
        if (deliver != can.deliver) {
            return false;
        }
        if (pod != can.pod) {
            return false;
        }
        if (pickupPhotos != can.pickupPhotos) {
            return false;
        }
        if (track != can.track) {
            return false;
        }
        if (fuel != can.fuel) {
            return false;
        }
        if (incident != can.incident) {
            return false;
        }
        return receipt == can.receipt;
    }

    @Override
    public final int hashCode() {
        // Feeds the flags to StringAppender.combineHash in field order with factor 31, starting from
        // start's hash times 31; receipt's hash is added outside the chain. Every flag that equals
        // compares takes part, so equal objects hash alike.
        int result = StringAppender.combineHash(StringAppender.combineHash(StringAppender.combineHash(StringAppender.combineHash(
                StringAppender.combineHash(StringAppender.combineHash(Boolean.hashCode(start) * 31, 31, deliver), 31, pod), 31,
                pickupPhotos), 31, track), 31, fuel), 31, incident);
        return Boolean.hashCode(receipt) + result;
    }

    @Override
    public final String toString() {
        // Uses the Java field name pickupPhotos, not the serial name pickup_photos.
        return "Can(start=" + start + ", deliver=" + deliver + ", pod=" + pod + ", pickupPhotos=" + pickupPhotos
                + ", track=" + track + ", fuel=" + fuel + ", incident=" + incident + ", receipt=" + receipt + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Single shared serializer, created in the static block together with the descriptor it
         * returns.
         */
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            // One BooleanSerializer per element, listed in descriptor index order.
            return new KSerializer[]{booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer};
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The names and order here define the wire form; element 3 is named pickup_photos
            // although the field is pickupPhotos. Each element is added with true as its optional
            // flag, which is why input may leave any of them out.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.lansavex.driver.data.api.Can", serializer, 8);
            pluginGeneratedSerialDescriptor.addElement("start", true);
            pluginGeneratedSerialDescriptor.addElement("deliver", true);
            pluginGeneratedSerialDescriptor.addElement("pod", true);
            pluginGeneratedSerialDescriptor.addElement("pickup_photos", true);
            pluginGeneratedSerialDescriptor.addElement("track", true);
            pluginGeneratedSerialDescriptor.addElement("fuel", true);
            pluginGeneratedSerialDescriptor.addElement("incident", true);
            pluginGeneratedSerialDescriptor.addElement("receipt", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public Can deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            int mask = 0;
            boolean start = false;
            boolean deliver = false;
            boolean pod = false;
            boolean pickupPhotos = false;
            boolean track = false;
            boolean fuel = false;
            boolean incident = false;
            boolean receipt = false;
            // Loops until decodeElementIndex returns -1, the decoder's signal that no elements are
            // left.
            boolean reading = true;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // Each case reads one element and sets its mask bit; a key that appears twice
                // keeps the last value, and any index outside 0 to 7 throws UnknownFieldException.
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        start = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        deliver = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        pod = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        pickupPhotos = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        track = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        fuel = compositeDecoder.decodeBooleanElement(serialDescriptor, 5);
                        mask |= 32;
                        break;
                    case 6:
                        incident = compositeDecoder.decodeBooleanElement(serialDescriptor, 6);
                        mask |= 64;
                        break;
                    case 7:
                        receipt = compositeDecoder.decodeBooleanElement(serialDescriptor, 7);
                        mask |= 128;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure closes the decoder's structure before the instance is built from the
            // collected values and mask.
            compositeDecoder.endStructure(serialDescriptor);
            return new Can(mask, start, deliver, pod, pickupPhotos, track, fuel, incident, receipt);
        }

        public void serialize(Encoder encoder, Can value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // A flag is written when shouldEncodeElementDefault returns true for the descriptor or the flag is true. For
            // example with shouldEncodeElementDefault false and only fuel true, just element 5 is written, and deserialize
            // rebuilds the other seven as false from their cleared mask bits.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || value.start) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 0, value.start);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.deliver) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 1, value.deliver);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.pod) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 2, value.pod);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || value.pickupPhotos) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 3, value.pickupPhotos);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || value.track) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 4, value.track);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || value.fuel) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 5, value.fuel);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || value.incident) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 6, value.incident);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || value.receipt) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 7, value.receipt);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface; an argument that is not a Can throws
            // ClassCastException at the cast.
            serialize(encoder, (Can) o);
        }
    }
}
