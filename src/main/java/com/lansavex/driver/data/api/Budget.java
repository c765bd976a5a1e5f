/*
 * Holds budget figures from the API: total amount, spent, left, and an optional due-date string.
 * $serializer decodes the four keys in any order and tracks which ones appeared in a bitmask.
 * The bitmask constructor falls back to 0.0 or null for any key that did not appear, so nothing is
 * required. Encoding skips fields equal to their defaults unless the format encodes defaults.
 * Doubles are compared with Double.compare throughout, which fixes how NaN and negative zero
 * behave in equality and encoding.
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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

// Budget totals with an optional due date. Every field falls back to a
// default (0.0 or null) when it is missing.
@Serializable
public final class Budget {
    /**
     * The three figures are decoded independently; nothing here checks that left equals amount
     * minus spent.
     */
    public final double amount;
    public final double spent;
    public final double left;
    public final String dueOn;

    /**
     * Bits are 1 amount, 2 spent, 4 left and 8 dueOn. For example, seen 5 keeps amount and left,
     * sets spent to 0.0 and sets dueOn to null.
     */
    public Budget(int seen, double amount, double spent, double left, String dueOn) {
        this.amount = (seen & 1) != 0 ? amount : 0.0;
        this.spent = (seen & 2) != 0 ? spent : 0.0;
        this.left = (seen & 4) != 0 ? left : 0.0;
        this.dueOn = (seen & 8) != 0 ? dueOn : null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Budget)) {
            return false;
        }
        Budget budget = (Budget) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Double.hashCode.
        if (Double.compare(amount, budget.amount) != 0) {
            return false;
        }
        if (Double.compare(spent, budget.spent) != 0) {
            return false;
        }
        if (Double.compare(left, budget.left) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(dueOn, budget.dueOn)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds amount, spent and left with Double.hashCode and multiplier 31, then adds dueOn's
        // hash, or 0 when it is null.
        int result = Double.hashCode(amount) * 31;
        int withSpent = (Double.hashCode(spent) + result) * 31;
        int withLeft = (Double.hashCode(left) + withSpent) * 31;
        String dueOn = this.dueOn;
        return withLeft + (dueOn == null ? 0 : dueOn.hashCode());
    }

    @Override
    public final String toString() {
        return StringAppender.appendClose(new StringBuilder("Budget(amount=").append(amount).append(", spent=").append(spent).append(", left=")
                .append(left).append(", dueOn="), dueOn, ")");
    }

    public static final BudgetCompanion Companion = new BudgetCompanion();

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Element order: three non-null doubles, then a nullable string for the due date.
            return new KSerializer[]{DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public Budget deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int seen = 0;
            double amount = 0.0;
            double spent = 0.0;
            double left = 0.0;

            String dueOn = null;
            while (reading) {
                // -1 marks the end of the structure; a repeated key simply overwrites the earlier
                // value.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    amount = input.decodeDoubleElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    spent = input.decodeDoubleElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    left = input.decodeDoubleElement(serialDescriptor, 2);
                    seen |= 4;
                } else if (index == 3) {
                    // The bit is set even when the value is null, though dueOn ends up null either
                    // way.
                    dueOn = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, dueOn);
                    seen |= 8;
                } else {
                    // An index outside 0 to 3 stops decoding.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // Built after endStructure; since every bit is optional, any subset of keys is
            // accepted.
            return new Budget(seen, amount, spent, left, dueOn);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Budget value) {
            // Fields are read before beginStructure; the writes follow element order 0 to 3.
            String dueOn = value.dueOn;
            double left = value.left;
            double spent = value.spent;
            double amount = value.amount;
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);

            // Comparing with Double.compare means -0.0 and NaN are written out, while exactly 0.0
            // is skipped unless defaults are encoded.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || Double.compare(amount, 0.0) != 0) {
                output.encodeDoubleElement(serialDescriptor, 0, amount);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || Double.compare(spent, 0.0) != 0) {
                output.encodeDoubleElement(serialDescriptor, 1, spent);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || Double.compare(left, 0.0) != 0) {
                output.encodeDoubleElement(serialDescriptor, 2, left);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || dueOn != null) {
                // A null due date is omitted rather than written as null, unless defaults are
                // encoded.
                output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, dueOn);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Budget) value);
        }

        static {
            $serializer budgetSerializer = new $serializer();
            INSTANCE = budgetSerializer;
            // Serial keys; due_on is snake_case while the field is dueOn, and all four are marked
            // optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.lansavex.driver.data.api.Budget", budgetSerializer, 4);
            pluginGeneratedSerialDescriptor.addElement("amount", true);
            pluginGeneratedSerialDescriptor.addElement("spent", true);
            pluginGeneratedSerialDescriptor.addElement("left", true);
            pluginGeneratedSerialDescriptor.addElement("due_on", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
        public static final int $stable = 8;

    }
}
