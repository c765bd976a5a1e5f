/*
 * Holds a company value, a role string and optional carrier and driver values, and maps them to
 * and from kotlinx.serialization formats. The nested $serializer reads up to four optional keys
 * and records each one in a bit mask. The constructor fills absent fields with null, except role,
 * which falls back to the string "driver". Role travels under the wire key as. On encoding, each
 * field is omitted while it equals its default unless the format asks for defaults, so a role of
 * "driver" normally produces no as key and still reads back as "driver".
 */
package com.lansavex.driver.data.api;

import app.actions.StringAppender;
import kotlin.DeprecationLevel;
import kotlin.Deprecated;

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
public final class CompanyLink {
    public static final CompanyLinkCompanion Companion = new CompanyLinkCompanion();

    public final String company;

    /**
     * Never null: it is either read by decodeStringElement or set to the "driver" default.
     */
    public final String role;

    public final String carrier;

    public final String driver;

    /** Deserialization constructor; the role defaults to "driver" when absent. */
    public CompanyLink(int seen, String company, String role, String carrier, String driver) {
        // Bits 1, 2, 4 and 8 follow element indices 0 to 3. Input holding only company gives seen
        // = 1, so role becomes "driver" while carrier and driver stay null.
        if ((seen & 1) == 0) {
            this.company = null;
        } else {
            this.company = company;
        }
        // Role is the only field whose absent default is not null. Changing this string also
        // requires changing the comparison in serialize, or an omitted role will no longer read
        // back as the value it had.
        if ((seen & 2) == 0) {
            this.role = "driver";
        } else {
            this.role = role;
        }
        if ((seen & 4) == 0) {
            this.carrier = null;
        } else {
            this.carrier = carrier;
        }
        if ((seen & 8) == 0) {
            this.driver = null;
        } else {
            this.driver = driver;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompanyLink)) {
            return false;
        }
        CompanyLink companyLink = (CompanyLink) obj;
        if (!Intrinsics.areEqual(this.company, companyLink.company)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.role, companyLink.role)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.carrier, companyLink.carrier)) {
            return false;
        }
        return Intrinsics.areEqual(this.driver, companyLink.driver);
    }

    @Override
    public final int hashCode() {
        String company = this.company;
        // Field order in the hash is company, role, carrier, driver, with each step multiplied by
        // 31. Role is non-null and is handed whole to StringAppender.combineStringHash, while null
        // strings elsewhere contribute 0.
        int combinedHash = StringAppender.combineHash((company == null ? 0 : company.hashCode()) * 31, 31, this.role);
        String carrier = this.carrier;
        int hashCode = (combinedHash + (carrier == null ? 0 : carrier.hashCode())) * 31;
        String driver = this.driver;
        return hashCode + (driver != null ? driver.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CompanyLink(company=" + this.company + ", role=" + this.role + ", carrier=" + this.carrier + ", driver=" + this.driver + ")";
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
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.lansavex.driver.data.api.CompanyLink", instance, 4);
            pluginGeneratedSerialDescriptor.addElement("company", true);
            // The role field's wire name is as, not role; renaming it here stops input that uses
            // as from filling role.
            pluginGeneratedSerialDescriptor.addElement("as", true);
            pluginGeneratedSerialDescriptor.addElement("carrier", true);
            pluginGeneratedSerialDescriptor.addElement("driver", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Index 1 uses the plain, non-nullable string serializer, matching role's non-null
            // default; the other three are nullable.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final CompanyLink deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Locals start as null, including role. The constructor ignores the local role unless
            // bit 2 is set, so this null never reaches the field.
            String role = null;
            String company = null;
            String carrier = null;
            String driver = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    company = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, company);
                    seen |= 1;
                } else if (index == 1) {
                    // Role is read as a non-null string, unlike the other three elements, which go
                    // through the nullable serializer and may hold null.
                    role = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    carrier = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, carrier);
                    seen |= 4;
                } else {
                    if (index != 3) {
                        // Indices beyond 3 do not exist in the descriptor and stop decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    driver = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, driver);
                    seen |= 8;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new CompanyLink(seen, company, role, carrier, driver);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, CompanyLink value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || value.company != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.company);
            }
            // Role is compared against "driver" by value; any other role, including an empty
            // string, is always written.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(value.role, "driver")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 1, value.role);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.carrier != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.carrier);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || value.driver != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.driver);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped bridge for KSerializer; it casts and delegates to the typed serialize.
            serialize(encoder, (CompanyLink) obj);
        }
    }
}
