/*
 * Backs CharBufferBase with a CharSource: when the base has no text of its own, getText falls back
 * to the source's string form.
 */
package com.galdalor.android.identity;

import java.util.List;

public final class CharBufferTokenizer extends CharBufferBase {
    final CharSource charSource;

    public CharBufferTokenizer(CharSource charSource) {
        this.charSource = charSource;
    }

    @Override // com.galdalor.android.identity.CharBufferBase
    public String getText() {
        String text = super.getText();
        return text == null ? this.charSource.toString() : text;
    }

    @Override // com.galdalor.android.identity.CharBufferBase
    public List<String> tokenize(char[] cArr, int i, int i2) {
        // A null array means tokenizing the whole source, from index 0 up to getLength; the passed
        // offsets are then ignored.
        if (cArr == null) {
            CharSource charSource = this.charSource;
            return super.tokenize(charSource.chars, 0, charSource.getLength());
        }
        return super.tokenize(cArr, i, i2);
    }
}
