/*
 * Holds realtime connection settings read from a record in which every element is optional: an
 * enabled flag, key, host, port, scheme, channel and event name. The nested $serializer's
 * descriptor fixes the element indices 0 to 6 that deserialize and serialize share. Decoding keeps
 * each value in a local and records a presence bit per element. The constructor then replaces each
 * absent element with its default: false for enabled, null for key, host and channel, 443 for
 * port, "https" for scheme and "notification.created" for event. Encoding omits any field equal to
 * that same default unless z returns true, so the defaults in the constructor and in serialize
 * must change together.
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
        if (!e6.i_2.a(this.key, realtimeConfig.key)) {
            return false;
        }
        if (!e6.i_2.a(this.host, realtimeConfig.host)) {
            return false;
        }
        if (this.port != realtimeConfig.port) {
            return false;
        }
        if (!e6.i_2.a(this.scheme, realtimeConfig.scheme)) {
            return false;
        }
        if (!e6.i_2.a(this.channel, realtimeConfig.channel)) {
            return false;
        }
        if (!e6.i_2.a(this.event, realtimeConfig.event)) {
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
        int hash = x0_2.f(n.g_2.a(this.port, (keyHash + (hostValue == null ? 0 : hostValue.hashCode())) * 31, 31), 31, this.scheme);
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
        return x0_2.o(sb, this.event, ")");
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
            // Seven elements registered in index order. Each name's position must match its case
            // number in deserialize and the index passed in serialize.
            c7.x0_2 pluginDescriptor = new c7.x0_2("com.lansavex.driver.data.api.RealtimeConfig", serializer, 7);
            pluginDescriptor.l("enabled", true);
            pluginDescriptor.l("key", true);
            pluginDescriptor.l("host", true);
            pluginDescriptor.l("port", true);
            pluginDescriptor.l("scheme", true);
            pluginDescriptor.l("channel", true);
            pluginDescriptor.l("event", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            i1_2 stringSerializer = i1_2.a;
            // Indices 1, 2 and 5 are wrapped by z6.a_2.d, exactly the key, host and channel fields
            // that can be null. Index 0 is the boolean and index 3 the port.
            return new KSerializer[]{c7.f_2.a, z6.a_2.d(stringSerializer), z6.a_2.d(stringSerializer), c7.f0.a, stringSerializer, z6.a_2.d(stringSerializer), i1_2.a};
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
        public final RealtimeConfig deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            b7.a_2 compositeDecoder = decoder.a(serialDescriptor);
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
                // index above 6 throws e7.j_2.
                int index = compositeDecoder.l(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        enabled = compositeDecoder.d(serialDescriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        key = (String) compositeDecoder.p(serialDescriptor, 1, i1_2.a, key);
                        seenFields |= 2;
                        break;
                    case 2:
                        host = (String) compositeDecoder.p(serialDescriptor, 2, i1_2.a, host);
                        seenFields |= 4;
                        break;
                    case 3:
                        port = compositeDecoder.u(serialDescriptor, 3);
                        seenFields |= 8;
                        break;
                    case 4:
                        scheme = compositeDecoder.g(serialDescriptor, 4);
                        seenFields |= 16;
                        break;
                    case 5:
                        channel = (String) compositeDecoder.p(serialDescriptor, 5, i1_2.a, channel);
                        seenFields |= 32;
                        break;
                    case 6:
                        event = compositeDecoder.g(serialDescriptor, 6);
                        seenFields |= 64;
                        break;
                    default:
                        throw new e7.j_2(index);
                }
            }
            compositeDecoder.o(serialDescriptor);
            return new RealtimeConfig(seenFields, enabled, key, host, port, scheme, channel, event);
        }

        public final void serialize(Encoder encoder, RealtimeConfig realtimeConfig) {
            SerialDescriptor serialDescriptor = descriptor;
            e7.q_2 compositeEncoder = encoder.a(serialDescriptor);
            // enabled is written only when it is true or z returns true, since false is what
            // decoding supplies when it is missing.
            if (compositeEncoder.z(serialDescriptor) || realtimeConfig.enabled) {
                compositeEncoder.q(serialDescriptor, 0, realtimeConfig.enabled);
            }
            if (compositeEncoder.z(serialDescriptor) || realtimeConfig.key != null) {
                compositeEncoder.v(serialDescriptor, 1, i1_2.a, realtimeConfig.key);
            }
            if (compositeEncoder.z(serialDescriptor) || realtimeConfig.host != null) {
                compositeEncoder.v(serialDescriptor, 2, i1_2.a, realtimeConfig.host);
            }
            // Example: port 443 is left out and decodes back to 443, while port 8080 is written at
            // index 3.
            if (compositeEncoder.z(serialDescriptor) || realtimeConfig.port != 443) {
                compositeEncoder.u(3, realtimeConfig.port, serialDescriptor);
            }
            if (compositeEncoder.z(serialDescriptor) || !e6.i_2.a(realtimeConfig.scheme, "https")) {
                compositeEncoder.x(serialDescriptor, 4, realtimeConfig.scheme);
            }
            if (compositeEncoder.z(serialDescriptor) || realtimeConfig.channel != null) {
                compositeEncoder.v(serialDescriptor, 5, i1_2.a, realtimeConfig.channel);
            }
            // The comparison uses the same literal as the constructor default. Changing one
            // without the other would make an omitted event decode to a different value.
            if (compositeEncoder.z(serialDescriptor) || !e6.i_2.a(realtimeConfig.event, "notification.created")) {
                compositeEncoder.x(serialDescriptor, 6, realtimeConfig.event);
            }
            compositeEncoder.y(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method. A value of any other type fails the cast
            // with ClassCastException.
            serialize(encoder, (RealtimeConfig) value);
        }
    }
}
