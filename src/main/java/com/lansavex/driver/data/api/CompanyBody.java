/*
 * Wraps a single company id and maps it to and from kotlinx.serialization formats under the key
 * company_id. This key is required: the nested $serializer reads it into a local and marks a bit
 * when found. The two-argument constructor rejects the result when that bit is missing. Encoding
 * always writes the id, since there is no default to omit.
 */
package com.lansavex.driver.data.api;

import app.actions.StringAppender;
import kotlin.DeprecationLevel;
import kotlin.Deprecated;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class CompanyBody {
    public static final CompanyBodyCompanion Companion = new CompanyBodyCompanion();

    public final String companyId;

    /**
     * Direct constructor; a null id fails at once through Intrinsics.checkNotNullParameter, naming
     * companyId.
     */
    public CompanyBody(String companyId) {
        Intrinsics.checkNotNullParameter(companyId, "companyId");
        this.companyId = companyId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompanyBody)) {
            return false;
        }
        return Intrinsics.areEqual(this.companyId, ((CompanyBody) obj).companyId);
    }

    @Override
    public final int hashCode() {
        // companyId is never null here, because the direct constructor rejects null and the
        // deserialization path assigns only a string read by decodeStringElement, so no null guard
        // is needed.
        return this.companyId.hashCode();
    }

    @Override
    public final String toString() {
        return StringAppender.concat("CompanyBody(companyId=", this.companyId, ")");
    }

    /** Deserialization constructor; fails when the required company id was missing. */
    public CompanyBody(String companyId, int seen) {
        // Bit 1 is set only after decodeStringElement has succeeded, so a clear bit means the
        // input had no company_id. throwMissingFieldException reports against this class's
        // descriptor. The throw after it only satisfies the definite-assignment rule for the final
        // field.
        if (1 == (seen & 1)) {
            this.companyId = companyId;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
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
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.lansavex.driver.data.api.CompanyBody", instance, 1);
            // false registers company_id as a required element of the descriptor; the
            // constructor's bit check enforces it for this class.
            pluginGeneratedSerialDescriptor.addElement("company_id", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final CompanyBody deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String companyId = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    // The descriptor has one element, so anything but index 0 is rejected with
                    // UnknownFieldException. For empty input the loop ends at -1 with seen 0, and
                    // construction then fails with a missing-field error.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    companyId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new CompanyBody(companyId, seen);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, CompanyBody value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Written unconditionally, with no shouldEncodeElementDefault check, because the
            // element has no default value.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, value.companyId);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (CompanyBody) obj);
        }
    }
}
