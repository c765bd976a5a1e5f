/*
 * Represents a driver account read from the API: an id that must be present, plus an optional
 * name, phone and email. $serializer reads the fields in any order into locals, recording
 * each one seen in a bitmask, and passes both to the bitmask constructor. That constructor
 * enforces the id and nulls anything absent. Encoding always writes id, and writes each optional
 * only when it is non-null or the format encodes defaults. equals and hashCode cover all four
 * fields.
 */
package com.lansavex.driver.data.api;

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

// Driver account details: a required id plus optional name, phone and email.
@Serializable
public final class Account {
    /**
     * Never null after decoding, because an absent id throws.
     */
    public final String id;
    public final String name;
    public final String phone;
    public final String email;

    /**
     * Called by deserialize; bit 1 is id, 2 name, 4 phone, 8 email. seen & 1 must equal 1, so seen
     * 14 (name, phone and email only) throws a missing-field exception.
     */
    public Account(int seen, String id, String name, String phone, String email) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, Account.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // A clear bit forces null whatever the argument, so an absent name and an explicit null
        // end up the same.
        if ((seen & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 4) == 0) {
            this.phone = null;
        } else {
            this.phone = phone;
        }
        if ((seen & 8) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Account)) {
            return false;
        }
        Account account = (Account) o;
        if (!Intrinsics.areEqual(id, account.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, account.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(phone, account.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(email, account.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold in field order; id is dereferenced directly while a null optional
        // adds 0. With all optionals null the result is id.hashCode() * 29791, wrapping on int
        // overflow.
        int result = id.hashCode() * 31;
        String name = this.name;
        int withName = (result + (name == null ? 0 : name.hashCode())) * 31;
        String phone = this.phone;
        int withPhone = (withName + (phone == null ? 0 : phone.hashCode())) * 31;
        String email = this.email;
        return withPhone + (email != null ? email.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Account(id=" + id + ", name=" + name + ", phone=" + phone + ", email=" + email + ")";
    }

    public static final AccountCompanion Companion = new AccountCompanion();

    /**
     * Singleton serializer whose descriptor indices 0 to 3 are the bit positions and the
     * constructor argument order.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Only id uses the plain string serializer; the three optionals are wrapped as
            // nullable, matching the nullable decode calls.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public Account deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            // Every beginStructure here is closed by endStructure before the Account is built.
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            String id = null;
            boolean reading = true;
            int seen = 0;
            String name = null;
            String phone = null;
            String email = null;
            while (reading) {
                // -1 means no more elements; any other index selects the field to fill.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = input.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    // The field's current value goes in as the previous value, and the bit is set
                    // even when the decoded value is null.
                    name = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
                    seen |= 2;
                } else if (index == 2) {
                    phone = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, phone);
                    seen |= 4;
                } else if (index == 3) {
                    email = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, email);
                    seen |= 8;
                } else {
                    // Any index other than 0 to 3 aborts decoding.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // The id check happens in the constructor, so a missing id surfaces only after the
            // whole structure has been read.
            return new Account(seen, id, name, phone, email);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Account value) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            String id = value.id;
            String email = value.email;
            String phone = value.phone;
            String name = value.name;

            output.encodeStringElement(serialDescriptor, 0, id);
            // Nulls are omitted unless the encoder emits defaults, so an Account holding only an
            // id encodes as just that key.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || name != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || phone != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, phone);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || email != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, email);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Account) value);
        }

        static {
            $serializer accountSerializer = new $serializer();
            INSTANCE = accountSerializer;
            // The serial name and keys; id is marked required (false) and the rest optional, which
            // the constructor's bit checks mirror.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.lansavex.driver.data.api.Account", accountSerializer, 4);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("phone", true);
            pluginGeneratedSerialDescriptor.addElement("email", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
        public static final int $stable = 8;

    }
}
