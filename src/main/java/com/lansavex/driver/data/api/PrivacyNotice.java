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

import app.actions.x0_2;

import c7.i1_2;
import c7.v0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@y6.d_2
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
     * element read with p and written with v rather than g and x.
     */
    public final String dpoEmail;
    public final String version;

    // Each bit of seenFields marks a property that was present in the decoded input.
    public PrivacyNotice(int seenFields, String companyId, String company, String text, String dpoEmail, String version) {
        // Bit 1 stands for company_id. The branch ends in a throw whether or not v0_2.h returns,
        // so no instance is created without it.
        if (1 != (seenFields & 1)) {
            v0_2.h(seenFields, 1, $serializer.INSTANCE.getDescriptor());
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
        if (!e6.i_2.a(this.companyId, privacyNotice.companyId)) {
            return false;
        }
        if (!e6.i_2.a(this.company, privacyNotice.company)) {
            return false;
        }
        if (!e6.i_2.a(this.text, privacyNotice.text)) {
            return false;
        }
        if (!e6.i_2.a(this.dpoEmail, privacyNotice.dpoEmail)) {
            return false;
        }
        if (!e6.i_2.a(this.version, privacyNotice.version)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the same five fields that equals compares, in declaration order, with the factor
        // 31 between steps. A null dpoEmail adds 0 instead of being dereferenced.
        int hash = x0_2.f(x0_2.f(this.companyId.hashCode() * 31, 31, this.company), 31, this.text);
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
        return x0_2.o(sb, this.version, ")");
    }

    @q5.c_2
    public static final class $serializer implements c7.a0_2 {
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
            c7.x0_2 pluginDescriptor = new c7.x0_2("com.lansavex.driver.data.api.PrivacyNotice", serializer, 5);
            pluginDescriptor.l("company_id", false);
            pluginDescriptor.l("company", true);
            pluginDescriptor.l("text", true);
            pluginDescriptor.l("dpo_email", true);
            pluginDescriptor.l("version", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            i1_2 stringSerializer = i1_2.a;
            // Entries line up with element indices 0 to 4. Only index 3, dpo_email, is wrapped by
            // z6.a_2.d, matching the one field that can be null.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, z6.a_2.d(stringSerializer), stringSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return v0_2.b;
        }

        @Override
        public final PrivacyNotice deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            b7.a_2 compositeDecoder = decoder.a(serialDescriptor);
            boolean reading = true;
            int seenFields = 0;
            String companyId = null;
            String company = null;
            String text = null;
            String dpoEmail = null;
            String version = null;
            while (reading) {
                // Each pass yields the next element index. -1 ends the loop, and any index outside
                // 0 to 4 throws e7.j_2 rather than being passed over at this level.
                int index = compositeDecoder.l(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        companyId = compositeDecoder.g(serialDescriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        company = compositeDecoder.g(serialDescriptor, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        text = compositeDecoder.g(serialDescriptor, 2);
                        seenFields |= 4;
                        break;
                    case 3:
                        dpoEmail = (String) compositeDecoder.p(serialDescriptor, 3, i1_2.a, dpoEmail);
                        seenFields |= 8;
                        break;
                    case 4:
                        version = compositeDecoder.g(serialDescriptor, 4);
                        seenFields |= 16;
                        break;
                    default:
                        throw new e7.j_2(index);
                }
            }
            // Runs once the loop has seen -1. Construction follows it, so a missing company_id is
            // reported from the constructor, not from the loop.
            compositeDecoder.o(serialDescriptor);
            return new PrivacyNotice(seenFields, companyId, company, text, dpoEmail, version);
        }

        public final void serialize(Encoder encoder, PrivacyNotice privacyNotice) {
            SerialDescriptor serialDescriptor = descriptor;
            e7.q_2 compositeEncoder = encoder.a(serialDescriptor);
            // company_id is written on every call because decoding has no default to fall back on
            // for it.
            compositeEncoder.x(serialDescriptor, 0, privacyNotice.companyId);
            // An optional field is written when z returns true for the descriptor or when the
            // field differs from its constructor default. An omitted empty company decodes back to
            // the empty string, so the round trip keeps the value.
            if (compositeEncoder.z(serialDescriptor) || !e6.i_2.a(privacyNotice.company, "")) {
                compositeEncoder.x(serialDescriptor, 1, privacyNotice.company);
            }
            if (compositeEncoder.z(serialDescriptor) || !e6.i_2.a(privacyNotice.text, "")) {
                compositeEncoder.x(serialDescriptor, 2, privacyNotice.text);
            }
            if (compositeEncoder.z(serialDescriptor) || privacyNotice.dpoEmail != null) {
                compositeEncoder.v(serialDescriptor, 3, i1_2.a, privacyNotice.dpoEmail);
            }
            if (compositeEncoder.z(serialDescriptor) || !e6.i_2.a(privacyNotice.version, "")) {
                compositeEncoder.x(serialDescriptor, 4, privacyNotice.version);
            }
            compositeEncoder.y(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method. A value of any other type fails the cast
            // with ClassCastException.
            serialize(encoder, (PrivacyNotice) value);
        }
    }
}
