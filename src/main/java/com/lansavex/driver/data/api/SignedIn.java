/*
 * Holds a sign-in result made of a required token and an optional expiresInDays count, decoded and
 * encoded by the nested $serializer. Decoding records a bit per element seen and passes the bits
 * to the constructor. The constructor throws when token was absent and sets expiresInDays to null
 * when it was. Encoding always writes token and writes expires_in_days only when it is non-null or
 * shouldEncodeElementDefault returns true, mirroring that null default.
 */
package com.lansavex.driver.data.api;


import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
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
public final /* data */ class SignedIn {
    public static final SignedInCompanion Companion = new SignedInCompanion();
    /**
     * Null when expires_in_days was absent. The boxed Integer is what lets that absence be
     * represented.
     */
    public final Integer expiresInDays;
    public final String token;

    // Each bit of seenFields marks a property that was present in the decoded input; token is required.
    public SignedIn(int seenFields, String token, Integer expiresInDays) {
        // Bit 1 is token. The branch always ends in a throw, so a SignedIn never exists without a
        // decoded token.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.token = token;
        if ((seenFields & 2) == 0) {
            this.expiresInDays = null;
        } else {
            this.expiresInDays = expiresInDays;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignedIn)) {
            return false;
        }
        SignedIn signedIn = (SignedIn) obj;
        if (!Intrinsics.areEqual(this.token, signedIn.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiresInDays, signedIn.expiresInDays)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: token "a" (hash 97) and expiresInDays 30 give 97*31 + 30 = 3037. A null count
        // adds 0.
        int tokenHash = this.token.hashCode() * 31;
        Integer days = this.expiresInDays;
        return tokenHash + (days == null ? 0 : days.hashCode());
    }

    @Override
    public final String toString() {
        return "SignedIn(token=" + this.token + ", expiresInDays=" + this.expiresInDays + ')';
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lansavex.driver.data.api.SignedIn", serializer, 2);
            pluginDescriptor.addElement("token", false);
            pluginDescriptor.addElement("expires_in_days", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Index 0 is token and index 1 is expires_in_days. Only the second is wrapped by
            // BuiltinSerializersKt.getNullable, matching the one nullable field.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SignedIn deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String token = null;
            Integer expiresInDays = null;
            int seenFields = 0;
            boolean reading = true;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    token = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenFields |= 1;
                } else {
                    // Indices other than -1, 0 and 1 throw UnknownFieldException instead of being passed over.
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    expiresInDays = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, expiresInDays);
                    seenFields |= 2;
                }
            }
            // Runs after the loop, so the constructor's check on the token bit sees every element
            // read.
            compositeDecoder.endStructure(serialDescriptor);
            return new SignedIn(seenFields, token, expiresInDays);
        }

        public final void serialize(Encoder encoder, SignedIn signedIn) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // token has no default, so it is written on every call.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, signedIn.token);
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || signedIn.expiresInDays != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, signedIn.expiresInDays);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method. A value of any other type fails the cast
            // with ClassCastException.
            serialize(encoder, (SignedIn) value);
        }
    }
}
