/*
 * Holds four values (a channel, a sent-to target, a messenger flag and a token) and maps them to
 * and from kotlinx.serialization formats. The nested $serializer describes four optional keys:
 * channel, sent_to, messenger and token. deserialize reads them in whatever order the decoder
 * yields, records each one in a bit mask, and hands the values plus the mask to the CodeSent
 * constructor, which substitutes null or false for anything not seen. serialize walks the same
 * indices and leaves out any field still at that default unless the format asks for defaults.
 */
package com.lansavex.driver.data.api;

import app.actions.StringAppender;
import kotlin.DeprecationLevel;
import kotlin.Deprecated;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class CodeSent {
    public static final CodeSentCompanion Companion = new CodeSentCompanion();

    /**
     * Null both when the channel key was absent and when it arrived as an explicit null; once the
     * object is built the two cases cannot be told apart.
     */
    public final String channel;

    /**
     * Read from and written to the wire key sent_to, not sentTo; the descriptor below ties the two
     * together.
     */
    public final String sentTo;

    /**
     * Defaults to false when the key is missing, so an absent key and an explicit false produce
     * equal objects.
     */
    public final boolean messenger;

    public final String token;

    /** Deserialization constructor; each bit of {@code seen} marks a field that was present. */
    public CodeSent(int seen, String channel, String sentTo, boolean messenger, String token) {
        // Bit 1 is element index 0 (channel); bits 2, 4 and 8 follow indices 1 to 3. For input
        // carrying only sent_to and token, seen is 2|8 = 10, so channel stays null and messenger
        // false whatever arguments were passed for them.
        if ((seen & 1) == 0) {
            this.channel = null;
        } else {
            this.channel = channel;
        }
        if ((seen & 2) == 0) {
            this.sentTo = null;
        } else {
            this.sentTo = sentTo;
        }
        if ((seen & 4) == 0) {
            this.messenger = false;
        } else {
            this.messenger = messenger;
        }
        if ((seen & 8) == 0) {
            this.token = null;
        } else {
            this.token = token;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CodeSent)) {
            return false;
        }
        CodeSent codeSent = (CodeSent) obj;
        // Intrinsics.areEqual treats two nulls as equal, so objects with absent fields still
        // compare equal field by field.
        if (!Intrinsics.areEqual(this.channel, codeSent.channel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sentTo, codeSent.sentTo)) {
            return false;
        }
        if (this.messenger != codeSent.messenger) {
            return false;
        }
        return Intrinsics.areEqual(this.token, codeSent.token);
    }

    @Override
    public final int hashCode() {
        String channel = this.channel;
        // The hash follows the usual 31-multiplier chain in field order, and a null string
        // contributes 0. After sentTo's hash is added, the running value is multiplied by 31 again
        // and passed with messenger to StringAppender.combineHash. Token's hash is added last with
        // no further multiply.
        int hashCode = (channel == null ? 0 : channel.hashCode()) * 31;
        String sentTo = this.sentTo;
        int combinedHash = StringAppender.combineHash((hashCode + (sentTo == null ? 0 : sentTo.hashCode())) * 31, 31, this.messenger);
        String token = this.token;
        return combinedHash + (token != null ? token.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CodeSent(channel=" + this.channel + ", sentTo=" + this.sentTo + ", messenger=" + this.messenger + ", token=" + this.token + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            $stable = 8;
            // Four elements, all registered as optional, so a decoder accepts input missing any of
            // them. The names given here are the wire keys, and their order fixes the indices 0 to
            // 3 used throughout.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.lansavex.driver.data.api.CodeSent", instance, 4);
            pluginGeneratedSerialDescriptor.addElement("channel", true);
            pluginGeneratedSerialDescriptor.addElement("sent_to", true);
            pluginGeneratedSerialDescriptor.addElement("messenger", true);
            pluginGeneratedSerialDescriptor.addElement("token", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order must match the element indices: three nullable strings, with a plain
            // boolean at index 2.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final CodeSent deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            // beginStructure is paired with the endStructure call after the loop. The loop runs
            // until decodeElementIndex returns -1, the library's end-of-structure marker.
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String channel = null;
            String sentTo = null;
            String token = null;
            boolean messenger = false;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The value read so far is passed as the previous value; a repeated key
                    // replaces it and sets the same bit again.
                    channel = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, channel);
                    seen |= 1;
                } else if (index == 1) {
                    sentTo = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, sentTo);
                    seen |= 2;
                } else if (index == 2) {
                    messenger = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                    seen |= 4;
                } else {
                    if (index != 3) {
                        // Only indices 0 to 3 exist in the descriptor, so any other index ends
                        // decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    token = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, token);
                    seen |= 8;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The mask, not the locals' initial values, decides which fields count as present.
            return new CodeSent(seen, channel, sentTo, messenger, token);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, CodeSent value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // A field is written when the format asks for defaults or when it differs from its
            // default. With defaults off, a null channel produces no channel key at all, and the
            // reader then restores it to null.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || value.channel != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.channel);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.sentTo != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.sentTo);
            }
            // messenger is written only when true unless defaults are requested, mirroring the
            // false default on the read side.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.messenger) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 2, value.messenger);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || value.token != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.token);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped KSerializer entry point; a value of another type fails the
            // cast with ClassCastException.
            serialize(encoder, (CodeSent) obj);
        }
    }
}
