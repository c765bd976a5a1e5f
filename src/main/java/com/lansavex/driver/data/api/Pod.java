/*
 * Holds a record of receipt details (receiver, time, condition, remarks, a photo count and photo
 * URLs) and converts it to and from a kotlinx.serialization format. The nested $serializer reads
 * elements by index in any order and sets one mask bit for each element it sees. It then passes
 * the values and the mask to the constructor, which replaces every unseen field with its default.
 * Writing goes the other way and skips any field still at that default unless the encoder asks for
 * defaults, so a written record reads back with equal fields. Four things must stay in step: the
 * element order in the descriptor, the switch cases, the mask bits and the serializers array
 * index.
 */
package com.lansavex.driver.data.api;

import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.DeprecationLevel;
import kotlin.Deprecated;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

@Serializable
public final class Pod {

    public static final PodCompanion Companion = new PodCompanion();

    public final String receivedBy;

    public final String receivedAt;

    public final String condition;

    public final String remarks;

    public final int photos;

    /**
     * Becomes EmptyList when photo_urls is absent; hashCode and equals call into it with no null
     * check.
     */
    public final List<String> photoUrls;

    // Each bit of mask marks a field that was present in the decoded input.
    public Pod(int mask, String receivedBy, String receivedAt,
               String condition, String remarks,
               int photos, List<String> photoUrls) {
        // Example: input carrying only received_by and photos gives mask 0b010001 (17). receivedBy
        // and photos keep their decoded values, while receivedAt, condition and remarks become
        // null and photoUrls becomes EmptyList.
        if ((mask & (1 << 0)) == 0) {
            this.receivedBy = null;
        } else {
            this.receivedBy = receivedBy;
        }

        if ((mask & (1 << 1)) == 0) {
            this.receivedAt = null;
        } else {
            this.receivedAt = receivedAt;
        }

        if ((mask & (1 << 2)) == 0) {
            this.condition = null;
        } else {
            this.condition = condition;
        }

        if ((mask & (1 << 3)) == 0) {
            this.remarks = null;
        } else {
            this.remarks = remarks;
        }

        // An absent count becomes 0, the same value serialize treats as the default and leaves
        // out.
        if ((mask & (1 << 4)) == 0) {
            this.photos = 0;
        } else {
            this.photos = photos;
        }

        if ((mask & (1 << 5)) == 0) {
            this.photoUrls = EmptyList.INSTANCE;
        } else {
            this.photoUrls = photoUrls;
        }
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with the multiplier 31 and counts a null string
        // as 0, so instances that equals accepts hash alike.
        int result = receivedBy == null ? 0 : receivedBy.hashCode();
        result = 31 * result + (receivedAt == null ? 0 : receivedAt.hashCode());
        result = 31 * result + (condition == null ? 0 : condition.hashCode());
        result = 31 * result + (remarks == null ? 0 : remarks.hashCode());
        result = 31 * result + Integer.hashCode(photos);
        result = 31 * result + photoUrls.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Pod)) return false;

        Pod rhs = (Pod) other;

        // Intrinsics.areEqual treats two nulls as equal, so a field absent on both sides still
        // matches.
        if (!Intrinsics.areEqual(receivedBy, rhs.receivedBy)) {
            return false;
        }

        if (!Intrinsics.areEqual(receivedAt, rhs.receivedAt)) {
            return false;
        }

        if (!Intrinsics.areEqual(condition, rhs.condition)) {
            return false;
        }

        if (!Intrinsics.areEqual(remarks, rhs.remarks)) {
            return false;
        }

        if (photos != rhs.photos) {
            return false;
        }

        // List equality compares elements in order, so an empty ArrayList equals
        // EmptyList.INSTANCE.
        return Intrinsics.areEqual(photoUrls, rhs.photoUrls);
    }

    @Override
    public String toString() {
        // Output looks like Pod(receivedBy=..., ..., photoUrls=[...]), and a null string prints as
        // null.
        StringBuilder builder = new StringBuilder();
        builder.append("Pod")
                .append("(");

        builder.append("receivedBy=")
                .append(receivedBy)
                .append(", ");

        builder.append("receivedAt=")
                .append(receivedAt)
                .append(", ");

        builder.append("condition=")
                .append(condition)
                .append(", ");

        builder.append("remarks=")
                .append(remarks)
                .append(", ");

        builder.append("photos=")
                .append(photos)
                .append(", ");

        builder.append("photoUrls=")
                .append(photoUrls);

        builder.append(")");
        return builder.toString();
    }

    /**
     * Each slot's index matches the element index in the descriptor. Only the list element needs
     * its own serializer object here. Slots 0 to 4 are null because their elements use the String
     * and Int serializers named directly in childSerializers, deserialize and serialize.
     */
    public static final KSerializer[] serializers = new KSerializer[]{
            null, null, null, null,
            null,
            new ArrayListSerializer(StringSerializer.INSTANCE)
    };

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;

        private static final SerialDescriptor descriptor;

        private $serializer() {
            super();
        }

        static {
            // Six elements, all marked optional, added in the order that fixes indices 0 to 5 for
            // the switch and the mask bits. These underscore names are the keys in the encoded
            // form, not the Java field names.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.lansavex.driver.data.api.Pod", INSTANCE, 6
            );
            pluginDescriptor.addElement("received_by", true);
            pluginDescriptor.addElement("received_at", true);
            pluginDescriptor.addElement("condition", true);
            pluginDescriptor.addElement("remarks", true);
            pluginDescriptor.addElement("photos", true);
            pluginDescriptor.addElement("photo_urls", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializers = Pod.serializers;

            // One serializer per element, in descriptor order. The four strings are wrapped as
            // nullable so an explicit null in the input decodes instead of failing.
            return new KSerializer[]{
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    IntSerializer.INSTANCE,
                    serializers[5]
            };
        }

        @Override
        public Pod deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.descriptor;
            CompositeDecoder structure = decoder.beginStructure(descriptor);
            KSerializer[] serializers = Pod.serializers;

            // The locals start at values like the constructor's defaults, but the mask, not these
            // values, decides which fields fall back to a default.
            Object receivedBy = null;
            int photos = 0;
            int mask = 0;
            Object photoUrls = null;
            Object remarks = null;
            Object condition = null;
            Object receivedAt = null;
            boolean inProgress = true;

            while (inProgress) {
                // Elements come in whatever order the format reads them, and -1 signals the end of
                // the structure.
                int index = structure.decodeElementIndex(descriptor);
                switch (index) {
                    case -1: {
                        inProgress = false;
                        break;
                    }
                    case 0: {
                        // The earlier value is passed in as the previous value, so a key seen
                        // twice only sets the same bit again.
                        receivedBy = structure.decodeNullableSerializableElement(
                                descriptor, 0, StringSerializer.INSTANCE, receivedBy
                        );
                        mask |= (1 << 0);
                        break;
                    }
                    case 1: {
                        receivedAt = structure.decodeNullableSerializableElement(
                                descriptor, 1, StringSerializer.INSTANCE, receivedAt
                        );
                        mask |= (1 << 1);
                        break;
                    }
                    case 2: {
                        condition = structure.decodeNullableSerializableElement(
                                descriptor, 2, StringSerializer.INSTANCE, condition
                        );
                        mask |= (1 << 2);
                        break;
                    }
                    case 3: {
                        remarks = structure.decodeNullableSerializableElement(
                                descriptor, 3, StringSerializer.INSTANCE, remarks
                        );
                        mask |= (1 << 3);
                        break;
                    }
                    case 4: {
                        photos = structure.decodeIntElement(descriptor, 4);
                        mask |= (1 << 4);
                        break;
                    }
                    case 5: {
                        photoUrls = structure.decodeSerializableElement(
                                descriptor, 5, serializers[5], photoUrls
                        );
                        mask |= (1 << 5);
                        break;
                    }
                    // Any index outside 0 to 5 throws, so no Pod is built.
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            structure.endStructure(descriptor);
            return new Pod(
                    mask, (String) receivedBy, (String) receivedAt,
                    (String) condition, (String) remarks,
                    photos, (List<String>) photoUrls
            );
        }

        public void serialize(Encoder encoder, Pod value) {
            SerialDescriptor descriptor = this.descriptor;
            CompositeEncoder structure = encoder.beginStructure(descriptor);
            KSerializer[] serializers = Pod.serializers;

            // Each field is written only when it differs from its default or the encoder asks for
            // defaults. Example: with defaults off, a null receivedBy writes no received_by key,
            // and reading that back restores null through the mask.
            if (structure.shouldEncodeElementDefault(descriptor, 0) || value.receivedBy != null) {
                structure.encodeNullableSerializableElement(
                        descriptor, 0, StringSerializer.INSTANCE, value.receivedBy
                );
            }

            if (structure.shouldEncodeElementDefault(descriptor, 1) || value.receivedAt != null) {
                structure.encodeNullableSerializableElement(
                        descriptor, 1, StringSerializer.INSTANCE, value.receivedAt
                );
            }

            if (structure.shouldEncodeElementDefault(descriptor, 2) || value.condition != null) {
                structure.encodeNullableSerializableElement(
                        descriptor, 2, StringSerializer.INSTANCE, value.condition
                );
            }

            if (structure.shouldEncodeElementDefault(descriptor, 3) || value.remarks != null) {
                structure.encodeNullableSerializableElement(
                        descriptor, 3, StringSerializer.INSTANCE, value.remarks
                );
            }

            if (structure.shouldEncodeElementDefault(descriptor, 4) || value.photos != 0) {
                structure.encodeIntElement(descriptor, 4, value.photos);
            }

            // Any empty list equals EmptyList.INSTANCE here, so an empty photo list is left out
            // and reads back as EmptyList.
            if (structure.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(
                    value.photoUrls, EmptyList.INSTANCE)
            ) {
                structure.encodeSerializableElement(
                        descriptor, 5, serializers[5], value.photoUrls
                );
            }

            structure.endStructure(descriptor);
        }

        /**
         * Untyped entry point for the KSerializer interface; a value that is not a Pod fails the
         * cast with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Pod) value);
        }
    }
}
