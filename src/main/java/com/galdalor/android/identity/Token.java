/*
 * Holds a token type and two codes turned into text labels; type -1 marks the end of input.
 */
package com.galdalor.android.identity;

public final class Token {
    private static final int EOF = -1;
    public final String typeLabel;
    public final String valueLabel;
    public final int type;

    public Token(int type, int typeCode, int valueCode) {
        this.type = type;
        this.typeLabel = toLabel(typeCode);
        this.valueLabel = toLabel(valueCode);
    }

    /**
     * -1 becomes "EOF". Other values become upper-case hex with a 0x prefix: 255 gives "0xFF", and
     * -2 gives "0xFFFFFFFE" because toHexString reads it as unsigned.
     */
    private String toLabel(int i) {
        if (i == -1) {
            return "EOF";
        }
        return "0x" + Integer.toHexString(i).toUpperCase();
    }

    public static Token eof() {
        // Both codes are 0, so the labels read "0x0", not "EOF".
        return new Token(-1, 0, 0);
    }

    public boolean isEof() {
        return this.type == -1;
    }

    public boolean isNotEof() {
        return !isEof();
    }
}
