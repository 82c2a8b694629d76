/*
 * Wraps an array as a fixed-size List that is backed by that same array.
 */
package com.galdalor.android.identity;

import java.util.Arrays;
import java.util.List;

public final class ArrayUtils3 {
    public static <T> List<T> asList(T[] tArr) {
        return Arrays.asList(tArr);
    }
}
