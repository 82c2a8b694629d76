/*
 * Immutable value holding an encoding name. Instances come only from fromName, two instances are
 * equal exactly when their name strings are equal, and hashCode and toString are built from that
 * name.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public final class EncodingName {
    private final String name;

    private EncodingName(@NonNull String name) {
        // A null name fails here with NullPointerException "name is null", so name is never null
        // in equals or hashCode.
        Objects.requireNonNull(name, "name is null");
        this.name = name;
    }

    /**
     * Creates an instance for the given encoding name.
     *
     * @param name the encoding's name, must not be {@code null}.
     * @return Encoding instance.
     */
    public static EncodingName fromName(@NonNull String name) {
        return new EncodingName(name);
    }

    public String getName() {
        return this.name;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EncodingName)) {
            return false;
        }
        if (!name.equals(((EncodingName) other).name)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The constant 1 * 1000003 is XORed with the name's hash, so equal names give equal
        // hashes, as equals requires.
        int hash = 1 * 1000003;
        return hash ^ name.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
        // Example: the name UTF-8 prints as Encoding{name="UTF-8"}.
        return "Encoding{name=\"" + name + "\"}";
    }
}
