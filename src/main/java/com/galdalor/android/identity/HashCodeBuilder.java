package com.galdalor.android.identity;

import java.util.Arrays;

/**
 * Builds hashCode() from fields: total = total * multiplier + field hash, starting from the
 * initial value; arrays hash by content.
 */
public final class HashCodeBuilder {
    private final int multiplier;
    private int total;

    public HashCodeBuilder(int initial, int multiplier) {
        this.total = initial;
        this.multiplier = multiplier;
    }

    public HashCodeBuilder append(int value) {
        total = total * multiplier + value;
        return this;
    }

    public HashCodeBuilder append(byte[] value) {
        total = total * multiplier + (value == null ? 0 : Arrays.hashCode(value));
        return this;
    }

    public HashCodeBuilder append(Object value) {
        total = total * multiplier + (value == null ? 0 : value.hashCode());
        return this;
    }

    public int toHashCode() {
        return total;
    }
}
