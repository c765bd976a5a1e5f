/*
 * The one-line steps that data classes share in their hashCode and toString: one hash step of
 * 31 * h + x, and the string appends of a generated toString; and the step of an emitted layout
 * node that stores its composite key hash.
 */
package app.actions;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class StringAppender {
    private StringAppender() {
    }

    /** Adds value's hash to hash and multiplies by multiplier; boxed hashes equal the primitive ones. */
    public static int combineHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static void appendFields(StringBuilder sb, Object first, String label, Object second, String nextLabel) {
        sb.append(first).append(label).append(second).append(nextLabel);
    }

    public static String appendClose(StringBuilder sb, Object value, String end) {
        sb.append(value).append(end);
        return sb.toString();
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** The count between two pieces of text: 3, "Photos (up to ", ")" gives "Photos (up to 3)". */
    public static String join(int value, String prefix, String suffix) {
        return concat(prefix, value, suffix);
    }

    /** Remembers the node's composite key hash and applies it to the node through setter. */
    public static void setCompositeHash(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }
}
