/*
 * A byte-array helper that sizes its output from the summed string lengths, then fills it in a
 * single pass.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public abstract class StringBytesUtil {
    /** Concatenates the strings, narrowing every char to a single byte. */
    @NotNull
    public static final byte[] concatToBytes(@NotNull String[] strings) {
        Intrinsics.checkNotNullParameter(strings, "strings");
        int length = 0;
        for (String str : strings) {
            // A null element throws NullPointerException here, before any byte is written.
            length += str.length();
        }
        byte[] result = new byte[length];
        int index = 0;
        for (String str2 : strings) {
            int length2 = str2.length();
            for (int i = 0; i < length2; i++) {
                // The cast keeps only the low 8 bits of each char. 'é' (0xE9) becomes the signed
                // byte -23, and '€' (0x20AC) loses its high bits and becomes 0xAC.
                result[index] = (byte) str2.charAt(i);
                index++;
            }
        }
        return result;
    }
}
