/*
 * The sign-in code check body: phone, the code received and the device name, all required.
 */
package com.lansavex.driver.data.api;


import app.actions.StringAppender;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class VerifyRequest {
    public static final VerifyRequestCompanion Companion = new VerifyRequestCompanion();
    public final String phone;
    public final String code;
    public final String deviceName;

    // Used by the serializer: all three elements are required (bits 1, 2 and 4).
    public VerifyRequest(int seen, String phone, String code, String deviceName) {
        // Each required element sets its own bit in seen. For example, input without "code" gives
        // seen = 5, and 5 & 7 = 5 ≠ 7, so throwMissingFieldException is called with that mask and
        // the expected 7; it throws, naming the missing elements from the descriptor.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException never returns normally; the throw only ends this path for
            // the compiler, so the final fields need no assignment here.
            throw null;
        }
        this.phone = phone;
        this.code = code;
        this.deviceName = deviceName;
    }

    /**
     * For callers building a request in code: any null argument throws NullPointerException naming
     * that parameter, which the serializer's constructor never checks.
     */
    public VerifyRequest(String phone, String code, String deviceName) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(deviceName, "deviceName");
        this.phone = phone;
        this.code = code;
        this.deviceName = deviceName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VerifyRequest)) {
            return false;
        }
        VerifyRequest request = (VerifyRequest) o;
        // All three fields must match for two requests to be equal.
        return Intrinsics.areEqual(phone, request.phone) && Intrinsics.areEqual(code, request.code)
                && Intrinsics.areEqual(deviceName, request.deviceName);
    }

    @Override
    public final int hashCode() {
        return deviceName.hashCode() + StringAppender.combineHash(phone.hashCode() * 31, 31, code);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VerifyRequest(phone=");
        StringAppender.appendFields(sb, phone, ", code=", code, ", deviceName=");
        return StringAppender.appendClose(sb, deviceName, ")");
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        /**
         * The order must match the element indices in the descriptor: phone 0, code 1, device_name
         * 2.
         */
        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The addElement calls fix the indices that deserialize and serialize use, and their
            // names are the wire keys, so deviceName travels as "device_name". The false flag
            // makes each element required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.lansavex.driver.data.api.VerifyRequest", serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("phone", false);
            pluginGeneratedSerialDescriptor.addElement("code", false);
            pluginGeneratedSerialDescriptor.addElement("device_name", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public VerifyRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String phone = null;
            String code = null;
            String deviceName = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                // Keys may arrive in any order; -1 ends the structure. A repeated key overwrites
                // the earlier value, and its bit simply stays set.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    phone = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    code = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    deviceName = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                } else {
                    // An index outside 0 to 2 is rejected rather than skipped.
                    throw new UnknownFieldException(index);
                }
            }
            // The missing-field check runs only after the whole structure has been read, inside
            // the constructor below.
            compositeDecoder.endStructure(serialDescriptor);
            return new VerifyRequest(seen, phone, code, deviceName);
        }

        public void serialize(Encoder encoder, VerifyRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // None of the elements is optional, so each is always written, with no
            // shouldEncodeElementDefault check.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, value.phone);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, value.code);
            compositeEncoder.encodeStringElement(serialDescriptor, 2, value.deviceName);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // This is the bridge for the untyped interface; a non-VerifyRequest argument throws
            // ClassCastException.
            serialize(encoder, (VerifyRequest) o);
        }
    }
}
