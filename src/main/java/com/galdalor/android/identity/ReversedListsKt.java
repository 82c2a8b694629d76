/*
 * Maps indices between a list and its reversed order, checking ranges first, and wraps read-only
 * or mutable lists in ReversedList or ReversedMutableList.
 */
package com.galdalor.android.identity;

import java.util.List;

import kotlin.jvm.JvmName;

import org.jetbrains.annotations.NotNull;

public class ReversedListsKt extends MutableCollectionsKt {

    private static final int checkElementIndex(List<?> list, int i) {
        if (!new IntRange2(0, ReversedViews.lastIndex(list)).contains(i)) {
            throw new IndexOutOfBoundsException("Element index " + i + " must be in range [" + new IntRange2(0, ReversedViews.lastIndex(list)) + "].");
        }
        // The index must lie between 0 and lastIndex inclusive and is then mirrored: in a list of
        // 5, lastIndex is 4, so index 1 maps to 4 - 1 = 3.
        return ReversedViews.lastIndex(list) - i;
    }

    private static final int checkPositionIndex(List<?> list, int i) {
        if (!new IntRange2(0, list.size()).contains(i)) {
            throw new IndexOutOfBoundsException("Position index " + i + " must be in range [" + new IntRange2(0, list.size()) + "].");
        }
        // Position indices may also equal the size, as insertion points do: in a list of 5,
        // position 0 maps to 5 and position 5 maps to 0.
        return list.size() - i;
    }

    public static final int getElementIndexFromEnd(List<?> list, int i) {
        return checkElementIndex(list, i);
    }

    public static final int getPositionIndexFromEnd(List<?> list, int i) {
        return checkPositionIndex(list, i);
    }

    @NotNull
    public static final <T> List<T> asReversed(@NotNull List<? extends T> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        return new ReversedList((List) list);
    }

    @JvmName(name = "asReversedMutable")
    @NotNull
    public static final <T> List<T> asReversedMutable(@NotNull List<T> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        return new ReversedMutableList((List) list);
    }
}
