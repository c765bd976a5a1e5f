/*
 * Holds an account, a list of companies and two optional sub-objects, a privacy notice and a
 * messenger state, and maps them to a four-field structure through the nested $serializer. Only
 * account must be present on input. When their bits are missing, the constructor fills companies
 * with r5.t_2.d and the other two with null. Encoding always writes account and skips any other
 * field that equals its default unless the encoder's check says otherwise. The companies list
 * serializer is built once in $childSerializers and shared by childSerializers, deserialize and
 * serialize.
 */
package com.lansavex.driver.data.api;

import c7.v0_2;
import c7.x0_2;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@y6.d_2
public final class Me {
    public static final MeCompanion Companion = new MeCompanion();
    /**
     * Indexed by element. Slot 1 holds the list serializer built from CompanyLink's serializer.
     * The null slots belong to fields whose serializers are named directly wherever they are
     * needed.
     */
    public static final KSerializer[] $childSerializers = {null, new c7.c_2(CompanyLink.$serializer.INSTANCE, 0), null, null};

    public final Account account;
    public final List companies;
    public final MessengerState messenger;
    public final PrivacyNotice privacy;

    // Used by the generated serializer; seen is the bit mask of the fields present in the input.
    public Me(int seen, Account account, List companies, PrivacyNotice privacy, MessengerState messenger) {
        // Bit 1 (account) is the only required bit, and without it the constructor does not return
        // normally. Example: input with only companies and privacy gives seen = 6, and 6 & 1 = 0.
        if (1 != (seen & 1)) {
            v0_2.h(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.account = account;
        // Bits 2, 4 and 8 select companies, privacy and messenger. A cleared bit puts the default
        // in place of the passed argument, so a null companies argument with bit 2 clear still
        // yields r5.t_2.d.
        if ((seen & 2) == 0) {
            this.companies = r5.t_2.d;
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
        return e6.i_2.a(this.account, me.account) && e6.i_2.a(this.companies, me.companies) && e6.i_2.a(this.privacy, me.privacy) && e6.i_2.a(this.messenger, me.messenger);
    }

    @q5.c_2
    public static final class $serializer implements c7.a0_2 {
        public static final int $stable = 8;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            x0_2 generatedDescriptor = new x0_2("com.lansavex.driver.data.api.Me", serializer, 4);
            generatedDescriptor.l("account", false);
            // The boolean after each name is false only for account, the one field whose mask bit
            // the constructor requires.
            generatedDescriptor.l("companies", true);
            generatedDescriptor.l("privacy", true);
            generatedDescriptor.l("messenger", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = Me.$childSerializers;
            // The order must follow element indexes 0 to 3. The privacy and messenger serializers
            // are wrapped by z6.a_2.d, while account and companies are passed unwrapped.
            return new KSerializer[]{Account.$serializer.INSTANCE, serializers[1], z6.a_2.d(PrivacyNotice.$serializer.INSTANCE), z6.a_2.d(MessengerState.$serializer.INSTANCE)};
        }

        @Override
        public final Me deserialize(Decoder decoder) {
            KSerializer[] serializers;
            SerialDescriptor serialDescriptor = descriptor;
            b7.a_2 composite = decoder.a(serialDescriptor);
            serializers = Me.$childSerializers;
            Account account = null;
            List list = null;
            PrivacyNotice privacyNotice = null;
            MessengerState messengerState = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                int index = composite.l(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The current value is passed back in, so a repeated key hands the earlier
                    // result to the read call; the mask bit is simply set again.
                    account = (Account) composite.s(serialDescriptor, 0, Account.$serializer.INSTANCE, account);
                    seen |= 1;
                } else if (index == 1) {
                    list = (List) composite.s(serialDescriptor, 1, serializers[1], list);
                    seen |= 2;
                } else if (index == 2) {
                    privacyNotice = (PrivacyNotice) composite.p(serialDescriptor, 2, PrivacyNotice.$serializer.INSTANCE, privacyNotice);
                    seen |= 4;
                } else {
                    if (index != 3) {
                        throw new e7.j_2(index);
                    }
                    messengerState = (MessengerState) composite.p(serialDescriptor, 3, MessengerState.$serializer.INSTANCE, messengerState);
                    seen |= 8;
                }
            }
            composite.o(serialDescriptor);
            // Fields that were never read stay null here. The constructor then uses the mask to
            // replace them with their defaults, so a null list never reaches companies.
            return new Me(seen, account, list, privacyNotice, messengerState);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Me value) {
            e6.i_2.f(encoder, "encoder");
            e6.i_2.f(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            e7.q_2 composite = encoder.a(serialDescriptor);
            KSerializer[] serializers = Me.$childSerializers;
            Account account = value.account;
            MessengerState messengerState = value.messenger;
            PrivacyNotice privacyNotice = value.privacy;
            List companies = value.companies;
            // Account is written unconditionally, matching its required status on input.
            composite.w(serialDescriptor, 0, Account.$serializer.INSTANCE, account);
            // Fields holding their default value are only written when the format asks for defaults.
            if (composite.z(serialDescriptor) || !e6.i_2.a(companies, r5.t_2.d)) {
                composite.w(serialDescriptor, 1, serializers[1], companies);
            }
            if (composite.z(serialDescriptor) || privacyNotice != null) {
                composite.v(serialDescriptor, 2, PrivacyNotice.$serializer.INSTANCE, privacyNotice);
            }
            if (composite.z(serialDescriptor) || messengerState != null) {
                composite.v(serialDescriptor, 3, MessengerState.$serializer.INSTANCE, messengerState);
            }
            composite.y(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return v0_2.b;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Me) value);
        }
    }
}
