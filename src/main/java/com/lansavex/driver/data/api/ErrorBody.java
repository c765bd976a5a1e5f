/*
 * Models an error response made of an optional message and a map named errors, read and written by
 * a nested singleton serializer. The errors element uses the serializer at index 1 of the static
 * serializers array, built from h0_2 with i1_2.a and c7.c_2. Index 0 is null because message is
 * handled with i1_2.a directly. Decoding records each seen element in a mask, and the mask-taking
 * constructor substitutes null for message and r5.u_2.d for errors when they are absent. Encoding
 * skips those same defaults unless z returns true.
 */
package com.lansavex.driver.data.api;

import c7.a0_2;
import c7.h0_2;
import c7.i1_2;
import c7.v0_2;
import c7.x0_2;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@y6.d_2
public final class ErrorBody {
    public static final ErrorBodyCompanion Companion = new ErrorBodyCompanion();
    /**
     * Indexed by element position. childSerializers, deserialize and serialize all read slot 1, so
     * the array order must follow the descriptor.
     */
    public static final KSerializer[] serializers = {null, new h0_2(i1_2.a, new c7.c_2(i1_2.a, 0))};

    public final String message;

    public final Map errors;

    @q5.c_2
    public static final class $serializer implements a0_2 {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            x0_2 pluginGeneratedSerialDescriptor = new x0_2("com.lansavex.driver.data.api.ErrorBody", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.l("message", true);
            pluginGeneratedSerialDescriptor.l("errors", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{z6.a_2.d(i1_2.a), ErrorBody.serializers[1]};
        }

        @Override
        public ErrorBody deserialize(Decoder decoder) {
            e6.i_2.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            b7.a_2 beginStructure = decoder.a(serialDescriptor);
            KSerializer[] fieldSerializers = ErrorBody.serializers;
            String message = null;
            int seenFields = 0;
            boolean running = true;
            Map errors = null;
            while (running) {
                int elementIndex = beginStructure.l(serialDescriptor);
                if (elementIndex == -1) {
                    running = false;
                } else if (elementIndex == 0) {
                    message = (String) beginStructure.p(serialDescriptor, 0, i1_2.a, message);
                    seenFields |= 1;
                } else {
                    if (elementIndex != 1) {
                        throw new e7.j_2(elementIndex);
                    }
                    // errors is read with s rather than the p used for the nullable message. The
                    // previous value is passed in, so a repeated element receives the earlier map.
                    errors = (Map) beginStructure.s(serialDescriptor, 1, fieldSerializers[1], errors);
                    seenFields |= 2;
                }
            }
            beginStructure.o(serialDescriptor);
            return new ErrorBody(seenFields, message, errors);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, ErrorBody errorBody) {
            e6.i_2.f(encoder, "encoder");
            e6.i_2.f(errorBody, "value");
            Map errors = errorBody.errors;
            String message = errorBody.message;
            SerialDescriptor serialDescriptor = getDescriptor();
            e7.q_2 beginStructure = encoder.a(serialDescriptor);
            KSerializer[] fieldSerializers = ErrorBody.serializers;
            if (beginStructure.z(serialDescriptor) || message != null) {
                beginStructure.v(serialDescriptor, 0, i1_2.a, message);
            }
            // errors is compared through e6.i_2.a with r5.u_2.d, the value the constructor assigns
            // when the element is absent. An equal map is therefore skipped unless z returns true.
            if (beginStructure.z(serialDescriptor) || !e6.i_2.a(errors, r5.u_2.d)) {
                beginStructure.w(serialDescriptor, 1, fieldSerializers[1], errors);
            }
            beginStructure.y(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return v0_2.b;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ErrorBody) value);
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorBody)) {
            return false;
        }
        ErrorBody errorBody = (ErrorBody) obj;
        return e6.i_2.a(this.message, errorBody.message) && e6.i_2.a(this.errors, errorBody.errors);
    }

    public int hashCode() {
        String message = this.message;
        // Computes 31 times the message hash (0 when null) plus the errors hash. It calls
        // errors.hashCode() directly, so it relies on errors being non-null.
        return this.errors.hashCode() + ((message == null ? 0 : message.hashCode()) * 31);
    }

    public String toString() {
        String message = this.message;
        Map errors = this.errors;
        StringBuilder sb = new StringBuilder("ErrorBody(message=");
        sb.append(message);
        sb.append(", errors=");
        sb.append(errors);
        sb.append(")");
        return sb.toString();
    }

    // Used by the serializer; each bit of seenFields marks an element that was decoded
    public ErrorBody(int seenFields, String message, Map errors) {
        this.message = (seenFields & 1) == 0 ? null : message;
        if ((seenFields & 2) == 0) {
            // An absent errors element leaves r5.u_2.d rather than null, so hashCode still has a
            // map to hash in that case.
            this.errors = r5.u_2.d;
        } else {
            this.errors = errors;
        }
    }
}
