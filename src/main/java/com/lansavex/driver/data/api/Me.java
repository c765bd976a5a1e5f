/*
 * Holds an account, a list of companies and two optional sub-objects, a privacy notice and a
 * messenger state, and maps them to a four-field structure through the nested $serializer. Only
 * account must be present on input. When their bits are missing, the constructor fills companies
 * with kotlin.collections.EmptyList and the other two with null. Encoding always writes account and skips any other
 * field that equals its default unless the encoder's check says otherwise. The companies list
 * serializer is built once in $childSerializers and shared by childSerializers, deserialize and
 * serialize.
 */
package com.lansavex.driver.data.api;


import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.DeprecationLevel;
import kotlin.Deprecated;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class Me {
    public static final MeCompanion Companion = new MeCompanion();
    /**
     * Indexed by element. Slot 1 holds the list serializer built from CompanyLink's serializer.
     * The null slots belong to fields whose serializers are named directly wherever they are
     * needed.
     */
    public static final KSerializer[] $childSerializers = {null, new ArrayListSerializer(CompanyLink.$serializer.INSTANCE), null, null};

    public final Account account;
    public final List companies;
    public final MessengerState messenger;
    public final PrivacyNotice privacy;

    // Used by the generated serializer; seen is the bit mask of the fields present in the input.
    public Me(int seen, Account account, List companies, PrivacyNotice privacy, MessengerState messenger) {
        // Bit 1 (account) is the only required bit, and without it the constructor does not return
        // normally. Example: input with only companies and privacy gives seen = 6, and 6 & 1 = 0.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.account = account;
        // Bits 2, 4 and 8 select companies, privacy and messenger. A cleared bit puts the default
        // in place of the passed argument, so a null companies argument with bit 2 clear still
        // yields kotlin.collections.EmptyList.
        if ((seen & 2) == 0) {
            this.companies = CollectionsKt.emptyList();
        } else {
            this.companies = companies;
        }
        if ((seen & 4) == 0) {
            this.privacy = null;
        } else {
            this.privacy = privacy;
        }
        if ((seen & 8) == 0) {
            this.messenger = null;
        } else {
            this.messenger = messenger;
        }
    }

    @Override
    public String toString() {
        return "Me(account=" + this.account + ", companies=" + this.companies + ", privacy=" + this.privacy + ", messenger=" + this.messenger + ')';
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order account, companies, privacy, messenger as ((31*a + c)*31 +
        // p)*31 + m. A null privacy or messenger counts as 0, while account and companies are
        // dereferenced directly.
        int hashCode = (((this.companies.hashCode() + (this.account.hashCode() * 31)) * 31) + (this.privacy == null ? 0 : this.privacy.hashCode())) * 31;
        MessengerState messengerState = this.messenger;
        return hashCode + (messengerState != null ? messengerState.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Me)) {
            return false;
        }
        Me me = (Me) obj;
        return Intrinsics.areEqual(this.account, me.account) && Intrinsics.areEqual(this.companies, me.companies) && Intrinsics.areEqual(this.privacy, me.privacy) && Intrinsics.areEqual(this.messenger, me.messenger);
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.lansavex.driver.data.api.Me", serializer, 4);
            generatedDescriptor.addElement("account", false);
            // The boolean after each name is false only for account, the one field whose mask bit
            // the constructor requires.
            generatedDescriptor.addElement("companies", true);
            generatedDescriptor.addElement("privacy", true);
            generatedDescriptor.addElement("messenger", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = Me.$childSerializers;
            // The order must follow element indexes 0 to 3. The privacy and messenger serializers
            // are wrapped by BuiltinSerializersKt.getNullable, while account and companies are passed unwrapped.
            return new KSerializer[]{Account.$serializer.INSTANCE, serializers[1], BuiltinSerializersKt.getNullable(PrivacyNotice.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(MessengerState.$serializer.INSTANCE)};
        }

        @Override
        public final Me deserialize(Decoder decoder) {
            KSerializer[] serializers;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            serializers = Me.$childSerializers;
            Account account = null;
            List list = null;
            PrivacyNotice privacyNotice = null;
            MessengerState messengerState = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The current value is passed back in, so a repeated key hands the earlier
                    // result to the read call; the mask bit is simply set again.
                    account = (Account) composite.decodeSerializableElement(serialDescriptor, 0, Account.$serializer.INSTANCE, account);
                    seen |= 1;
                } else if (index == 1) {
                    list = (List) composite.decodeSerializableElement(serialDescriptor, 1, serializers[1], list);
                    seen |= 2;
                } else if (index == 2) {
                    privacyNotice = (PrivacyNotice) composite.decodeNullableSerializableElement(serialDescriptor, 2, PrivacyNotice.$serializer.INSTANCE, privacyNotice);
                    seen |= 4;
                } else {
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    messengerState = (MessengerState) composite.decodeNullableSerializableElement(serialDescriptor, 3, MessengerState.$serializer.INSTANCE, messengerState);
                    seen |= 8;
                }
            }
            composite.endStructure(serialDescriptor);
            // Fields that were never read stay null here. The constructor then uses the mask to
            // replace them with their defaults, so a null list never reaches companies.
            return new Me(seen, account, list, privacyNotice, messengerState);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Me value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = Me.$childSerializers;
            Account account = value.account;
            MessengerState messengerState = value.messenger;
            PrivacyNotice privacyNotice = value.privacy;
            List companies = value.companies;
            // Account is written unconditionally, matching its required status on input.
            composite.encodeSerializableElement(serialDescriptor, 0, Account.$serializer.INSTANCE, account);
            // Fields holding their default value are only written when the format asks for defaults.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(companies, CollectionsKt.emptyList())) {
                composite.encodeSerializableElement(serialDescriptor, 1, serializers[1], companies);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || privacyNotice != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, PrivacyNotice.$serializer.INSTANCE, privacyNotice);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || messengerState != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 3, MessengerState.$serializer.INSTANCE, messengerState);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Me) value);
        }
    }
}
