/*
 * Converts between booleans and single characters: true and false become 'Y' and 'N', and reading
 * accepts either case.
 */
package com.galdalor.android.identity;

public abstract class BooleanCharConverter {

    public static final char toChar(boolean value) {
        return fromBoolean(value);
    }

    public static final Boolean toBoolean(char value) {
        return fromChar(value);
    }

    private static final char fromBoolean(boolean value) {
        return value ? 'Y' : 'N';
    }

    private static final Boolean fromChar(char charAt) {
        // Only 'N', 'n', 'Y' and 'y' are recognised; any other character, such as 'x' or a space,
        // yields null rather than false.
        return charAt == 'N' ? Boolean.FALSE : charAt == 'n' ? Boolean.FALSE : charAt == 'Y' ? Boolean.TRUE : charAt == 'y' ? Boolean.TRUE : null;
    }
}
