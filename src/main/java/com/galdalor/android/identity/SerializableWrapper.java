/*
 * Replaces a value that is not Serializable with a wrapper that holds only its string form, so the
 * original object itself is never serialized.
 */
package com.galdalor.android.identity;

import java.io.Serializable;

public final class SerializableWrapper implements Serializable {
    public static Object wrapIfNotSerializable(Object original) {
        // Null and Serializable values are returned unchanged.
        return ((original instanceof Serializable) || original == null) ? original : new SerializableWrapper(original);
    }

    private final String text;

    private SerializableWrapper(Object original) {
        this.text = String.valueOf(original);
    }

    @Override
    public String toString() {
        return this.text;
    }
}
