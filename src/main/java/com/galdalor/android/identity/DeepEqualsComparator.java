/*
 * Equality-only comparator: it returns 0 when Objects.deepEquals holds, so arrays compare by
 * content, and -1 otherwise, never 1.
 */
package com.galdalor.android.identity;

import java.util.Comparator;
import java.util.Objects;

public final class DeepEqualsComparator implements Comparator {
    @Override
    public int compare(Object x, Object y) {
        return Objects.deepEquals(x, y) ? 0 : -1;
    }

    @Override
    public String toString() {
        return "AssertJ Object comparator";
    }
}
