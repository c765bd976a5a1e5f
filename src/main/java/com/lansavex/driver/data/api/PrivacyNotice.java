/*
 * Holds a privacy notice read from a record with the elements company_id, company, text, dpo_email
 * and version. Equality, hashing and text output cover all five fields. The nested $serializer
 * owns one descriptor whose element order fixes the indices 0 to 4 that both deserialize and
 * serialize use. Decoding keeps each element in a local, sets one bit per element seen, and passes
 * the bits to the constructor, which fills defaults for absent optional fields and builds nothing
 * without company_id. Encoding always writes company_id and skips each optional field that still
 * equals the constructor's default, so the two sets of defaults must stay identical.
 */
package com.lansavex.driver.data.api;

import app.actions.StringAppender;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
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
public final /* data */ class PrivacyNotice {
    public static final PrivacyNoticeCompanion Companion = new PrivacyNoticeCompanion();
    /**
     * The only element that must be present: the constructor throws when its bit is missing, so
     * every instance carries a decoded value here.
     */
    public final String companyId;
    public final String company;
    public final String text;
    /**
     * The only field that can be null. It is null when dpo_email is absent, and it is the only
     * element read with decodeNullableSerializableElement and written with encodeNullableSerializableElement rather than decodeStringElement and encodeStringElement.
     */
    public final String dpoEmail;
    public final String version;

    // Each bit of seenFields marks a property that was present in the decoded input.
    public PrivacyNotice(int seenFields, String companyId, String company, String text, String dpoEmail, String version) {
        // Bit 1 stands for company_id. The branch ends in a throw whether or not PluginExceptionsKt.throwMissingFieldException returns,
        // so no instance is created without it.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.companyId = companyId;
        // Example: input with only company_id and dpo_email gives seenFields 1|8 = 9, so company,
        // text and version become empty strings here and below while dpoEmail keeps the decoded
        // value.
        if ((seenFields & 2) == 0) {
            this.company = "";
        } else {
            this.company = company;
        }
        if ((seenFields & 4) == 0) {
            this.text = "";
        } else {
            this.text = text;
        }
        if ((seenFields & 8) == 0) {
            this.dpoEmail = null;
        } else {
            this.dpoEmail = dpoEmail;
        }
        if ((seenFields & 16) == 0) {
            this.version = "";
        } else {
            this.version = version;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrivacyNotice)) {
            return false;
        }
        PrivacyNotice privacyNotice = (PrivacyNotice) obj;
        if (!Intrinsics.areEqual(this.companyId, privacyNotice.companyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.company, privacyNotice.company)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, privacyNotice.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dpoEmail, privacyNotice.dpoEmail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.version, privacyNotice.version)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the same five fields that equals compares, in declaration order, with the factor
        // 31 between steps. A null dpoEmail adds 0 instead of being dereferenced.
        int hash = StringAppender.combineHash(StringAppender.combineHash(this.companyId.hashCode() * 31, 31, this.company), 31, this.text);
        String email = this.dpoEmail;
        return this.version.hashCode() + ((hash + (email == null ? 0 : email.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PrivacyNotice(companyId=");
        sb.append(this.companyId);
        sb.append(", company=");
        sb.append(this.company);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", dpoEmail=");
        sb.append(this.dpoEmail);
        sb.append(", version=");
        return StringAppender.appendClose(sb, this.version, ")");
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
            // The 5 is the element count, and the names below are registered in index order.
            // Reordering them would shift the indices that the decode switch and the encode calls
            // rely on.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lansavex.driver.data.api.PrivacyNotice", serializer, 5);
            pluginDescriptor.addElement("company_id", false);
            pluginDescriptor.addElement("company", true);
            pluginDescriptor.addElement("text", true);
            pluginDescriptor.addElement("dpo_email", true);
            pluginDescriptor.addElement("version", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Entries line up with element indices 0 to 4. Only index 3, dpo_email, is wrapped by
            // BuiltinSerializersKt.getNullable, matching the one field that can be null.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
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
        public final PrivacyNotice deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int seenFields = 0;
            String companyId = null;
            String company = null;
            String text = null;
            String dpoEmail = null;
            String version = null;
            while (reading) {
                // Each pass yields the next element index. -1 ends the loop, and any index outside
                // 0 to 4 throws UnknownFieldException rather than being passed over at this level.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        companyId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        company = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        text = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        seenFields |= 4;
                        break;
                    case 3:
                        dpoEmail = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, dpoEmail);
                        seenFields |= 8;
                        break;
                    case 4:
                        version = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                        seenFields |= 16;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Runs once the loop has seen -1. Construction follows it, so a missing company_id is
            // reported from the constructor, not from the loop.
            compositeDecoder.endStructure(serialDescriptor);
            return new PrivacyNotice(seenFields, companyId, company, text, dpoEmail, version);
        }

        public final void serialize(Encoder encoder, PrivacyNotice privacyNotice) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // company_id is written on every call because decoding has no default to fall back on
            // for it.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, privacyNotice.companyId);
            // An optional field is written when shouldEncodeElementDefault returns true for the descriptor or when the
            // field differs from its constructor default. An omitted empty company decodes back to
            // the empty string, so the round trip keeps the value.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(privacyNotice.company, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 1, privacyNotice.company);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(privacyNotice.text, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 2, privacyNotice.text);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || privacyNotice.dpoEmail != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, privacyNotice.dpoEmail);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(privacyNotice.version, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 4, privacyNotice.version);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method. A value of any other type fails the cast
            // with ClassCastException.
            serialize(encoder, (PrivacyNotice) value);
        }
    }
}
