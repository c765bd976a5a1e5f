/*
 * Holds the result of an update check (latest release, two flags and a download page) and converts
 * it to and from the wire form with a hand-written serializer. Decoding records each field it
 * meets in a bit mask and passes the mask to the constructor, which puts null or false in every
 * field whose bit is clear. Encoding leaves out a field that still holds that null or false unless
 * output.shouldEncodeElementDefault(descriptor) returns true. The descriptor order, the switch cases, the mask bits and the
 * childSerializers array all share the indices 0 to 3, so a new field must take the same slot in
 * each.
 */
package com.lansavex.driver.data.api;

import app.actions.StringAppender;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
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

// Update-check result; every field is optional on the wire.
@Serializable
public final class VersionCheck {

    public final AppRelease latest;

    public final boolean updateAvailable;

    public final boolean updateRequired;

    public final String downloadPage;

    // Bits in mask mark which fields were present; absent ones take their defaults.
    public VersionCheck(int mask, AppRelease latest, boolean updateAvailable, boolean updateRequired, String downloadPage) {
        super();
        // Example: a body with only update_required decodes to mask 0b0100 (4), so latest and
        // downloadPage stay null, updateAvailable stays false, and only updateRequired takes the
        // passed value.
        if ((mask & 1) == 0) {
            this.latest = null;
        } else {
            this.latest = latest;
        }
        if ((mask & 2) == 0) {
            this.updateAvailable = false;
        } else {
            this.updateAvailable = updateAvailable;
        }
        if ((mask & 4) == 0) {
            this.updateRequired = false;
        } else {
            this.updateRequired = updateRequired;
        }
        if ((mask & 8) == 0) {
            this.downloadPage = null;
        } else {
            this.downloadPage = downloadPage;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VersionCheck)) return false;
        VersionCheck that = (VersionCheck) other;
        // All four fields are compared, the same set hashCode uses, so equal objects hash alike.
        if (!Intrinsics.areEqual(this.latest, that.latest)) return false;
        if (this.updateAvailable != that.updateAvailable) return false;
        if (this.updateRequired != that.updateRequired) return false;
        if (!Intrinsics.areEqual(this.downloadPage, that.downloadPage)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null latest or downloadPage adds 0, and the booleans go through StringAppender.combineHash with 31 between
        // steps.
        int result = (latest == null) ? 0 : latest.hashCode();
        result = StringAppender.combineHash(result * 31, 31, updateAvailable);
        result = StringAppender.combineHash(result, 31, updateRequired);
        result = result + ((downloadPage == null) ? 0 : downloadPage.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "VersionCheck(latest=" + latest + ", updateAvailable=" + updateAvailable + ", updateRequired=" + updateRequired + ", downloadPage=" + downloadPage + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        private $serializer() {
            super();
        }

        static {
            // The instance is built once, during class initialisation, and handed to the
            // descriptor before INSTANCE is assigned.
            $serializer serializer = new $serializer();

            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.lansavex.driver.data.api.VersionCheck", serializer, 4);
            // Registration order fixes the element indices: latest 0, update_available 1,
            // update_required 2, download_page 3. The wire names are snake_case while the Java
            // fields are camelCase.
            generatedDescriptor.addElement("latest", true);
            generatedDescriptor.addElement("update_available", true);
            generatedDescriptor.addElement("update_required", true);
            generatedDescriptor.addElement("download_page", true);

            INSTANCE = serializer;
            descriptor = generatedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Array positions must match the element indices registered above.
            KSerializer latestSerializer = BuiltinSerializersKt.getNullable(AppRelease.$serializer.INSTANCE);
            KSerializer downloadPageSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            return new KSerializer[]{
                    latestSerializer, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, downloadPageSerializer
            };
        }

        public final void serialize(Encoder encoder, VersionCheck value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);

            // A null latest or downloadPage, or a false flag, is written only when
            // output.shouldEncodeElementDefault(descriptor) is true. Otherwise the key is left out, and decoding restores
            // the same default.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.latest != null) {
                output.encodeNullableSerializableElement(descriptor, 0, AppRelease.$serializer.INSTANCE, value.latest);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.updateAvailable) {
                output.encodeBooleanElement(descriptor, 1, value.updateAvailable);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.updateRequired) {
                output.encodeBooleanElement(descriptor, 2, value.updateRequired);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.downloadPage != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.downloadPage);
            }

            // Called once, after all four elements have been handled.
            output.endStructure(descriptor);
        }

        @Override
        public final VersionCheck deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);

            // Locals start at the constructor's defaults and only count where the matching mask
            // bit gets set.
            boolean decoding = true;
            int index, mask = 0;
            AppRelease latest = null;
            boolean updateAvailable = false;
            boolean updateRequired = false;
            String downloadPage = null;

            while (decoding) {
                // Each pass takes the next element index from the input. -1 ends the loop, and any
                // index outside 0..3 throws UnknownFieldException with that index.
                index = input.decodeElementIndex(descriptor);

                switch (index) {
                    case 0:
                        // A key seen twice is decoded again and sets the same bit, so the later
                        // result is kept.
                        latest = (AppRelease) input.decodeNullableSerializableElement(descriptor, 0, AppRelease.$serializer.INSTANCE, latest);
                        mask |= 0b0001;
                        break;
                    case 1:
                        updateAvailable = input.decodeBooleanElement(descriptor, 1);
                        mask |= 0b0010;
                        break;
                    case 2:
                        updateRequired = input.decodeBooleanElement(descriptor, 2);
                        mask |= 0b0100;
                        break;
                    case 3:
                        downloadPage = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, downloadPage);
                        mask |= 0b1000;
                        break;
                    case -1:
                        decoding = false;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // Reached only after -1 is seen, and before the object is built.
            input.endStructure(descriptor);
            return new VersionCheck(mask, latest, updateAvailable, updateRequired, downloadPage);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Untyped entry point that casts and delegates, so a value of any other type fails with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (VersionCheck) value);
        }
    }

    /**
     * Callers reach the shared serializer through VersionCheckCompanion.serializer().
     */
    public static final VersionCheckCompanion Companion = new VersionCheckCompanion();
}
