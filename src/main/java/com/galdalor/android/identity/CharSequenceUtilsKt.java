/*
 * String helpers for inserting a separator into text, either every n characters or after a list of
 * varying chunk sizes, plus a reader for an int-array resource referenced from a TypedArray. The
 * chunking helpers both return the input untouched when their size arguments are unusable.
 */
package com.galdalor.android.identity;

import android.content.res.TypedArray;

import androidx.annotation.StyleableRes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class CharSequenceUtilsKt {
    /**
     * Scans left to right and stops at the first value below zero; an empty array gives false.
     */
    private static final boolean hasNegative(int[] $this$hasNegative) {
        boolean has = false;
        int i = 0;
        int length = $this$hasNegative.length;
        while (i < length) {
            int it = $this$hasNegative[i];
            if (it < 0) {
                has = true;
                break;
            }
            i = i + 1;
        }
        return has;
    }

    @NotNull
    public static final CharSequence take(@NotNull CharSequence $this$take,
                                   int n,
                                   @NotNull CharSequence separator) {
        Intrinsics.checkNotNullParameter($this$take, "<this>");
        Intrinsics.checkNotNullParameter(separator, "separator");
        // Zero or negative sizes return the input as is; StringsKt.chunked needs a positive size
        // and would throw for them.
        if (n <= 0) return $this$take;
        // Splits into pieces of n characters and joins them with the separator and no prefix or
        // postfix; the limit of -1 means no truncation, so the "..." is never used. Example:
        // "12345678" with n = 4 and " " gives "1234 5678".
        return CollectionsKt.joinToString(StringsKt.chunked($this$take, n),
                separator,
                "",
                "",
                -1,
                "...",
                null);
    }

    // Puts the separator after each chunk of the given sizes; text past the last size stays in one piece.
    @NotNull
    public static final CharSequence chunked(@NotNull CharSequence $this$chunked,
                                             @NotNull int[] chunkSizes,
                                             @NotNull CharSequence separator) {
        Intrinsics.checkNotNullParameter($this$chunked, "<this>");
        Intrinsics.checkNotNullParameter(chunkSizes, "chunkSizes");
        Intrinsics.checkNotNullParameter(separator, "separator");
        // Any negative size makes the whole call return the input unchanged, even if the other
        // sizes are valid.
        if (chunkSizes.length == 0 || hasNegative(chunkSizes)) {
            return $this$chunked;
        }
        int index = 0;
        int i = 0;
        String result = "";
        while (index < $this$chunked.length()) {
            if (i < chunkSizes.length) {
                int chunkEndIndex = chunkSizes[i] + index;
                // When a chunk reaches or passes the end, the rest is appended without a
                // separator, so there is no trailing separator. Example: "12345678" with sizes [4,
                // 4] gives "1234 5678". A size of 0 yields an empty piece plus a separator, so
                // "ab" with [0] gives " ab".
                if (chunkEndIndex >= $this$chunked.length()) {
                    result =
                            new StringBuilder(result)
                            .append($this$chunked.subSequence(index, $this$chunked.length()).toString()).toString();
                    index = $this$chunked.length();
                } else {
                    result =
                            new StringBuilder(result)
                            .append($this$chunked.subSequence(index, chunkEndIndex).toString())
                            .append(separator).toString();
                    index = chunkEndIndex;
                }
                i++;
            } else {
                // Sizes are used up, so the remaining text is appended as one piece. Example:
                // "1234567890" with [4, 4] gives "1234 5678 90". Empty text skips the loop and
                // returns an empty string.
                result =
                        new StringBuilder(result)
                        .append($this$chunked.subSequence(index, $this$chunked.length()).toString()).toString();
                index = $this$chunked.length();
            }
        }

        return result;
    }

    @Nullable
    public static final int[] getIntArrayOrNull(@NotNull TypedArray $this$getIntArrayOrNull,
                                                @StyleableRes int index) {
        Intrinsics.checkNotNullParameter($this$getIntArrayOrNull, "<this>");
        // getResourceId yields the default 0 when the attribute is absent or is not a resource
        // reference; that case returns null instead of looking up an array.
        int resourceId = $this$getIntArrayOrNull.getResourceId(index,0);
        int[] intArray = resourceId != 0 ?
                $this$getIntArrayOrNull.getResources().getIntArray(resourceId) :
                null;
        return intArray;
    }
}
