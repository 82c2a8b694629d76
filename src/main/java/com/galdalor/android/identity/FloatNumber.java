/*
 * TextValueBase variant whose handleString parses with Float.valueOf, so malformed text throws
 * NumberFormatException.
 */
package com.galdalor.android.identity;

public final class FloatNumber extends TextValueBase {
    public FloatNumber() {}

    @Override
    public Float handleString(String s) {
        return Float.valueOf(s);
    }

    public FloatNumber(Float value, String text) {
        super(value, text);
    }
}
