package com.galdalor.android.identity;

/**
 * A special {@link TextValueBase} for parsing {@link Integer} values.
 *
 */
public final class IntegerParser extends TextValueBase {

    public IntegerParser() {
    }

    public IntegerParser(Integer value, String text) {
        super(value, text);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer parse(String text) {
        // Throws NumberFormatException for null, empty or non-numeric text, and for values outside
        // the int range.
        return Integer.valueOf(text);
    }

}
