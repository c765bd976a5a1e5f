/*
 * One trip as the trip lists show it: id, code and status are required, the rest optional.
 * The keys are those of TripDetail for the same values, so one trip object decodes as either.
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

/**
 * Marks TripSummary for kotlinx.serialization; the nested $serializer reads and writes the trip
 * object's twelve keys, and decoding then builds the value through the int-mask constructor below.
 */
@Serializable
public final class TripSummary {
    public static final TripSummaryCompanion Companion = new TripSummaryCompanion();
    /**
     * Required, like code and status: after decoding they hold the strings read by
     * decodeStringElement, because the constructor throws when any of the three keys was not seen.
     */
    public final String id;
    public final String code;
    public final String status;
    /**
     * The optional strings, from plateNumber to arrivedAt plus operatorName and operatorType, end
     * up null when their key was absent and also when the key held an explicit null.
     */
    public final String plateNumber;
    public final String origin;
    public final String destination;
    public final String scheduledDepartureAt;
    public final String departedAt;
    public final String arrivedAt;
    // Never null: an absent key gives a fresh Tracking(), as in TripDetail.
    public final Tracking tracking;
    public final String operatorName;
    public final String operatorType;

    // Used by the serializer: bit 1<<n is set when element n was read; bits 1, 2 and 4 are required.
    public TripSummary(int seen, String id, String code, String status, String plateNumber, String origin, String destination, String scheduledDepartureAt, String departedAt, String arrivedAt, Tracking tracking, String operatorName, String operatorType) {
        // seen & 7 keeps only the bits of id, code and status, so any result other than 7 means a
        // required key is missing. For input with id and code only, seen is 3, 3 & 7 is 3, and the
        // call reports status as missing.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            // Unreachable: throwMissingFieldException always throws, and this throw only ends the
            // branch so that the final fields below are never assigned on it.
            throw null;
        }
        this.id = id;
        this.code = code;
        this.status = status;
        // Each optional field takes its argument only when its bit is set, so a caller passing a
        // value with a cleared bit still gets null. Example: seen 23 (1|2|4|16) keeps id, code,
        // status and origin and sets the other strings to null.
        this.plateNumber = (seen & 8) != 0 ? plateNumber : null;
        this.origin = (seen & 16) != 0 ? origin : null;
        this.destination = (seen & 32) != 0 ? destination : null;
        this.scheduledDepartureAt = (seen & 64) != 0 ? scheduledDepartureAt : null;
        this.departedAt = (seen & 128) != 0 ? departedAt : null;
        this.arrivedAt = (seen & 256) != 0 ? arrivedAt : null;
        this.tracking = (seen & 512) != 0 ? tracking : new Tracking();
        this.operatorName = (seen & 1024) != 0 ? operatorName : null;
        this.operatorType = (seen & 2048) != 0 ? operatorType : null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TripSummary)) {
            return false;
        }
        TripSummary other = (TripSummary) o;
        // Compares all twelve fields in declaration order with Intrinsics.areEqual, which treats
        // two nulls as equal and otherwise calls equals, so tracking equality rests on Tracking's
        // own equals.
        return Intrinsics.areEqual(id, other.id) && Intrinsics.areEqual(code, other.code)
                && Intrinsics.areEqual(status, other.status) && Intrinsics.areEqual(plateNumber, other.plateNumber)
                && Intrinsics.areEqual(origin, other.origin) && Intrinsics.areEqual(destination, other.destination)
                && Intrinsics.areEqual(scheduledDepartureAt, other.scheduledDepartureAt)
                && Intrinsics.areEqual(departedAt, other.departedAt) && Intrinsics.areEqual(arrivedAt, other.arrivedAt)
                && Intrinsics.areEqual(tracking, other.tracking) && Intrinsics.areEqual(operatorName, other.operatorName)
                && Intrinsics.areEqual(operatorType, other.operatorType);
    }

    @Override
    public final int hashCode() {
        // Starts from id, code and status folded through StringAppender.combineHash; id.hashCode()
        // is called without a null check, relying on id being set as it is after decoding.
        int result = StringAppender.combineHash(StringAppender.combineHash(id.hashCode() * 31, 31, code), 31, status);
        // Each further field adds its hash, 0 for null, and the sum is multiplied by 31, so the
        // order of the fields changes the result; operatorType, the last, is added without the
        // final multiply.
        result = (result + (plateNumber == null ? 0 : plateNumber.hashCode())) * 31;
        result = (result + (origin == null ? 0 : origin.hashCode())) * 31;
        result = (result + (destination == null ? 0 : destination.hashCode())) * 31;
        result = (result + (scheduledDepartureAt == null ? 0 : scheduledDepartureAt.hashCode())) * 31;
        result = (result + (departedAt == null ? 0 : departedAt.hashCode())) * 31;
        result = (result + (arrivedAt == null ? 0 : arrivedAt.hashCode())) * 31;
        // No null check here, relying on the constructor substituting a default Tracking for an
        // absent one.
        result = (result + tracking.hashCode()) * 31;
        result = (result + (operatorName == null ? 0 : operatorName.hashCode())) * 31;
        return result + (operatorType == null ? 0 : operatorType.hashCode());
    }

    @Override
    public final String toString() {
        // Builds TripSummary(id=..., code=..., ...) by passing StringAppender.appendFields
        // alternating values and labels, each call ending with the label that the next call's
        // first value follows.
        StringBuilder sb = new StringBuilder("TripSummary(id=");
        StringAppender.appendFields(sb, id, ", code=", code, ", status=");
        StringAppender.appendFields(sb, status, ", plateNumber=", plateNumber, ", origin=");
        StringAppender.appendFields(sb, origin, ", destination=", destination, ", scheduledDepartureAt=");
        StringAppender.appendFields(sb, scheduledDepartureAt, ", departedAt=", departedAt, ", arrivedAt=");
        StringAppender.appendFields(sb, arrivedAt, ", tracking=", tracking, ", operatorName=");
        StringAppender.appendFields(sb, operatorName, ", operatorType=", operatorType, ")");
        return sb.toString();
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // The instance exists before the descriptor because the descriptor takes it as an
            // argument; the count 12 must match the addElement calls and the childSerializers
            // array.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.lansavex.driver.data.api.TripSummary", instance, 12);
            // The order of addElement calls fixes element indexes 0 to 11, which the switch in
            // deserialize, the bits of seen and the encode calls all share; false marks the three
            // required keys and true the optional ones. The keys are snake_case, such as
            // plate_number for plateNumber.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("code", false);
            pluginGeneratedSerialDescriptor.addElement("status", false);
            pluginGeneratedSerialDescriptor.addElement("plate_number", true);
            pluginGeneratedSerialDescriptor.addElement("origin", true);
            pluginGeneratedSerialDescriptor.addElement("destination", true);
            pluginGeneratedSerialDescriptor.addElement("scheduled_departure_at", true);
            pluginGeneratedSerialDescriptor.addElement("departed_at", true);
            pluginGeneratedSerialDescriptor.addElement("arrived_at", true);
            pluginGeneratedSerialDescriptor.addElement("tracking", true);
            pluginGeneratedSerialDescriptor.addElement("operator_name", true);
            pluginGeneratedSerialDescriptor.addElement("operator_type", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, nullableString, nullableString, nullableString, nullableString, nullableString, nullableString, Tracking.$serializer.INSTANCE, nullableString, nullableString};
        }

        @Override
        public final TripSummary deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String id = null;
            String code = null;
            String status = null;
            String plateNumber = null;
            String origin = null;
            String destination = null;
            String scheduledDepartureAt = null;
            String departedAt = null;
            String arrivedAt = null;
            Tracking tracking = null;
            String operatorName = null;
            String operatorType = null;
            // Collects bit 1<<index for every element read and is handed to the constructor, which
            // decides from it what is missing and which defaults apply.
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // An index of -1 ends the object; any index outside 0 to 11 reaches the default
                // branch and throws UnknownFieldException.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        code = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        status = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // The current local is passed as the previous value, and a repeated key is
                        // simply decoded again with its bit set once more.
                        plateNumber = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, plateNumber);
                        seen |= 8;
                        break;
                    case 4:
                        origin = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, origin);
                        seen |= 16;
                        break;
                    case 5:
                        destination = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, destination);
                        seen |= 32;
                        break;
                    case 6:
                        scheduledDepartureAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, scheduledDepartureAt);
                        seen |= 64;
                        break;
                    case 7:
                        departedAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, departedAt);
                        seen |= 128;
                        break;
                    case 8:
                        arrivedAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, arrivedAt);
                        seen |= 256;
                        break;
                    case 9:
                        // Unlike the optional strings, tracking is decoded with a non-nullable
                        // serializer.
                        tracking = (Tracking) compositeDecoder.decodeSerializableElement(serialDescriptor, 9, Tracking.$serializer.INSTANCE, tracking);
                        seen |= 512;
                        break;
                    case 10:
                        operatorName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, operatorName);
                        seen |= 1024;
                        break;
                    case 11:
                        operatorType = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, operatorType);
                        seen |= 2048;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Required values still null here are caught by the constructor's check of seen, not
            // by this loop.
            return new TripSummary(seen, id, code, status, plateNumber, origin, destination, scheduledDepartureAt, departedAt, arrivedAt, tracking, operatorName, operatorType);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, TripSummary value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // The three required strings are written every time, with no default check.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, value.id);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, value.code);
            compositeEncoder.encodeStringElement(serialDescriptor, 2, value.status);
            // Optional values are written only when non-null or when shouldEncodeElementDefault
            // says the encoder wants defaults; a summary holding only id, code and status
            // otherwise encodes to just those three keys.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || value.plateNumber != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.plateNumber);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || value.origin != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.origin);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || value.destination != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.destination);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || value.scheduledDepartureAt != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, value.scheduledDepartureAt);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || value.departedAt != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, value.departedAt);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || value.arrivedAt != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, value.arrivedAt);
            }
            // A Tracking equal to the default is left out, as in TripDetail.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || !Intrinsics.areEqual(value.tracking, new Tracking())) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 9, Tracking.$serializer.INSTANCE, value.tracking);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || value.operatorName != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, value.operatorName);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || value.operatorType != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, value.operatorType);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // TripSummary has no type parameters, so there are no serializers for them.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface: casts and delegates, so an argument that is not a
            // TripSummary throws ClassCastException.
            serialize(encoder, (TripSummary) o);
        }
    }
}
