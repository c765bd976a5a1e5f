/*
 * Holds realtime connection settings read from a record in which every element is optional: an
 * enabled flag, key, host, port, scheme, channel and event name. The nested $serializer's
 * descriptor fixes the element indices 0 to 6 that deserialize and serialize share. Decoding keeps
 * each value in a local and records a presence bit per element. The constructor then replaces each
 * absent element with its default: false for enabled, null for key, host and channel, 443 for
 * port, "https" for scheme and "notification.created" for event. Encoding omits any field equal to
 * that same default unless shouldEncodeElementDefault returns true, so the defaults in the constructor and in serialize
 * must change together.
 */
package com.lansavex.driver.data.api;

import app.actions.StringAppender;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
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

@Serializable
public final /* data */ class RealtimeConfig {
    public static final RealtimeConfigCompanion Companion = new RealtimeConfigCompanion();
    public final String channel;
    public final boolean enabled;
    public final String event;
    public final String host;
    public final String key;
    /**
     * Stays 443 when port is absent. A decoded value is stored as is, with no range check in this
     * class.
     */
    public final int port;
    public final String scheme;

    // Each bit of seenFields marks a property that was present in the decoded input.
    public RealtimeConfig(int seenFields, boolean enabled, String key, String host, int port, String scheme, String channel, String event) {
        // Example: input carrying only enabled=true and port=8080 gives seenFields 1|8 = 9.
        // Enabled becomes true and port 8080, scheme and event get their string defaults, and key,
        // host and channel stay null.
        this.enabled = (seenFields & 1) == 0 ? false : enabled;
        if ((seenFields & 2) == 0) {
            this.key = null;
        } else {
            this.key = key;
        }
        if ((seenFields & 4) == 0) {
            this.host = null;
        } else {
            this.host = host;
        }
        if ((seenFields & 8) == 0) {
            this.port = 443;
        } else {
            this.port = port;
        }
        if ((seenFields & 16) == 0) {
            this.scheme = "https";
        } else {
            this.scheme = scheme;
        }
        if ((seenFields & 32) == 0) {
            this.channel = null;
        } else {
            this.channel = channel;
        }
        if ((seenFields & 64) == 0) {
            this.event = "notification.created";
        } else {
            this.event = event;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RealtimeConfig)) {
            return false;
        }
        RealtimeConfig realtimeConfig = (RealtimeConfig) obj;
        if (this.enabled != realtimeConfig.enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, realtimeConfig.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.host, realtimeConfig.host)) {
            return false;
        }
        if (this.port != realtimeConfig.port) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scheme, realtimeConfig.scheme)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channel, realtimeConfig.channel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.event, realtimeConfig.event)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. Null key, host and channel add
        // 0 rather than being dereferenced, while scheme and event are dereferenced directly.
        int enabledHash = Boolean.hashCode(this.enabled) * 31;
        String keyValue = this.key;
        int channelHash = 0;
        int keyHash = (enabledHash + (keyValue == null ? 0 : keyValue.hashCode())) * 31;
        String hostValue = this.host;
        int hash = StringAppender.combineHash(StringAppender.combineHash((keyHash + (hostValue == null ? 0 : hostValue.hashCode())) * 31, 31, this.port), 31, this.scheme);
        String channelValue = this.channel;
        if (channelValue != null) {
            channelHash = channelValue.hashCode();
        }
        return this.event.hashCode() + ((hash + channelHash) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RealtimeConfig(enabled=");
        sb.append(this.enabled);
        sb.append(", key=");
        sb.append(this.key);
        sb.append(", host=");
        sb.append(this.host);
        sb.append(", port=");
        sb.append(this.port);
        sb.append(", scheme=");
        sb.append(this.scheme);
        sb.append(", channel=");
        sb.append(this.channel);
        sb.append(", event=");
        return StringAppender.appendClose(sb, this.event, ")");
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Seven elements registered in index order. Each name's position must match its case
            // number in deserialize and the index passed in serialize.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lansavex.driver.data.api.RealtimeConfig", serializer, 7);
            pluginDescriptor.addElement("enabled", true);
            pluginDescriptor.addElement("key", true);
            pluginDescriptor.addElement("host", true);
            pluginDescriptor.addElement("port", true);
            pluginDescriptor.addElement("scheme", true);
            pluginDescriptor.addElement("channel", true);
            pluginDescriptor.addElement("event", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Indices 1, 2 and 5 are wrapped by BuiltinSerializersKt.getNullable, exactly the key, host and channel fields
            // that can be null. Index 0 is the boolean and index 3 the port.
            return new KSerializer[]{BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), IntSerializer.INSTANCE, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final RealtimeConfig deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String key = null;
            String host = null;
            String scheme = null;
            String channel = null;
            String event = null;
            // These starting values never reach the instance for absent elements, because the
            // constructor replaces them using the presence bits. A port left at 0 here still ends
            // up as 443.
            boolean enabled = false;
            boolean reading = true;
            int seenFields = 0;
            int port = 0;
            while (reading) {
                // Each case stores the value and sets bit 1 << index. -1 ends the loop, and any
                // index above 6 throws UnknownFieldException.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        enabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        key = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, key);
                        seenFields |= 2;
                        break;
                    case 2:
                        host = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, host);
                        seenFields |= 4;
                        break;
                    case 3:
                        port = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                        seenFields |= 8;
                        break;
                    case 4:
                        scheme = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                        seenFields |= 16;
                        break;
                    case 5:
                        channel = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, channel);
                        seenFields |= 32;
                        break;
                    case 6:
                        event = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                        seenFields |= 64;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new RealtimeConfig(seenFields, enabled, key, host, port, scheme, channel, event);
        }

        public final void serialize(Encoder encoder, RealtimeConfig realtimeConfig) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // enabled is written only when it is true or shouldEncodeElementDefault returns true, since false is what
            // decoding supplies when it is missing.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || realtimeConfig.enabled) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 0, realtimeConfig.enabled);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || realtimeConfig.key != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, realtimeConfig.key);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || realtimeConfig.host != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, realtimeConfig.host);
            }
            // Example: port 443 is left out and decodes back to 443, while port 8080 is written at
            // index 3.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || realtimeConfig.port != 443) {
                compositeEncoder.encodeIntElement(serialDescriptor, 3, realtimeConfig.port);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(realtimeConfig.scheme, "https")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 4, realtimeConfig.scheme);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || realtimeConfig.channel != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, realtimeConfig.channel);
            }
            // The comparison uses the same literal as the constructor default. Changing one
            // without the other would make an omitted event decode to a different value.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || !Intrinsics.areEqual(realtimeConfig.event, "notification.created")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 6, realtimeConfig.event);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method. A value of any other type fails the cast
            // with ClassCastException.
            serialize(encoder, (RealtimeConfig) value);
        }
    }
}
