/*
 * Holds one company's local sign-in: the API token and login, which are required, plus an optional
 * company and account id. $serializer converts it to and from any
 * kotlinx.serialization format. Its deserialize collects the fields into locals and a presence
 * bitmask, then hands both to the bitmask constructor, which rejects a missing token or login and
 * nulls absent optionals. Its serialize always writes the two required fields, and writes each
 * optional only when it is non-null or the format asks for defaults. equals, hashCode and toString
 * cover all four fields.
 */
package com.lansavex.driver.data;


import app.actions.StringAppender;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

// Per-company local auth: the scoped API token and login. `company` and
// `accountId` may be null.
@Serializable
public final class CompanySession {
    /**
     * Required on decode, since a missing token fails construction; hashCode calls
     * token.hashCode() directly, so it must not be null.
     */
    public final String token;
    public final String login;

    public final String company;
    public final String accountId;

    // Used by the serializer; `seen` has one bit per field that was present.
    public CompanySession(int seen, String token, String login, String company, String accountId) {
        // seen & 3 keeps bit 1 (token) and bit 2 (login), and both must be set. For example, seen
        // 0b0111 passes, while 0b0101 (login absent) throws a missing-field exception built from
        // the descriptor.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.token = token;
        this.login = login;
        // A clear bit forces null whatever argument was passed, so only bits 4 and 8 decide
        // whether company and accountId are kept.
        if ((seen & 4) == 0) {
            this.company = null;
        } else {
            this.company = company;
        }
        if ((seen & 8) == 0) {
            this.accountId = null;
        } else {
            this.accountId = accountId;
        }
    }

    /**
     * Direct constructor with no presence checks; callers supply all four values, with null
     * allowed for company and accountId.
     */
    public CompanySession(String token, String login, String company, String accountId) {
        this.token = token;
        this.login = login;
        this.company = company;
        this.accountId = accountId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CompanySession)) {
            return false;
        }
        CompanySession session = (CompanySession) o;
        if (!Intrinsics.areEqual(token, session.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(login, session.login)) {
            return false;
        }
        if (!Intrinsics.areEqual(company, session.company)) {
            return false;
        }
        if (!Intrinsics.areEqual(accountId, session.accountId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31 (login through
        // StringAppender.combineHash), a null optional adding 0, so sessions equal under
        // equals hash equally.
        int result = StringAppender.combineHash(token.hashCode() * 31, 31, login);
        String company = this.company;
        int withCompany = (result + (company == null ? 0 : company.hashCode())) * 31;
        String accountId = this.accountId;
        return withCompany + (accountId != null ? accountId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CompanySession(token=" + token + ", login=" + login + ", company=" + company + ", accountId=" + accountId + ")";
    }

    public static final CompanySessionCompanion Companion = new CompanySessionCompanion();

    /**
     * Singleton serializer whose descriptor element indices 0 to 3 are the bit positions used in
     * seen and the order serialize writes in.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public CompanySession deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            // Opens the structure that endStructure closes below; the decoder then reports
            // elements in whatever order the input holds them.
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            String company = null;
            boolean reading = true;
            int seen = 0;
            String token = null;
            String login = null;
            String accountId = null;
            while (reading) {
                // -1 ends the structure; otherwise the index picks token, login, company or
                // accountId as registered in the static block.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    token = input.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    login = input.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    // The current value is passed in as the previous value; the bit is set even
                    // when the decoded value is null, so an explicit null counts as present.
                    company = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, company);
                    seen |= 4;
                } else if (index == 3) {
                    accountId = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, accountId);
                    seen |= 8;
                } else {
                    // Any index beyond the four declared elements aborts decoding.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // The missing-field check runs in the constructor, only after the whole structure has
            // been read.
            return new CompanySession(seen, token, login, company, accountId);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, CompanySession value) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            String token = value.token;
            String accountId = value.accountId;
            String company = value.company;

            output.encodeStringElement(serialDescriptor, 0, token);
            output.encodeStringElement(serialDescriptor, 1, value.login);
            // A null optional is left out unless the format encodes defaults, so the output may
            // lack the company and accountId keys entirely.
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || company != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, company);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || accountId != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, accountId);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CompanySession) value);
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // These names are the serialized keys; true marks an element optional, matching the
            // bits the constructor treats as optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.lansavex.driver.data.CompanySession", serializer, 4);
            pluginGeneratedSerialDescriptor.addElement("token", false);
            pluginGeneratedSerialDescriptor.addElement("login", false);
            pluginGeneratedSerialDescriptor.addElement("company", true);
            pluginGeneratedSerialDescriptor.addElement("accountId", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
        public static final int $stable = 8;

    }
}
