/*
 * Translator that claims every surrogate code point, U+D800 through U+DFFF, as handled while
 * writing nothing to out; all other code points are declined.
 */
package com.galdalor.android.identity;

import java.io.IOException;
import java.io.Writer;

public final class SurrogateCharacterEscaper extends CodePointTranslator {
    @Override
    public boolean translateCodePoint(final int codePoint, final Writer out) throws IOException {
        return codePoint >= Character.MIN_SURROGATE && codePoint <= Character.MAX_SURROGATE;
    }
}
