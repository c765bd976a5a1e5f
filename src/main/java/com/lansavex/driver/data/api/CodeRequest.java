/*
 * Wraps a single required string, login, with equality, hashing and a text form, and converts it
 * through kotlinx.serialization. Code building a request uses the one-argument constructor, which
 * rejects a null login. The nested $serializer's deserialize reads the element, records it in bit
 * 0 of a mask, and calls the masked constructor; when the bit is missing that constructor passes
 * the mask, the required bit pattern 1 and the descriptor to PluginExceptionsKt.throwMissingFieldException and then throws, so no
 * instance is produced without a login. serialize writes login every time.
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
public final class CodeRequest {
    public static final CodeRequestCompanion Companion = new CodeRequestCompanion();
    /**
     * hashCode calls login.hashCode without a null check, relying on a non-null login from the
     * constructors.
     */
    public final String login;

    // Used by the serializer: "login" is required, so a missing bit 0 in mask fails.
    public CodeRequest(String login, int mask) {
        // Bit 0 clear means login was not in the input; after PluginExceptionsKt.throwMissingFieldException the throw means construction
        // never completes.
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.login = login;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CodeRequest)) {
            return false;
        }
        CodeRequest request = (CodeRequest) o;
        if (!Intrinsics.areEqual(login, request.login)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return login.hashCode();
    }

    @Override
    public final String toString() {
        return StringAppender.concat("CodeRequest(login=", login, ")");
    }

    public CodeRequest(String login) {
        // Rejects a null login up front.
        Intrinsics.checkNotNullParameter(login, "login");
        this.login = login;
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.lansavex.driver.data.api.CodeRequest", serializer, 1);
            // Added as required (false optional flag), matching the mask check in the masked
            // constructor.
            pluginGeneratedSerialDescriptor.addElement("login", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public CodeRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String login = null;
            boolean reading = true;
            int mask = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    // Only index 0 is accepted; any other non-terminal index throws
                    // UnknownFieldException.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // decodeStringElement reads a non-nullable string; a repeated key keeps the
                    // last value.
                    login = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    mask = 1;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new CodeRequest(login, mask);
        }

        public void serialize(Encoder encoder, CodeRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Written unconditionally, with no shouldEncodeElementDefault check, because the element is required on the way
            // back in.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, value.login);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface; a non-CodeRequest argument throws
            // ClassCastException.
            serialize(encoder, (CodeRequest) o);
        }
    }
}
