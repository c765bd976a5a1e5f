/*
 * Holds five optional text values for a dangerous-goods entry (description, UN number, class,
 * packing group and proper shipping name) and maps them to and from kotlinx.serialization formats.
 * The nested $serializer reads keys in the order the decoder supplies them and records each in a
 * five-bit mask. It then passes the values and the mask to the constructor, which keeps only the
 * seen values and nulls the rest. Serialization walks indices 0 to 4 in order and drops null
 * fields unless the format asks for defaults.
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
public final class DangerousGood {
    public static final DangerousGoodCompanion Companion = new DangerousGoodCompanion();

    public final String description;

    /**
     * Wire key un_number; stored as text, with no check on its form.
     */
    public final String unNumber;

    /**
     * Maps to the wire key class, a Java reserved word, so the field carries a different name; the
     * descriptor below ties the two together.
     */
    public final String dgClass;

    public final String packingGroup;

    public final String properShippingName;

    /** Deserialization constructor; each bit of {@code seen} marks a field that was present. */
    public DangerousGood(int seen, String description, String unNumber, String dgClass, String packingGroup, String properShippingName) {
        // Bits 1, 2, 4, 8 and 16 correspond to element indices 0 to 4. Input with only description
        // and proper_shipping_name gives seen = 1|16 = 17, so unNumber, dgClass and packingGroup
        // stay null.
        if ((seen & 1) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((seen & 2) == 0) {
            this.unNumber = null;
        } else {
            this.unNumber = unNumber;
        }
        if ((seen & 4) == 0) {
            this.dgClass = null;
        } else {
            this.dgClass = dgClass;
        }
        if ((seen & 8) == 0) {
            this.packingGroup = null;
        } else {
            this.packingGroup = packingGroup;
        }
        if ((seen & 16) == 0) {
            this.properShippingName = null;
        } else {
            this.properShippingName = properShippingName;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DangerousGood)) {
            return false;
        }
        DangerousGood dangerousGood = (DangerousGood) obj;
        // Comparison goes field by field in declaration order and stops at the first difference;
        // Intrinsics.areEqual counts two nulls as equal.
        if (!Intrinsics.areEqual(this.description, dangerousGood.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unNumber, dangerousGood.unNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dgClass, dangerousGood.dgClass)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packingGroup, dangerousGood.packingGroup)) {
            return false;
        }
        return Intrinsics.areEqual(this.properShippingName, dangerousGood.properShippingName);
    }

    @Override
    public final int hashCode() {
        String description = this.description;
        // A 31-multiplier chain over the five fields in declaration order. A null field adds 0, so
        // an entry with every field null hashes to 0.
        int withDescription = (description == null ? 0 : description.hashCode()) * 31;
        String unNumber = this.unNumber;
        int withUnNumber = (withDescription + (unNumber == null ? 0 : unNumber.hashCode())) * 31;
        String dgClass = this.dgClass;
        int withDgClass = (withUnNumber + (dgClass == null ? 0 : dgClass.hashCode())) * 31;
        String packingGroup = this.packingGroup;
        int withPackingGroup = (withDgClass + (packingGroup == null ? 0 : packingGroup.hashCode())) * 31;
        String properShippingName = this.properShippingName;
        return withPackingGroup + (properShippingName != null ? properShippingName.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Output lists the fields in declaration order with name= labels. sb.append prints an
        // absent description or unNumber as null, and the remaining parts go through the
        // StringAppender helpers.
        StringBuilder sb = new StringBuilder("DangerousGood(description=");
        sb.append(this.description);
        sb.append(", unNumber=");
        sb.append(this.unNumber);
        sb.append(", dgClass=");
        StringAppender.appendFields(sb, this.dgClass, ", packingGroup=", this.packingGroup, ", properShippingName=");
        return StringAppender.appendClose(sb, this.properShippingName, ")");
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
            // Five elements, all optional. The order of these calls fixes the indices 0 to 4 that
            // deserialize and serialize switch on, so inserting a key in the middle shifts every
            // later index and bit.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.lansavex.driver.data.api.DangerousGood", instance, 5);
            pluginGeneratedSerialDescriptor.addElement("description", true);
            pluginGeneratedSerialDescriptor.addElement("un_number", true);
            pluginGeneratedSerialDescriptor.addElement("class", true);
            pluginGeneratedSerialDescriptor.addElement("packing_group", true);
            pluginGeneratedSerialDescriptor.addElement("proper_shipping_name", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One nullable string serializer per element, in index order; the array length must
            // stay equal to the element count.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final DangerousGood deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String description = null;
            String unNumber = null;
            String dgClass = null;
            String packingGroup = null;
            String properShippingName = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                // Returns the next present key's index, or -1 when the structure ends. The loop
                // keeps reading until then, so keys may arrive in any order.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    description = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, description);
                    seen |= 1;
                } else if (index == 1) {
                    unNumber = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, unNumber);
                    seen |= 2;
                } else if (index == 2) {
                    // Index 2 is the class key; its value lands in dgClass.
                    dgClass = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, dgClass);
                    seen |= 4;
                } else if (index == 3) {
                    packingGroup = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, packingGroup);
                    seen |= 8;
                } else {
                    if (index != 4) {
                        // Only indices 0 to 4 are declared, so any other index aborts with
                        // UnknownFieldException before endStructure is reached.
                        throw new UnknownFieldException(index);
                    }
                    properShippingName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, properShippingName);
                    seen |= 16;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Locals that were never read are still null, but the mask rather than those values
            // decides presence.
            return new DangerousGood(seen, description, unNumber, dgClass, packingGroup, properShippingName);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, DangerousGood value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Each field is emitted when it is non-null or when the format asks for defaults. With
            // defaults off, an all-null entry encodes as an empty structure and decodes back with
            // seen 0 to an equal object.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || value.description != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.description);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.unNumber != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.unNumber);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.dgClass != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.dgClass);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || value.packingGroup != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.packingGroup);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || value.properShippingName != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.properShippingName);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped entry point used through KSerializer; it casts to DangerousGood and
            // delegates to the typed serialize.
            serialize(encoder, (DangerousGood) obj);
        }
    }
}
