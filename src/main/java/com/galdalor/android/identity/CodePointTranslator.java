/*
 * Applies the CharSequenceTranslator contract one code point at a time: the subclass decides for
 * each code point and reports whether it wrote output.
 */
package com.galdalor.android.identity;

import java.io.IOException;
import java.io.Writer;

public abstract class CodePointTranslator extends CharSequenceTranslator {
    @Override
    public final int translate(CharSequence charSequence, int i, Writer writer) throws IOException {
        // The return value is the count of input chars consumed: 1 when the subclass wrote output,
        // 0 to leave the char to the caller.
        if (translate(Character.codePointAt(charSequence, i), writer)) {
            return 1;
        }
        return 0;
    }

    public abstract boolean translate(int codePoint, Writer out) throws IOException;
}
