/*
 * Describes an app update offered by the server: version code and name, optional notes, file size
 * and download URL. $serializer reads snake_case keys in any order into locals and a
 * presence bitmask. The bitmask constructor then substitutes a default for every field not seen,
 * so decoding never fails on a missing key. Encoding works in reverse: a field is written only if
 * it differs from its default or the format encodes defaults, so a round trip keeps the same
 * values. equals, hashCode and toString cover all five fields.
 */
package com.lansavex.driver.data.api;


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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

// App update release info. Every field is optional and falls back to a
// default (0, "" or null) when it is missing.
@Serializable
public final class AppRelease {
    /**
     * Becomes 0 both when the key is missing and when it is sent as 0; after decoding, the two
     * cases cannot be told apart.
     */
    public final int versionCode;
    public final String versionName;

    public final String notes;
    public final long fileSize;
    public final String downloadUrl;

    /**
     * Bits are 1 versionCode, 2 versionName, 4 notes, 8 fileSize and 16 downloadUrl. There is no
     * required-field check, so seen 0 yields code 0, empty name and URL, null notes and size 0.
     */
    public AppRelease(final int seen,
                      final int versionCode,
                      final String versionName,
                      final String notes,
                      final long fileSize,
                      final String downloadUrl) {
        super();
        this.versionCode = (seen & 1) != 0 ? versionCode : 0;
        // Missing text fields become empty strings rather than null, so versionName and
        // downloadUrl are never null after decoding; notes is the only nullable field.
        this.versionName = (seen & 2) != 0 ? versionName : "";
        this.notes = (seen & 4) != 0 ? notes : null;
        this.fileSize = (seen & 8) != 0 ? fileSize : 0L;
        this.downloadUrl = (seen & 16) != 0 ? downloadUrl : "";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppRelease)) {
            return false;
        }
        AppRelease release = (AppRelease) o;
        // Primitive fields compare with !=, strings with Intrinsics.areEqual, which also handles a
        // null notes.
        if (versionCode != release.versionCode) {
            return false;
        }
        if (!Intrinsics.areEqual(versionName, release.versionName)) {
            return false;
        }
        if (!Intrinsics.areEqual(notes, release.notes)) {
            return false;
        }
        if (fileSize != release.fileSize) {
            return false;
        }
        if (!Intrinsics.areEqual(downloadUrl, release.downloadUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines versionCode, versionName, notes and fileSize through the StringAppender
        // combineHash with multiplier 31, then adds downloadUrl's hash unmultiplied as the last term.
        // downloadUrl is dereferenced directly, so it must be non-null.
        int result = StringAppender.combineHash(Integer.hashCode(versionCode) * 31, 31, versionName);
        String notes = this.notes;
        int withSize = StringAppender.combineHash((result + (notes == null ? 0 : notes.hashCode())) * 31, 31, fileSize);
        return downloadUrl.hashCode() + withSize;
    }

    @Override
    public final String toString() {
        return "AppRelease(versionCode=" + versionCode + ", versionName=" + versionName + ", notes=" + notes + ", fileSize=" + fileSize
                + ", downloadUrl=" + downloadUrl + ")";
    }

    public static final AppReleaseCompanion Companion = new AppReleaseCompanion();

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Order matches the element indices: int, string, nullable string, long, string.
            return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), LongSerializer.INSTANCE, stringSerializer};
        }

        @Override
        public AppRelease deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            // The locals start at the constructor's defaults, but the constructor decides from
            // seen, not from these values.
            int versionCode = 0;
            long fileSize = 0;

            int seen = 0;
            String versionName = null;
            String notes = null;
            String downloadUrl = null;
            while (reading) {
                // -1 ends the loop; any other index decodes one element and sets its bit, and a
                // repeated key overwrites the earlier value.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    versionCode = input.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    versionName = input.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    notes = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, notes);
                    seen |= 4;
                } else if (index == 3) {
                    fileSize = input.decodeLongElement(serialDescriptor, 3);
                    seen |= 8;
                } else if (index == 4) {
                    downloadUrl = input.decodeStringElement(serialDescriptor, 4);
                    seen |= 16;
                } else {
                    // Indices beyond 4 abort decoding.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            return new AppRelease(seen, versionCode, versionName, notes, fileSize, downloadUrl);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, AppRelease value) {
            // Values are read before beginStructure; the writes below still follow element indices
            // 0 to 4.
            String downloadUrl = value.downloadUrl;
            long fileSize = value.fileSize;
            String notes = value.notes;
            String versionName = value.versionName;

            int versionCode = value.versionCode;
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Each field is skipped when it equals its default, unless the format asks for
            // defaults. For example, versionCode 12 with everything else at default encodes only
            // version_code.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || versionCode != 0) {
                output.encodeIntElement(serialDescriptor, 0, versionCode);
            }
            // versionName is compared to its empty default with areEqual, so a blank name is
            // omitted from the output.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(versionName, "")) {
                output.encodeStringElement(serialDescriptor, 1, versionName);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || notes != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, notes);
            }
            // A fileSize of 0 is dropped like a missing key, which decodes back to 0.
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || fileSize != 0) {
                output.encodeLongElement(serialDescriptor, 3, fileSize);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(downloadUrl, "")) {
                output.encodeStringElement(serialDescriptor, 4, downloadUrl);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AppRelease) value);
        }

        static {
            $serializer appReleaseSerializer = new $serializer();
            INSTANCE = appReleaseSerializer;
            // Five elements, all marked optional (true), in the same order as the bit positions;
            // the keys are snake_case while the fields are camelCase.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.lansavex.driver.data.api.AppRelease", appReleaseSerializer, 5);
            pluginGeneratedSerialDescriptor.addElement("version_code", true);
            pluginGeneratedSerialDescriptor.addElement("version_name", true);
            pluginGeneratedSerialDescriptor.addElement("notes", true);
            pluginGeneratedSerialDescriptor.addElement("file_size", true);
            pluginGeneratedSerialDescriptor.addElement("download_url", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
        public static final int $stable = 8;

    }
}
