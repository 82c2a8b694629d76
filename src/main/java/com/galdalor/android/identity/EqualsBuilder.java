/*
 * Folds each appended pair into one flag with &&, so after the first unequal pair the flag stays
 * false and later comparisons are skipped.
 */
package com.galdalor.android.identity;

import java.util.Arrays;
import java.util.Objects;

/**
 * Builds equals() from field pairs; arrays compare by content.
 */
public final class EqualsBuilder {
    private boolean equals = true;

    public EqualsBuilder append(int left, int right) {
        equals = equals && left == right;
        return this;
    }

    public EqualsBuilder append(byte[] left, byte[] right) {
        equals = equals && Arrays.equals(left, right);
        return this;
    }

    public EqualsBuilder append(Object left, Object right) {
        // With deepEquals, two nulls count as equal and arrays, nested or not, compare by content.
        equals = equals && Objects.deepEquals(left, right);
        return this;
    }

    public boolean isEquals() {
        return equals;
    }
}
