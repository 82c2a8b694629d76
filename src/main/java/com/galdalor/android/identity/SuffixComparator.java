/*
 * Orders strings by their characters from index 4 onward, then by length, and returns only -1, 0
 * or 1.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Intrinsics;
import java.util.Comparator;

import org.jetbrains.annotations.NotNull;

public final class SuffixComparator implements Comparator<String> {
    public int compareSuffixes(@NotNull String a, @NotNull String b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        int min = Math.min(a.length(), b.length());
        // Characters before index 4 are not compared.
        int i = 4;
        while (i < min) {
            char charAt = a.charAt(i);
            char charAt2 = b.charAt(i);
            if (charAt != charAt2) {
                // Compares character codes; for example, "abcdX" and "wxyzA" first differ at index
                // 4 and give 1, since 'X' is greater than 'A'.
                return Intrinsics.compare(charAt, charAt2) >= 0 ? 1 : -1;
            }
            i++;
        }
        int length = a.length();
        int length2 = b.length();
        // Strings of four or fewer characters share no compared index, so they are ordered by
        // length alone; for example, "ab" comes before "abc".
        if (length == length2) {
            return 0;
        }
        return length >= length2 ? 1 : -1;
    }

    @Override
    public int compare(String o, String o1) {
        return compareSuffixes(o, o1);
    }
}
